/*
 * Static provider that asks a CartViewModelModule for a ClearCartViewModel and rejects a null
 * result. The instance get() always throws, so values come from the static method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Cart View Model
 */
public final class CartViewModelFactory implements Factory<ClearCartViewModel> {
  public static ClearCartViewModel provideCartViewModel(CartViewModelModule instance,
      Session session, DispatcherProvider provider) {
    ClearCartViewModel viewModel = instance.provideCartViewModel(session, provider);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public ClearCartViewModel get() {
    throw new UnsupportedOperationException();
  }
}
