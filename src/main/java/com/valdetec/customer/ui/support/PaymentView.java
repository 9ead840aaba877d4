package com.valdetec.customer.ui.support;

import com.valdetec.customer.GetHelpCategoriesQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Help page: the language file, the help categories and back.
 */
public interface PaymentView {
    void setLanguageFile(AppStrings languageFile);
    void showHelpCategories(GetHelpCategoriesQuery.Data data);

    void onBack();

}
