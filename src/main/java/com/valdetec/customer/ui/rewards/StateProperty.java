package com.valdetec.customer.ui.rewards;

import com.valdetec.customer.ui.rewards.transaction.TransactionPageSource;

import kotlin.h0.d.n;
import kotlin.l0.f_2;

// Property reference to TransactionPageSource.state
final class StateProperty extends n {
    public static final f_2 PROPERTY = new StateProperty();

    StateProperty() {
        // The name and signature must match TransactionPageSource.getState, which returns
        // MutableLiveData; one shared instance.
        super(TransactionPageSource.class, "state", "getState()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TransactionPageSource) obj).getState();
    }
}
