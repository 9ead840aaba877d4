package com.valdetec.customer.ui.storelist.select;

import com.valdetec.customer.data.model.api.StoresResponse;

/**
 * Receives the store the user picked from the store list.
 */
public interface StoreSelectListener {
    void onStoreSelected(StoresResponse.Store store);
}
