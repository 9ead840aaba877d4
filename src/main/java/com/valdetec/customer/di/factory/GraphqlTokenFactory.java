/*
 * Supplies the token string returned by AppModule.provideGraphqlAccessToken. get() passes through
 * proxyProvide to provide, where checkNotNull rejects null. The module is asked again on each
 * call, and no value is kept.
 */
package com.valdetec.customer.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphqlTokenFactory implements Factory<String> {
  private final AppModule module;

  public GraphqlTokenFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvide(module);
  }

  public static GraphqlTokenFactory create(AppModule module) {
    return new GraphqlTokenFactory(module);
  }

  public static String proxyProvide(AppModule instance) {
    return provide(instance);
  }

  public static String provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGraphqlAccessToken(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
