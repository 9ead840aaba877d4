package com.valdetec.customer.ui.home.navigation.storetype;

import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery;

/**
 * Empty store types go to onEmptyStoreSelected. Every other type passes the whole collection
 * entry.
 */
public interface StoreTypeListener {
    void onEmptyStoreSelected();

    void onStoreTypeSelected(GetAllStoreTypeOfCollectionQuery.CollectionStoreType storeType);
}
