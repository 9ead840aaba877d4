package com.valdetec.customer.ui.enter_location;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Callbacks of the location screen: closing it with or without a result, the address type and
 * messages.
 */
public interface EnterLocationView {
    void closeScreen();

    void finishWithResult(boolean success);

    void preselectAddressType(String addressType);

    void showToast(String message);

    void showAddressType(AppStrings appStrings);

    void showMapLoading();

    void showSaveSuccess();
}
