/*
 * Static provider that asks FragmentViewModelModule.obtainPaymentViewModel for a PaymentViewModel
 * and fails on null. The instance get() always throws.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentEntryFactory implements Factory<PaymentViewModel> {
  public static PaymentViewModel providePaymentEntry(FragmentViewModelModule instance,
      Session session, DispatcherProvider provider) {
    PaymentViewModel viewModel = instance.obtainPaymentViewModel(session, provider);
    // A null result raises NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public PaymentViewModel get() {
    throw new UnsupportedOperationException();
  }
}
