/*
 * Lets code that works with KProperty1 values read the state LiveData from any StoreTypeDataSource
 * instance.
 */
package com.valdetec.customer.ui.wallet;

import com.valdetec.customer.ui.storetype.paging.StoreTypeDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to StoreTypeDataSource.stateLiveData. The signature must match the getter.
 */
final class StateProperty extends PropertyReference1Impl {
   StateProperty() {
      super(StoreTypeDataSource.class, "stateLiveData", "getStateLiveData()Landroidx/lifecycle/MutableLiveData;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((StoreTypeDataSource)receiver).getStateLiveData();
   }

   /**
    * Shared instance; get casts its receiver, so any other receiver type throws
    * ClassCastException.
    */
   public static final KProperty1 STATE = new StateProperty();
}
