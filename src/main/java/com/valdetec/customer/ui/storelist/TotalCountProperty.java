/*
 * Kotlin property reference for StoreListDataSource's totalCount: the shared PROPERTY holds the
 * name and getter signature matching getTotalCount(), and get() casts its argument to
 * StoreListDataSource, throwing ClassCastException for any other type.
 */
package com.valdetec.customer.ui.storelist;

import com.valdetec.customer.ui.storelist.paging.StoreListDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to StoreListDataSource.totalCount
final class TotalCountProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new TotalCountProperty();

    TotalCountProperty() {
        super(StoreListDataSource.class, "totalCount", "getTotalCount()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((StoreListDataSource) obj).getTotalCount();
    }
}
