/*
 * Builds a UserDetailPresenter through the static provideFromComponent, which calls
 * obtainUserDetailPresenter with the given Session and DispatcherProvider and rejects null via
 * checkNotNull. get() throws UnsupportedOperationException, so the class serves only as a holder
 * for that static method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.address.UserDetailPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailRootFactory implements Factory<UserDetailPresenter> {
  public static UserDetailPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainUserDetailPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailPresenter get() {
    throw new UnsupportedOperationException();
  }
}
