/*
 * Supplies the fragment's application Context from FragmentViewModelModule.
 */
package com.valdetec.customer.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  public static Context provideContext(FragmentViewModelModule instance) {
    // getAppContext throws first if the fragment has no activity. A null context would fail
    // checkNotNull instead.
    return Preconditions.checkNotNull(instance.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    throw new UnsupportedOperationException();
  }
}
