/*
 * Exposes a SessionRepository under the Session type. get() pulls the repository from its provider
 * and passes it to AppModule.bindDataSource, which returns that same object. No new Session is
 * built here, and the result is whatever instance the provider supplies.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.core.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDataSourceFactory implements Factory<Session> {
  private final AppModule module;

  private final Provider<SessionRepository> appProvider;

  public AppDataSourceFactory(AppModule module, Provider<SessionRepository> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Session get() {
    return proxyProvide(module, appProvider);
  }

  public static AppDataSourceFactory create(AppModule module,
      Provider<SessionRepository> appProvider) {
    return new AppDataSourceFactory(module, appProvider);
  }

  public static Session proxyProvide(AppModule instance, Provider<SessionRepository> app) {
    return provide(instance, app.get());
  }

  public static Session provide(AppModule instance, SessionRepository app) {
    // A null repository comes back from bindDataSource unchanged and is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.bindDataSource(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
