/*
 * Static helper that stores the given Session in a StoreListItemModel's currency field.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

public final class StoreItemBinder {

    public static void setStoreItemDependency(StoreListItemModel storeListItemModel, Session session) {
        storeListItemModel.currency = session;
    }
}
