package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.data.model.api.StoresResponse;

public interface AddressSelectCallbacks {
    void onStoreSelected(StoresResponse.Store store);

    /**
     * The position is a primitive int, so there is no null case.
     */
    void onBannerSnapped(int position);

    void onBannerAction(String action);
}
