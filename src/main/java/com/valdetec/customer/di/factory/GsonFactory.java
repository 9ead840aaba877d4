/*
 * Supplies the Gson from AppModule.provideGson, which handles only @Expose fields. Each get() goes
 * through proxyProvide to provide and creates a new Gson, because no instance is cached. A null is
 * rejected with NullPointerException.
 */
package com.valdetec.customer.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvide(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvide(AppModule instance) {
    return provide(instance);
  }

  public static Gson provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
