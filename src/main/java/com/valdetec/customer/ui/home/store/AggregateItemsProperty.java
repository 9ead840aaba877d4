package com.valdetec.customer.ui.home.store;

import com.valdetec.customer.ui.home.list.paging.NearbyItemsDataSource;
import kotlin.h0.d.n;
import kotlin.l0.f_2;

/**
 * Property reference to NearbyItemsDataSource.aggregateItems; the descriptor string must match the
 * getter's JVM signature.
 */
final class AggregateItemsProperty extends n {
    public static final f_2 AGGREGATE_ITEMS = new AggregateItemsProperty();

    AggregateItemsProperty() {
        super(NearbyItemsDataSource.class, "aggregateItems",
                "getAggregateItems()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // Reads through the public getter, so the receiver must be a NearbyItemsDataSource.
        return ((NearbyItemsDataSource) receiver).getAggregateItems();
    }
}
