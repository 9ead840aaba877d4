/*
 * Exposes AuthApiClient under the AuthApi interface. get() resolves the client from
 * repositoryProvider and passes it to AppModule.bindRepository, which returns the same object.
 * This factory creates nothing and keeps no state besides the module and provider.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.auth.AuthApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AuthApi> {
  private final AppModule module;

  private final Provider<AuthApiClient> repositoryProvider;

  public RepositoryFactory(AppModule module, Provider<AuthApiClient> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthApi get() {
    return proxyProvide(module, repositoryProvider);
  }

  public static RepositoryFactory create(AppModule module,
      Provider<AuthApiClient> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static AuthApi proxyProvide(AppModule instance, Provider<AuthApiClient> repository) {
    return provide(instance, repository.get());
  }

  /**
   * The bind keeps the same instance, and a null client surfaces as NullPointerException from
   * checkNotNull.
   */
  public static AuthApi provide(AppModule instance, AuthApiClient repository) {
    return Preconditions.checkNotNull(instance.bindRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
