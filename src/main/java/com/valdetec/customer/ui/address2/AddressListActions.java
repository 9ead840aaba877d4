package com.valdetec.customer.ui.address2;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * User actions from the address list: refresh, add address and location change.
 */
public interface AddressListActions {
    void onRefresh();
    void onAddAddress();
    void onLocationChanged(AppStrings writeUs);
}
