/*
 * Static factory over ViewModelModule.provideHomeViewModel, passing session and dispatcher
 * through. A null result throws NullPointerException, nothing is cached, and get() always throws
 * UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.HomePresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProvider implements Factory<HomePresenter> {
  public static HomePresenter provideHome(ViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    HomePresenter homeViewModel = module.provideHomeViewModel(session, dispatcher);
    Preconditions.checkNotNull(homeViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return homeViewModel;
  }

  @Override
  public HomePresenter get() {
    throw new UnsupportedOperationException();
  }
}
