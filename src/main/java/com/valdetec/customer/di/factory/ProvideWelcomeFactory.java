/*
 * Gives Dagger a WelcomeViewModel built by ViewModelModule from a Session and a
 * DispatcherProvider.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.welcome.WelcomeViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWelcomeFactory implements Factory<WelcomeViewModel> {
  /**
   * Delegates to ViewModelModule.provideWelcomeViewModel, passing the result and a fixed message
   * to Preconditions.checkNotNull.
   */
  public static WelcomeViewModel provideWelcome(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    // Both arguments pass through unchanged, and a null result surfaces here instead of in the
    // welcome screen.
    return Preconditions.checkNotNull(instance.provideWelcomeViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WelcomeViewModel get() {
    // Every call to get() throws UnsupportedOperationException, so provideWelcome is the only way
    // to obtain a value.
    throw new UnsupportedOperationException();
  }
}
