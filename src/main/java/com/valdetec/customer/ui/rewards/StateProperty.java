/*
 * Kotlin property reference for TransactionPageSource's state: one shared PROPERTY carries the
 * property name and JVM getter signature, and get() casts its argument and calls getState() to
 * read the MutableLiveData.
 */
package com.valdetec.customer.ui.rewards;

import com.valdetec.customer.ui.rewards.transaction.TransactionPageSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to TransactionPageSource.state
final class StateProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new StateProperty();

    StateProperty() {
        super(TransactionPageSource.class, "state", "getState()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TransactionPageSource) obj).getState();
    }
}
