package com.valdetec.customer.ui.wallet;

import com.valdetec.customer.ui.wallet.paging.WalletDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to WalletDataSource.headingValues. The signature string must match the
 * getter's JVM name and return type.
 */
final class HeadingValuesProperty extends PropertyReference1Impl {
   HeadingValuesProperty() {
      super(WalletDataSource.class, "headingValues", "getHeadingValues()Landroidx/lifecycle/MutableLiveData;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((WalletDataSource)receiver).getHeadingValues();
   }

   public static final KProperty1 HEADING_VALUES = new HeadingValuesProperty();
}
