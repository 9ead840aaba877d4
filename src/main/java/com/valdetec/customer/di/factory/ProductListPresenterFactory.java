/*
 * Provides an OrderListPresenter. provideFromComponent forwards a Session and a DispatcherProvider
 * to obtainOrderListPresenter and rejects null with NullPointerException. The class has no fields,
 * and its get() throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.cart.items.OrderListPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPresenterFactory implements Factory<OrderListPresenter> {
  public static OrderListPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainOrderListPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderListPresenter get() {
    throw new UnsupportedOperationException();
  }
}
