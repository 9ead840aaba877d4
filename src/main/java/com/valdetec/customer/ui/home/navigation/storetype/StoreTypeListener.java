package com.valdetec.customer.ui.home.navigation.storetype;

import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery;

/**
 * Coming-soon store types go to onComingSoonSelected. Every other type passes the whole collection
 * entry.
 */
public interface StoreTypeListener {
    void onComingSoonSelected();

    void onStoreTypeSelected(GetAllStoreTypeOfCollectionQuery.CollectionStoreType storeType);
}
