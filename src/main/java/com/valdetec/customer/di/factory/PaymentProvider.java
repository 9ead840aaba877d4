/*
 * Static factory over ViewModelModule.providePaymentViewModel, passing session and dispatcher
 * through. A null result throws NullPointerException, nothing is cached, and get() always throws
 * UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.payment.PaymentScreen;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProvider implements Factory<PaymentScreen> {
  public static PaymentScreen providePayment(ViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    PaymentScreen paymentViewModel = module.providePaymentViewModel(session, dispatcher);
    Preconditions.checkNotNull(paymentViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return paymentViewModel;
  }

  @Override
  public PaymentScreen get() {
    throw new UnsupportedOperationException();
  }
}
