/*
 * Supplies the database file name from AppModule.provideDatabaseName, the String that
 * provideAppDatabase takes as its name. Calls flow from get() to proxyProvide to provide, which
 * rejects null with NullPointerException.
 */
package com.valdetec.customer.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvide(module);
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String proxyProvide(AppModule instance) {
    return provide(instance);
  }

  public static String provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
