package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragmentPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class EnterLocationFragmentFactory implements b<EnterLocationFragmentPresenter> {
  /**
   * Static entry point that delegates to the module instance. Whatever scope the module applies is
   * kept unchanged.
   */
  public static EnterLocationFragmentPresenter provideEnterLocationFragment(
      FragmentViewModelModule instance, Session session, DispatcherProvider provider) {
    EnterLocationFragmentPresenter presenter = instance.obtainEnterLocationPresenter(session, provider);
    d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
