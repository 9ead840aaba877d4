/*
 * Produces a FirstLandingViewModel. provideFromComponent forwards the Session and
 * DispatcherProvider to obtainFirstLandingViewModel and guards the result with checkNotNull, which
 * throws NullPointerException on null. get() throws UnsupportedOperationException because no
 * module is held.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstLandingViewModelFactory implements Factory<FirstLandingViewModel> {
  public static FirstLandingViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainFirstLandingViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirstLandingViewModel get() {
    throw new UnsupportedOperationException();
  }
}
