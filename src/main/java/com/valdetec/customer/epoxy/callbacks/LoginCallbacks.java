/*
 * Listener that receives a help action string or a chosen FAQ help category.
 */
package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.GetHelpCategoriesQuery;

public interface LoginCallbacks {
    void onHelpActionClick(String action);

    void onFaqCategoryClick(GetHelpCategoriesQuery.FaqHelpCategory category);
}
