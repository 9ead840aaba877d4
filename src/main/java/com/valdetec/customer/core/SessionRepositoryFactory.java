package com.valdetec.customer.core;

import android.content.Context;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.google.gson.Gson;

/**
 * Builds a new SessionRepository on every get(). No instance is cached here.
 */
public final class SessionRepositoryFactory implements g.a.b<SessionRepository> {
    private final i.a.a<Context> contextProvider;
    private final i.a.a<LocalDataSource> localStoreProvider;
    private final i.a.a<PreferenceStore> preferencesProvider;
    private final i.a.a<AuthApi> apiHelperProvider;
    private final i.a.a<Gson> gsonProvider;

    public SessionRepositoryFactory(i.a.a<Context> contextProvider,
                                    i.a.a<LocalDataSource> localStoreProvider,
                                    i.a.a<PreferenceStore> preferencesProvider,
                                    i.a.a<AuthApi> apiHelperProvider,
                                    i.a.a<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.localStoreProvider = localStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Only stores the five suppliers. Nothing is resolved until get() is called.
     */
    public static SessionRepositoryFactory create(i.a.a<Context> contextProvider,
                                                  i.a.a<LocalDataSource> localStoreProvider,
                                                  i.a.a<PreferenceStore> preferencesProvider,
                                                  i.a.a<AuthApi> apiHelperProvider,
                                                  i.a.a<Gson> gsonProvider) {
        return new SessionRepositoryFactory(contextProvider, localStoreProvider, preferencesProvider,
                apiHelperProvider, gsonProvider);
    }

    /**
     * Calls get() on all five suppliers, even though SessionRepository keeps neither the Context
     * nor the Gson.
     */
    public static SessionRepository provide(i.a.a<Context> contextProvider,
                                            i.a.a<LocalDataSource> localStoreProvider,
                                            i.a.a<PreferenceStore> preferencesProvider,
                                            i.a.a<AuthApi> apiHelperProvider,
                                            i.a.a<Gson> gsonProvider) {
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
        return provide(contextProvider, localStoreProvider, preferencesProvider, apiHelperProvider, gsonProvider);
    }
}
