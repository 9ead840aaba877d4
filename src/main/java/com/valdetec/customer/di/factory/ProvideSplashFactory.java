/*
 * Gives Dagger a SplashPresenter built by ViewModelModule from a Session and a DispatcherProvider.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.splash.SplashPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSplashFactory implements Factory<SplashPresenter> {
  /**
   * Delegates to ViewModelModule.provideSplashViewModel, passing the result and a fixed message to
   * Preconditions.checkNotNull.
   */
  public static SplashPresenter provideSplash(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    // A null result surfaces here as a NullPointerException rather than later in the splash
    // screen.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashPresenter get() {
    // Every call to get() throws UnsupportedOperationException, so provideSplash is the only way
    // to obtain a value.
    throw new UnsupportedOperationException();
  }
}
