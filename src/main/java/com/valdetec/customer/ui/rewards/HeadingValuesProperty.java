package com.valdetec.customer.ui.rewards;

import com.valdetec.customer.ui.rewards.transaction.TransactionPageSource;

import kotlin.h0.d.n;
import kotlin.l0.f_2;

// Property reference to TransactionPageSource.headingValues
final class HeadingValuesProperty extends n {
    public static final f_2 PROPERTY = new HeadingValuesProperty();

    HeadingValuesProperty() {
        // The name and signature must match TransactionPageSource.getHeadingValues, which returns
        // MutableLiveData; callers share one PROPERTY instance.
        super(TransactionPageSource.class, "headingValues", "getHeadingValues()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TransactionPageSource) obj).getHeadingValues();
    }
}
