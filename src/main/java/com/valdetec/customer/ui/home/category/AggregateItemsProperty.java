/*
 * Kotlin property reference to ProductPageDataSource's aggregateItems getter, shared through one
 * static instance; calling get casts the receiver and returns its MutableLiveData.
 */
package com.valdetec.customer.ui.home.category;

import com.valdetec.customer.ui.home.collection.paging.ProductPageDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/* Property reference to ProductPageDataSource#getAggregateItems. */
final class AggregateItemsProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new AggregateItemsProperty();

    AggregateItemsProperty() {
        // The descriptor string must match the getter's JVM signature.
        super(ProductPageDataSource.class, "aggregateItems", "getAggregateItems()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ProductPageDataSource) obj).getAggregateItems();
    }
}
