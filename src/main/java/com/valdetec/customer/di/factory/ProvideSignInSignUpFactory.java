/*
 * Wraps ViewModelModule.provideLoginViewModel as a Dagger Factory for SignInSignUpViewModel,
 * rather than using FragmentViewModelModule.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSignInSignUpFactory implements Factory<SignInSignUpViewModel> {
  public static SignInSignUpViewModel provideSignInSignUp(ViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    // Forwards the Session and dispatcher unchanged. checkNotNull throws NullPointerException with
    // the fixed message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInSignUpViewModel get() {
    // Every call to get() throws, so the static method is the only way to obtain a value.
    throw new UnsupportedOperationException();
  }
}
