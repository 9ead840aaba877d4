/*
 * Static provider that returns the ViewModelModule's activity-scoped EnterLocationPresenter and
 * fails fast if it is null. get() always throws, so values come from the static method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterLocationViewModelFactory implements Factory<EnterLocationPresenter> {
  public static EnterLocationPresenter provideEnterLocationViewModel(ViewModelModule instance,
      Session session, DispatcherProvider provider) {
    EnterLocationPresenter presenter = instance.provideEnterLocationViewModel(session, provider);
    // A null result raises NullPointerException here with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public EnterLocationPresenter get() {
    throw new UnsupportedOperationException();
  }
}
