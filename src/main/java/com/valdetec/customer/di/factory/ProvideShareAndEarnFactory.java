package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.shareearn.ShareAndEarnViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideShareAndEarnFactory implements b<ShareAndEarnViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * ShareAndEarnViewModel instance.
   */
  public static ShareAndEarnViewModel provideShareAndEarn(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainShareAndEarnViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
