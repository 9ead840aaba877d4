/*
 * Static provider that gets an EnterLocationPresenter from the presenter subpackage through
 * FragmentViewModelModule.obtainEnterLocationPresenter and fails on null. It is a different class
 * from the one EnterLocationViewModelFactory returns, and get() always throws.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterLocationFragmentFactory implements Factory<EnterLocationPresenter> {
  public static EnterLocationPresenter provideEnterLocationFragment(
      FragmentViewModelModule instance, Session session, DispatcherProvider provider) {
    EnterLocationPresenter presenter = instance.obtainEnterLocationPresenter(session, provider);
    // Throws NullPointerException carrying this message when the module yields null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public EnterLocationPresenter get() {
    throw new UnsupportedOperationException();
  }
}
