package com.valdetec.customer.ui.address2;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * User actions from the address list: back, add address, and the loaded language file.
 */
public interface AddressListActions {
    void onBack();
    void onAddAddress();
    void onLanguageLoaded(AppStrings languageFile);
}
