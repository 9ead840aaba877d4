/*
 * Makes a SubscriptionPresenter by calling obtainSubscriptionPresenter on the
 * FragmentViewModelModule with a Session and a DispatcherProvider, and throws NullPointerException
 * on a null return. get() throws UnsupportedOperationException, so the static provideFromComponent
 * is what builds it.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailPresenterFactory implements Factory<SubscriptionPresenter> {
  public static SubscriptionPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainSubscriptionPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionPresenter get() {
    throw new UnsupportedOperationException();
  }
}
