package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class PaymentFragmentFactory implements b<CheckoutPresenter> {
  /**
   * Static entry point. Creation and scoping stay with the module instance, and this method adds
   * no caching.
   */
  public static CheckoutPresenter providePaymentFragment(FragmentViewModelModule instance,
      Session session, DispatcherProvider provider) {
    CheckoutPresenter presenter = instance.obtainCheckoutPresenter(session, provider);
    d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
