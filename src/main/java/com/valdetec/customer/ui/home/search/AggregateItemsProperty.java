package com.valdetec.customer.ui.home.search;

import com.valdetec.customer.ui.home.search2.ProductSearchDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to ProductSearchDataSource.aggregateItems.
final class AggregateItemsProperty extends PropertyReference1Impl {
    /**
     * Shared instance, so callers do not each build their own reference.
     */
    public static final KProperty1 aggregateItems = new AggregateItemsProperty();

    AggregateItemsProperty() {
        // The name and getter descriptor must match ProductSearchDataSource.getStoreInfo(),
        // which returns a MutableLiveData.
        super(ProductSearchDataSource.class, "storeInfo", "getStoreInfo()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Any receiver that is not a ProductSearchDataSource throws ClassCastException.
        return ((ProductSearchDataSource) obj).getStoreInfo();
    }
}
