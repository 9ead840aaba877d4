package com.valdetec.customer.ui.address2;

import com.valdetec.customer.ui.address.list.paging.AddressPagingSource;

import kotlin.h0.d.n;
import kotlin.l0.f_2;

/**
 * Property reference to AddressPagingSource.getState(), passed around as a value instead of a
 * direct call.
 */
final class StateProperty extends n {
    public static final f_2 INSTANCE = new StateProperty();

    StateProperty() {
        super(AddressPagingSource.class, "state", "getState()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be an AddressPagingSource, or the cast throws.
        return ((AddressPagingSource) obj).getState();
    }
}
