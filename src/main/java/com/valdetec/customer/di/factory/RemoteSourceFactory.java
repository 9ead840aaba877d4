/*
 * Exposes SharedPreferenceStore under the PreferenceStore interface. get() pulls the concrete
 * store from appProvider, and AppModule.bindRemoteSource returns it unchanged. The result is the
 * very object the provider gave, so this factory adds no state of its own beyond the module and
 * provider.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.core.auth.session.SharedPreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  private final Provider<SharedPreferenceStore> appProvider;

  public RemoteSourceFactory(AppModule module, Provider<SharedPreferenceStore> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferenceStore get() {
    return proxyProvide(module, appProvider);
  }

  public static RemoteSourceFactory create(AppModule module,
      Provider<SharedPreferenceStore> appProvider) {
    return new RemoteSourceFactory(module, appProvider);
  }

  public static PreferenceStore proxyProvide(AppModule instance,
      Provider<SharedPreferenceStore> app) {
    return provide(instance, app.get());
  }

  /**
   * A null store is not caught earlier. It passes through bindRemoteSource and fails here with
   * NullPointerException.
   */
  public static PreferenceStore provide(AppModule instance, SharedPreferenceStore app) {
    return Preconditions.checkNotNull(instance.bindRemoteSource(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
