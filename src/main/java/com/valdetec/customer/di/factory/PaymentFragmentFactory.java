/*
 * Static provider that takes a CheckoutPresenter from
 * FragmentViewModelModule.obtainCheckoutPresenter and fails on null. The instance get() always
 * throws, so the static method is the way to get a value.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFragmentFactory implements Factory<CheckoutPresenter> {
  public static CheckoutPresenter providePaymentFragment(FragmentViewModelModule instance,
      Session session, DispatcherProvider provider) {
    CheckoutPresenter presenter = instance.obtainCheckoutPresenter(session, provider);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public CheckoutPresenter get() {
    throw new UnsupportedOperationException();
  }
}
