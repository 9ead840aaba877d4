/*
 * Supplies the Context by pulling the Application from its provider and passing it to
 * AppModule.provideContext, which returns it unchanged. get(), proxyProvide and provide form one
 * chain, so the static methods can stand in for an instance.
 */
package com.valdetec.customer.di.factory;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvide(module, applicationProvider);
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context proxyProvide(AppModule instance, Provider<Application> application) {
    return provide(instance, application.get());
  }

  /**
   * The Application is not checked before the call. A null one passes through provideContext and
   * is rejected only by checkNotNull.
   */
  public static Context provide(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
