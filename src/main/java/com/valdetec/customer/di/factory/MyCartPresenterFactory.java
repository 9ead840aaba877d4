/*
 * Obtains an EmptyCartPresenter from FragmentViewModelModule.obtainEmptyCartPresenter given a
 * Session and a DispatcherProvider, and a null result becomes NullPointerException. get() throws
 * UnsupportedOperationException, making provideFromComponent the only way to get an instance.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCartPresenterFactory implements Factory<EmptyCartPresenter> {
  public static EmptyCartPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainEmptyCartPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyCartPresenter get() {
    throw new UnsupportedOperationException();
  }
}
