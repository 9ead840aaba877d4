package com.valdetec.customer.ui.cart;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Receives the language file once it is loaded.
 */
public interface CartItemsCallback {
    void setLanguageFile(AppStrings languageFile);
}
