/*
 * Makes a SupportDetailsViewModel from a Session and a DispatcherProvider via
 * FragmentViewModelModule.obtainSupportDetailsViewModel, and turns a null result into
 * NullPointerException. No module or providers are stored, so get() throws
 * UnsupportedOperationException and the static provideFromComponent is the only working entry.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.support.details.SupportDetailsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPaymentModelFactory implements Factory<SupportDetailsViewModel> {
  public static SupportDetailsViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainSupportDetailsViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportDetailsViewModel get() {
    throw new UnsupportedOperationException();
  }
}
