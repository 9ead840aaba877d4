/*
 * Provides a SupportViewModel. The static provideFromComponent passes a Session and a
 * DispatcherProvider to obtainSupportViewModel on the module and throws NullPointerException on a
 * null result. get() throws UnsupportedOperationException, as the class has no fields to build
 * from.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.support.SupportViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPaymentViewFactory implements Factory<SupportViewModel> {
  public static SupportViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainSupportViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportViewModel get() {
    throw new UnsupportedOperationException();
  }
}
