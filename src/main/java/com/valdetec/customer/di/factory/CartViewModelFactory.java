package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

/**
 * Cart View Model
 */
public final class CartViewModelFactory implements b<ClearCartViewModel> {
  /**
   * Delegates to CartViewModelModule, so every caller in the same activity receives the same
   * ClearCartViewModel instance.
   */
  public static ClearCartViewModel provideCartViewModel(CartViewModelModule instance,
      Session session, DispatcherProvider provider) {
    ClearCartViewModel viewModel = instance.provideCartViewModel(session, provider);
    d_2.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
