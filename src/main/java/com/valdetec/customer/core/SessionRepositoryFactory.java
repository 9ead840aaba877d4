/*
 * Builds SessionRepository instances for Dagger from five providers, one for each constructor
 * argument. get() hands the stored providers to the static provide method. provide pulls one value
 * from each provider and calls the constructor. create is a static shorthand for the constructor.
 * Nothing is cached, so every get() builds a new repository.
 */
package com.valdetec.customer.core;

import android.content.Context;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
    /**
     * The providers themselves are kept, not their values, so dependencies are resolved at each
     * get() call rather than when the factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocalDataSource> localStoreProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<AuthApi> apiHelperProvider;
    private final Provider<Gson> gsonProvider;

    public SessionRepositoryFactory(Provider<Context> contextProvider,
                                    Provider<LocalDataSource> localStoreProvider,
                                    Provider<PreferenceStore> preferencesProvider,
                                    Provider<AuthApi> apiHelperProvider,
                                    Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.localStoreProvider = localStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SessionRepositoryFactory create(Provider<Context> contextProvider,
                                                  Provider<LocalDataSource> localStoreProvider,
                                                  Provider<PreferenceStore> preferencesProvider,
                                                  Provider<AuthApi> apiHelperProvider,
                                                  Provider<Gson> gsonProvider) {
        return new SessionRepositoryFactory(contextProvider, localStoreProvider, preferencesProvider,
                apiHelperProvider, gsonProvider);
    }

    /**
     * Static so that a repository can be built without a factory instance. Each provider's get()
     * runs exactly once per call.
     */
    public static SessionRepository provide(Provider<Context> contextProvider,
                                            Provider<LocalDataSource> localStoreProvider,
                                            Provider<PreferenceStore> preferencesProvider,
                                            Provider<AuthApi> apiHelperProvider,
                                            Provider<Gson> gsonProvider) {
        return new SessionRepository(
                contextProvider.get(),
                localStoreProvider.get(),
                preferencesProvider.get(),
                apiHelperProvider.get(),
                gsonProvider.get()
        );
    }

    @Override
    public SessionRepository get() {
        // Each call builds a separate SessionRepository; two calls give two instances.
        return provide(contextProvider, localStoreProvider, preferencesProvider, apiHelperProvider, gsonProvider);
    }
}
