package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class EnterLanguageViewModelFactory implements b<EnterLanguagePresenter> {
  /**
   * Delegates to ViewModelModule, so the presenter returned is the activity-scoped one, not a
   * fresh instance per call.
   */
  public static EnterLanguagePresenter provideEnterLanguageViewModel(ViewModelModule instance,
      Session session, DispatcherProvider provider) {
    EnterLanguagePresenter presenter = instance.provideEnterLanguageViewModel(session, provider);
    d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
