/*
 * Builds a NoInternetViewModel by passing a Session and a DispatcherProvider to
 * FragmentViewModelModule.obtainNoInternetViewModel, and rejects a null result with
 * NullPointerException. The class stores no module or providers, so get() throws
 * UnsupportedOperationException and only the static provideFromComponent yields an instance.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.callbacks.NoInternetViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketPresenterFactory implements Factory<NoInternetViewModel> {
  public static NoInternetViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainNoInternetViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoInternetViewModel get() {
    throw new UnsupportedOperationException();
  }
}
