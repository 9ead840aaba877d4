/*
 * Dagger factory that assembles an AuthSession from an ApiKey provider and an AuthTokens provider.
 * get() goes through the static provideAuthSession, which calls each provider once per call. Each
 * result is therefore a new AuthSession, whose parts are only as fresh or as shared as those two
 * providers make them.
 */
package com.valdetec.customer.auth;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthSessionProvider implements Factory<AuthSession> {
    private final Provider<AuthSession.ApiKey> apiKeyProvider;
    private final Provider<AuthSession.AuthTokens> tokensProvider;

    public AuthSessionProvider(Provider<AuthSession.ApiKey> apiKeyProvider, Provider<AuthSession.AuthTokens> tokensProvider) {
        this.apiKeyProvider = apiKeyProvider;
        this.tokensProvider = tokensProvider;
    }

    public static AuthSessionProvider create(Provider<AuthSession.ApiKey> apiKeyProvider, Provider<AuthSession.AuthTokens> tokensProvider) {
        return new AuthSessionProvider(apiKeyProvider, tokensProvider);
    }

    public static AuthSession provideAuthSession(Provider<AuthSession.ApiKey> apiKeyProvider, Provider<AuthSession.AuthTokens> tokensProvider) {
        // The key is fetched before the tokens, matching the AuthSession(api_key, tokens) argument
        // order.
        return new AuthSession(apiKeyProvider.get(), tokensProvider.get());
    }

    @Override
    public AuthSession get() {
        return provideAuthSession(this.apiKeyProvider, this.tokensProvider);
    }
}
