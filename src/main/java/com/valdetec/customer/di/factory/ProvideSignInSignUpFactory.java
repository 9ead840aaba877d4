package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideSignInSignUpFactory implements b<SignInSignUpViewModel> {
  /**
   * Although the type is SignInSignUpViewModel, this delegates to
   * ViewModelModule.provideLoginViewModel, not a method named after the type.
   */
  public static SignInSignUpViewModel provideSignInSignUp(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.provideLoginViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
