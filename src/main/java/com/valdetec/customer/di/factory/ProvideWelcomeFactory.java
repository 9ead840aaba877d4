package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.welcome.WelcomeViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideWelcomeFactory implements b<WelcomeViewModel> {
  /**
   * Delegates to ViewModelModule.provideWelcomeViewModel, passing the result and a fixed message
   * to d_2.b.
   */
  public static WelcomeViewModel provideWelcome(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.provideWelcomeViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
