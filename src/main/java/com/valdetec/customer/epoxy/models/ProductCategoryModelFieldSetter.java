/*
 * Writes a Session into the storeInfo field of a StoreListItemModel2.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.core.Session;

public final class ProductCategoryModelFieldSetter {
    public static void setStoreConfig(StoreListItemModel2 epoxyModel, Session storeInfo) {
        epoxyModel.storeInfo = storeInfo;
    }
}
