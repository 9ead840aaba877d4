/*
 * Creates an OtpLoginViewModel via FragmentViewModelModule.obtainOtpLoginViewModel from a Session
 * and a DispatcherProvider, and raises NullPointerException if the module returns null. With no
 * stored dependencies, get() throws UnsupportedOperationException and callers go through
 * provideFromComponent.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginSessionFactory implements Factory<OtpLoginViewModel> {
  public static OtpLoginViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainOtpLoginViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OtpLoginViewModel get() {
    throw new UnsupportedOperationException();
  }
}
