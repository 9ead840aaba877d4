/*
 * Dagger factory that builds an AuthSession.ApiKey by wrapping the string from an injected
 * Provider<String>. get() and the static provideApiKey share one path, so each call asks the
 * string provider afresh and returns a new ApiKey.
 */
package com.valdetec.customer.auth;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiKeyProvider implements Factory<AuthSession.ApiKey> {
    private final Provider<String> keyProvider;

    public ApiKeyProvider(Provider<String> keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static ApiKeyProvider create(Provider<String> keyProvider) {
        return new ApiKeyProvider(keyProvider);
    }

    public static AuthSession.ApiKey provideApiKey(Provider<String> keyProvider) {
        return new AuthSession.ApiKey(
                keyProvider.get());
    }

    @Override
    public AuthSession.ApiKey get() {
        return provideApiKey(this.keyProvider);
    }
}
