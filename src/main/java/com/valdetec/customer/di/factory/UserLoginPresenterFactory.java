/*
 * Builds a ForgotPasswordViewModel via FragmentViewModelModule.obtainForgotPasswordViewModel from
 * a Session and a DispatcherProvider, and checkNotNull turns a null result into
 * NullPointerException. get() throws UnsupportedOperationException, so instances are built only
 * through provideFromComponent.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginPresenterFactory implements Factory<ForgotPasswordViewModel> {
  public static ForgotPasswordViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainForgotPasswordViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPasswordViewModel get() {
    throw new UnsupportedOperationException();
  }
}
