package com.valdetec.customer.ui.support;

import com.valdetec.customer.GetHelpCategoriesQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * View callbacks for app strings, help category data and retry.
 */
public interface PaymentView {
    void showStatus(AppStrings appStrings);
    void showOptions(GetHelpCategoriesQuery.Data options);

    void onRetry();

}
