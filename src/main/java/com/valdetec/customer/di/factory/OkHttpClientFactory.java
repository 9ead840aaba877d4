/*
 * Hands out the ViewPump from AppModule.provideViewPump, whose Calligraphy interceptor gives
 * inflated views a default font path and reads per-view fonts from the fontPath attribute. get(),
 * proxyProvide and provide form one chain over the stored module, and a null ViewPump raises
 * NullPointerException.
 */
package com.valdetec.customer.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Supplies the ViewPump built by provideViewPump. Each get() builds a new ViewPump with the font
 * interceptor.
 */
public final class OkHttpClientFactory implements Factory<ViewPump> {
  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewPump get() {
    return proxyProvide(module);
  }

  public static OkHttpClientFactory create(AppModule module) {
    return new OkHttpClientFactory(module);
  }

  public static ViewPump proxyProvide(AppModule instance) {
    return provide(instance);
  }

  public static ViewPump provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideViewPump(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
