/*
 * Supplies the app name string from AppModule.provideAppName. get() runs through proxyProvide to
 * provide, which turns a null into a NullPointerException. Nothing is cached, so each call asks
 * the module again.
 */
package com.valdetec.customer.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNameFactory implements Factory<String> {
  private final AppModule module;

  public AppNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvide(module);
  }

  public static AppNameFactory create(AppModule module) {
    return new AppNameFactory(module);
  }

  public static String proxyProvide(AppModule instance) {
    return provide(instance);
  }

  public static String provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
