package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class EnterLocationViewModelFactory implements b<EnterLocationPresenter> {
  /**
   * Delegates to ViewModelModule, so repeated calls within one activity return the same stored
   * presenter.
   */
  public static EnterLocationPresenter provideEnterLocationViewModel(ViewModelModule instance,
      Session session, DispatcherProvider provider) {
    EnterLocationPresenter presenter = instance.provideEnterLocationViewModel(session, provider);
    d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
