/*
 * Builds an OrderContainerLanguageListener through
 * FragmentViewModelModule.obtainOrderContainerLanguageListener from the given Session and
 * DispatcherProvider, with checkNotNull turning a null result into NullPointerException. get()
 * throws UnsupportedOperationException, so only the static provideFromComponent produces one.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.cart.OrderContainerLanguageListener;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductPresenterFactory implements Factory<OrderContainerLanguageListener> {
  public static OrderContainerLanguageListener provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainOrderContainerLanguageListener(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderContainerLanguageListener get() {
    throw new UnsupportedOperationException();
  }
}
