/*
 * Single-method listener that receives the chosen store's metadata entry.
 */
package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.data.model.api.StoresMetaResponse;

public interface StoreCallbacks {
    void onStoreChosen(StoresMetaResponse.StoreMetadataEntry store);
}
