/*
 * A Kotlin property reference to the state of AddressPagingSource: get casts the object and
 * returns its LoadStatus LiveData, and INSTANCE is the one shared reference.
 */
package com.valdetec.customer.ui.address2;

import com.valdetec.customer.ui.address.list.paging.AddressPagingSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class StateProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new StateProperty();

    StateProperty() {
        super(AddressPagingSource.class, "state", "getState()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AddressPagingSource) obj).getState();
    }
}
