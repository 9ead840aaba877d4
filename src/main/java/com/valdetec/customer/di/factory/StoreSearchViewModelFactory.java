/*
 * Creates a StoreSearchViewModel by passing a Session and a DispatcherProvider to
 * FragmentViewModelModule.obtainStoreSearchViewModel and null-checking the result. get() throws
 * UnsupportedOperationException, so the static provideFromComponent is the only working entry
 * point.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchViewModelFactory implements Factory<StoreSearchViewModel> {
  public static StoreSearchViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainStoreSearchViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreSearchViewModel get() {
    throw new UnsupportedOperationException();
  }
}
