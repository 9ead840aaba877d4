/*
 * Holds the recipes that the factory classes in this package call. Some methods build objects (the
 * Room database, a font ViewPump, a Gson, a dispatcher provider, the auth tokens), some return
 * fixed strings, and the bind methods return their argument typed as an interface. The class has
 * no fields, so every call depends only on its arguments.
 */
package com.valdetec.customer.di.factory;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.valdetec.customer.R;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.core.SessionRepository;
import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.auth.AuthApiClient;
import com.valdetec.customer.auth.AuthSession;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.core.auth.session.SharedPreferenceStore;
import com.valdetec.customer.data.local.db.AppDatabase;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.valdetec.customer.data.local.db.LocalDataSourceImpl;
import com.valdetec.customer.utils.dispatch.DefaultDispatcherProvider;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class AppModule {
    /**
     * Returns the Application widened to Context, so anything built from it holds the
     * application-wide context rather than a shorter-lived one.
     */
    Context provideContext(Application application) {
        return application;
    }

    AppDatabase provideAppDatabase(String dbName, Context context) {
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when the schema
        // version changes and no migration is supplied, so local data is wiped instead of the open
        // failing.
        return Room.databaseBuilder(context, AppDatabase.class, dbName)
                .fallbackToDestructiveMigration()
                .build();
    }

    String provideDatabaseName() {
        return "demoCustomer.db";
    }

    Session bindDataSource(SessionRepository dataSource) {
        return dataSource;
    }

    ViewPump provideViewPump() {
        return ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/museosans-500.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build();
    }

    LocalDataSource bindDao(LocalDataSourceImpl dao){
        return dao;
    }

    Gson provideGson() {
        // The resulting Gson reads and writes only fields annotated with @Expose, and it skips
        // every other field without error.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    String provideAppName() {
        return "demoCustomer";
    }

    String provideGraphqlAccessToken() {
        return "BuildConfig.GRAPHQL_ACCESS_TOKEN";
    }

    PreferenceStore bindRemoteSource(SharedPreferenceStore remoteSource) {
        return remoteSource;
    }

    AuthApi bindRepository(AuthApiClient repository) {
        return repository;
    }

    AuthSession.AuthTokens provideAuthTokens(String appName, String graphqlAccessToken, PreferenceStore preferenceStore) {
        // The tokens are read from the store when this runs. They are passed in the order appName,
        // graphqlAccessToken, refresh token, then stored access token, matching the constructor.
        return new AuthSession.AuthTokens(appName, graphqlAccessToken, preferenceStore.getRefreshToken(), preferenceStore.getAccessToken());
    }

    DispatcherProvider provideSchedulers() {
        return new DefaultDispatcherProvider();
    }
}
