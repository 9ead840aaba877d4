package com.valdetec.customer.ui.enter_location;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Callbacks that drive the map, the address fields and the save button.
 */
public interface EnterLocationView {
    void hideMap();

    void setSaveEnabled(boolean enabled);

    void showAddressError(String message);

    void showAddressName(String str);

    void showAddressType(AppStrings appStrings);

    void showMapLoading();

    void showSaveSuccess();
}
