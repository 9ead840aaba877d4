package com.valdetec.customer.ui.rewards;

import com.valdetec.customer.ui.rewards.transaction.TransactionPageSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to TransactionPageSource.summary
final class HeadingValuesProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new HeadingValuesProperty();

    HeadingValuesProperty() {
        // The name and signature must match TransactionPageSource.getSummary, which returns
        // MutableLiveData; callers share one PROPERTY instance.
        super(TransactionPageSource.class, "summary", "getSummary()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TransactionPageSource) obj).getSummary();
    }
}
