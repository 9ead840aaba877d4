/*
 * Exposes FragmentViewModelModule's SignUpPresenter through Dagger's Factory type, via a static
 * method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSignUpFactory implements Factory<SignUpPresenter> {
  public static SignUpPresenter provideSignUp(FragmentViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    // Reaches the presenter through obtainSignUpViewModel. A null result becomes a
    // NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(instance.obtainSignUpViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignUpPresenter get() {
    throw new UnsupportedOperationException();
  }
}
