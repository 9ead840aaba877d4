/*
 * Static provider that delegates to ViewModelModule for an activity-scoped EnterLanguagePresenter
 * and checks that the result is not null. The get() override always throws, so callers must use
 * the static method with a module instance.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterLanguageViewModelFactory implements Factory<EnterLanguagePresenter> {
  public static EnterLanguagePresenter provideEnterLanguageViewModel(ViewModelModule instance,
      Session session, DispatcherProvider provider) {
    EnterLanguagePresenter presenter = instance.provideEnterLanguageViewModel(session, provider);
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public EnterLanguagePresenter get() {
    throw new UnsupportedOperationException();
  }
}
