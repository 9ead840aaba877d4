/*
 * Builds the HomeViewModel by calling obtainDashboardViewModel on the FragmentViewModelModule with
 * a Session and a DispatcherProvider, then null-checks it. get() throws
 * UnsupportedOperationException, so only provideFromComponent produces an instance.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.store.HomeViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public static HomeViewModel provideFromComponent(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainDashboardViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel get() {
    throw new UnsupportedOperationException();
  }
}
