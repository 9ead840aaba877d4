package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.returns.ReturnsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideReturnsFactory implements b<ReturnsViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * ReturnsViewModel instance.
   */
  public static ReturnsViewModel provideReturns(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainReturnsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
