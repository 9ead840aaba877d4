/*
 * Supplies an OtpRequestPresenter. provideFromComponent forwards the Session and
 * DispatcherProvider to obtainOtpRequestPresenter and rejects a null return with
 * NullPointerException. With no module or providers held, get() throws
 * UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.user_login_signup.otprequest.OtpRequestPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginViewFactory implements Factory<OtpRequestPresenter> {
  public static OtpRequestPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainOtpRequestPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OtpRequestPresenter get() {
    throw new UnsupportedOperationException();
  }
}
