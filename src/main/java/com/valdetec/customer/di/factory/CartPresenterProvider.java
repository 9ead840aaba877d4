package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets the presenter from provideAddToCartPresenter. Nothing is cached, and a null from the
 * module throws NullPointerException instead of being returned.
 */
public final class CartPresenterProvider implements Factory<AddToCartPresenter> {
  public static AddToCartPresenter provideCartPresenter(FragmentViewModelModule2 module,
      Session session, DispatcherProvider dispatcher) {
    AddToCartPresenter cartViewModel = module.provideAddToCartPresenter(session, dispatcher);
    Preconditions.checkNotNull(cartViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return cartViewModel;
  }

  @Override
  public AddToCartPresenter get() {
    throw new UnsupportedOperationException();
  }
}
