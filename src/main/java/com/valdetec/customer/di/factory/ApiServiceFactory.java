/*
 * Produces AuthSession.AuthTokens by resolving a name string, a token string and a PreferenceStore
 * from three providers and handing them to AppModule.provideAuthTokens. get() delegates to the
 * static proxyProvide, which pulls each provider and then calls provide, so the construction can
 * be reached from an instance or statically. Nothing is cached, so every get() reads the store
 * again and returns a new tokens object.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.auth.AuthSession;
import com.valdetec.customer.core.auth.session.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AuthTokens from the app name, the GraphQL access token and the preference store.
 */
public final class ApiServiceFactory implements Factory<AuthSession.AuthTokens> {
  /**
   * Supplies provideAuthTokens. It is dereferenced on each get(), so a null module fails only
   * then, not when the factory is constructed.
   */
  private final AppModule module;

  /**
   * This and tokenProvider are both Provider<String>, so passing them in swapped order compiles
   * but hands the token in as the app name.
   */
  private final Provider<String> nameProvider;

  private final Provider<String> tokenProvider;

  private final Provider<PreferenceStore> remoteSourceProvider;

  public ApiServiceFactory(AppModule module, Provider<String> nameProvider, Provider<String> tokenProvider,
      Provider<PreferenceStore> remoteSourceProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.tokenProvider = tokenProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AuthSession.AuthTokens get() {
    return proxyProvide(module, nameProvider, tokenProvider, remoteSourceProvider);
  }

  public static ApiServiceFactory create(AppModule module, Provider<String> nameProvider, Provider<String> tokenProvider,
      Provider<PreferenceStore> remoteSourceProvider) {
    return new ApiServiceFactory(module, nameProvider, tokenProvider, remoteSourceProvider);
  }

  public static AuthSession.AuthTokens proxyProvide(AppModule instance, Provider<String> name, Provider<String> token,
      Provider<PreferenceStore> remoteSourceProvider) {
    // The store is resolved after both strings, and it is read only inside provideAuthTokens.
    return provide(instance, name.get(), token.get(), remoteSourceProvider.get());
  }

  public static AuthSession.AuthTokens provide(AppModule instance, String name, String token,
      PreferenceStore preferenceStore) {
    // Throws NullPointerException with this message if provideAuthTokens returns null.
    return Preconditions.checkNotNull(instance.provideAuthTokens(name, token, preferenceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
