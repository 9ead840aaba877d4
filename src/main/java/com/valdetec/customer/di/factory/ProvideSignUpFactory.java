package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideSignUpFactory implements b<SignUpPresenter> {
  /**
   * Uses the fragment module's obtainSignUpViewModel. Repeated calls for the same fragment return
   * one SignUpPresenter.
   */
  public static SignUpPresenter provideSignUp(FragmentViewModelModule instance,
      Session sessionDataManagerProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainSignUpViewModel(sessionDataManagerProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
