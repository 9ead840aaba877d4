package com.valdetec.customer.ui.payment;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Receives the language file once it is loaded.
 */
public interface PaymentCallback {

    void setLanguageFile(AppStrings languageFile);

}
