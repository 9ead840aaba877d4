/*
 * Yields an EmptyViewModel by handing a Session and a DispatcherProvider to
 * FragmentViewModelModule.obtainEmptyViewModel, and a null return raises NullPointerException.
 * Instances cannot produce anything, because get() throws UnsupportedOperationException and no
 * dependencies are held.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.callback.EmptyViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPresenterFactory implements Factory<EmptyViewModel> {
  public static EmptyViewModel provideFromComponent(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainEmptyViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyViewModel get() {
    throw new UnsupportedOperationException();
  }
}
