/*
 * Static factory used by DaggerDialogComponent when injecting LanguageDialog. The session and
 * dispatcher pass unchanged to FragmentViewModelModule2, and nothing is cached between calls.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.settings.language.LanguageViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds LanguageViewModel through provideLanguageViewModel. A null result throws.
 */
public final class CheckoutProvider implements Factory<LanguageViewModel> {
  public static LanguageViewModel provideCheckout(FragmentViewModelModule2 module, Session session,
      DispatcherProvider dispatcher) {
    LanguageViewModel checkoutViewModel = module.provideLanguageViewModel(session, dispatcher);
    Preconditions.checkNotNull(checkoutViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return checkoutViewModel;
  }

  /**
   * There is no module to call from here, so get() always throws UnsupportedOperationException;
   * only provideCheckout supplies values.
   */
  @Override
  public LanguageViewModel get() {
    throw new UnsupportedOperationException();
  }
}
