/*
 * Static factory that forwards session and dispatcher to
 * FragmentViewModelModule.obtainRateFeedbackPresenter. It returns the result without caching and
 * throws NullPointerException if the module returns null. The instance get() always throws
 * UnsupportedOperationException, so only provideAddress yields a value.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressProvider implements Factory<RateFeedbackPresenter> {
  public static RateFeedbackPresenter provideAddress(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    RateFeedbackPresenter addressViewModel = module.obtainRateFeedbackPresenter(session, dispatcher);
    Preconditions.checkNotNull(addressViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return addressViewModel;
  }

  @Override
  public RateFeedbackPresenter get() {
    throw new UnsupportedOperationException();
  }
}
