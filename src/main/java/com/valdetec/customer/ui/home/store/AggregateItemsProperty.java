/*
 * Exposes the aggregateItems getter of NearbyItemsDataSource as a Kotlin property reference, so it
 * can be passed where a KProperty1 is expected.
 */
package com.valdetec.customer.ui.home.store;

import com.valdetec.customer.ui.home.list.paging.NearbyItemsDataSource;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class AggregateItemsProperty extends PropertyReference1Impl {
    public static final KProperty1 AGGREGATE_ITEMS = new AggregateItemsProperty();

    AggregateItemsProperty() {
        // The string is the JVM signature of getAggregateItems, which returns MutableLiveData.
        super(NearbyItemsDataSource.class, "aggregateItems",
                "getAggregateItems()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be a NearbyItemsDataSource, or the cast throws ClassCastException.
        return ((NearbyItemsDataSource) receiver).getAggregateItems();
    }
}
