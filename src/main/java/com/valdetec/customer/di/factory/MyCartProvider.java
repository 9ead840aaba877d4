/*
 * Static factory over ViewModelModule.provideMyCartViewModel, passing session and dispatcher
 * through. A null result throws NullPointerException, nothing is cached, and get() always throws
 * UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.CartPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCartProvider implements Factory<CartPresenter> {
  public static CartPresenter provideMyCart(ViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    CartPresenter cartViewModel = module.provideMyCartViewModel(session, dispatcher);
    Preconditions.checkNotNull(cartViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return cartViewModel;
  }

  @Override
  public CartPresenter get() {
    throw new UnsupportedOperationException();
  }
}
