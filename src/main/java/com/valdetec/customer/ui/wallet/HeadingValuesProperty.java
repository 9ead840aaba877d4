package com.valdetec.customer.ui.wallet;

import com.valdetec.customer.ui.storetype.paging.StoreTypeDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to StoreTypeDataSource.resultLiveData. The signature string must match the
 * getter's JVM name and return type.
 */
final class HeadingValuesProperty extends PropertyReference1Impl {
   HeadingValuesProperty() {
      super(StoreTypeDataSource.class, "resultLiveData", "getResultLiveData()Landroidx/lifecycle/MutableLiveData;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((StoreTypeDataSource)receiver).getResultLiveData();
   }

   public static final KProperty1 HEADING_VALUES = new HeadingValuesProperty();
}
