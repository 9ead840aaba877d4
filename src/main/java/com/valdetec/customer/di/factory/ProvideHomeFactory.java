/*
 * Exposes the category-package HomeViewModel from FragmentViewModelModule through Dagger's Factory
 * type.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.category.HomeViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeFactory implements Factory<HomeViewModel> {
  public static HomeViewModel provideHome(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    // Uses obtainHomeViewModel, not obtainDashboardViewModel, so the store-list HomeViewModel is
    // never returned here.
    return Preconditions.checkNotNull(instance.obtainHomeViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel get() {
    throw new UnsupportedOperationException();
  }
}
