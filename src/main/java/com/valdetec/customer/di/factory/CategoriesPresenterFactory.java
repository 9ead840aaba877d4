/*
 * Creates a CategoriesPresenter through the static provideFromComponent, which forwards the
 * Session and DispatcherProvider to obtainCategoriesPresenter on the given FragmentViewModelModule
 * and throws NullPointerException if it returns null. An instance cannot build anything, because
 * get() throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.section.CategoriesPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesPresenterFactory implements Factory<CategoriesPresenter> {
  public static CategoriesPresenter provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainCategoriesPresenter(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoriesPresenter get() {
    throw new UnsupportedOperationException();
  }
}
