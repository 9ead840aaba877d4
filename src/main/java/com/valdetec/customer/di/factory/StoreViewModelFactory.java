/*
 * Yields a StoreViewModel from obtainStoreViewModel on the FragmentViewModelModule, given a
 * Session and a DispatcherProvider, and a null becomes NullPointerException. The class stores
 * nothing, so get() throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreViewModelFactory implements Factory<StoreViewModel> {
  public static StoreViewModel provideFromComponent(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainStoreViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreViewModel get() {
    throw new UnsupportedOperationException();
  }
}
