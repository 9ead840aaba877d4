/*
 * Dagger factory for AuthApiClient. get() delegates to the static provideAuthApiClient, which
 * pulls an AuthSession from the injected provider on every call and wraps it in a new client.
 * Whether clients share a session depends on how that provider is scoped.
 */
package com.valdetec.customer.auth;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthApiClientProvider implements Factory<AuthApiClient> {
    private final Provider<AuthSession> sessionProvider;

    public AuthApiClientProvider(Provider<AuthSession> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static AuthApiClientProvider create(Provider<AuthSession> sessionProvider) {
        return new AuthApiClientProvider(sessionProvider);
    }

    public static AuthApiClient provideAuthApiClient(Provider<AuthSession> sessionProvider) {
        return new AuthApiClient(
                sessionProvider.get());
    }

    @Override
    public AuthApiClient get() {
        return provideAuthApiClient(this.sessionProvider);
    }
}
