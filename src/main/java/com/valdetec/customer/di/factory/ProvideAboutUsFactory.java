package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideAboutUsFactory implements b<AboutUsViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * AboutUsViewModel instance.
   */
  public static AboutUsViewModel provideAboutUs(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainAboutUsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
