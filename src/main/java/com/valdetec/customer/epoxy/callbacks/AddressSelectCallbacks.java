package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.data.model.api.StoresResponse;

public interface AddressSelectCallbacks {
    void onAddressChosen(StoresResponse.Store store);

    /**
     * The index is a primitive int, so there is no null case.
     */
    void onIndexSelected(int addressIndex);

    void onNoteChanged(String s);
}
