/*
 * Supplies a MyAddressViewModel. The static provideFromComponent passes its Session and
 * DispatcherProvider to obtainMyAddressViewModel and checks the result for null. get() throws
 * UnsupportedOperationException, since the class keeps no module or providers.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.address2.MyAddressViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressViewModelFactory implements Factory<MyAddressViewModel> {
  public static MyAddressViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainMyAddressViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyAddressViewModel get() {
    throw new UnsupportedOperationException();
  }
}
