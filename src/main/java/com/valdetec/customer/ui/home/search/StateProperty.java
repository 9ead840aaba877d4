/*
 * Kotlin property reference whose get reads getLoadState() from a ProductSearchDataSource.
 */
package com.valdetec.customer.ui.home.search;

import com.valdetec.customer.ui.home.search2.ProductSearchDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

// Property reference to ProductSearchDataSource.state.
final class StateProperty extends PropertyReference1Impl {
    public static final KProperty1 state = new StateProperty();

    StateProperty() {
        // The name and JVM descriptor must match getLoadState() returning MutableLiveData, or
        // reflection on this reference describes another member.
        super(ProductSearchDataSource.class, "loadState", "getLoadState()Landroidx/lifecycle/MutableLiveData;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Casts directly, so any other receiver type throws ClassCastException.
        return ((ProductSearchDataSource) obj).getLoadState();
    }
}
