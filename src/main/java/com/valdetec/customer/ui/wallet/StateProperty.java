package com.valdetec.customer.ui.wallet;

import com.valdetec.customer.ui.wallet.paging.WalletDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to WalletDataSource.state. The signature must match the getter.
 */
final class StateProperty extends PropertyReference1Impl {
   StateProperty() {
      super(WalletDataSource.class, "state", "getState()Landroidx/lifecycle/MutableLiveData;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((WalletDataSource)receiver).getState();
   }

   public static final KProperty1 STATE = new StateProperty();
}
