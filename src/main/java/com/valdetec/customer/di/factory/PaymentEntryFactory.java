package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class PaymentEntryFactory implements b<PaymentViewModel> {
  /**
   * Static entry point that hands creation and scoping to the module instance. It adds no caching
   * of its own.
   */
  public static PaymentViewModel providePaymentEntry(FragmentViewModelModule instance,
      Session session, DispatcherProvider provider) {
    PaymentViewModel viewModel = instance.obtainPaymentViewModel(session, provider);
    d_2.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
