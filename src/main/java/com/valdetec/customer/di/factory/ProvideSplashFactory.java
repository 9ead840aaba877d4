package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.splash.SplashPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideSplashFactory implements b<SplashPresenter> {
  /**
   * Delegates to ViewModelModule.provideSplashViewModel, passing the result and a fixed message to
   * d_2.b.
   */
  public static SplashPresenter provideSplash(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.provideSplashViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
