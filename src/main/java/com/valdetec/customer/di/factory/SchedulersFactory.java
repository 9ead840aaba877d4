/*
 * Supplies the DispatcherProvider through the static provideFromModule, which calls
 * AppModule.provideSchedulers and rejects null. get() throws UnsupportedOperationException, as no
 * module is stored.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    throw new UnsupportedOperationException();
  }

  public static DispatcherProvider provideFromModule(AppModule module) {
    return Preconditions.checkNotNull(module.provideSchedulers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
