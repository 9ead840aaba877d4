/*
 * Supplies the Room AppDatabase. get() resolves the database name first and the Context second,
 * then AppModule.provideAppDatabase builds the database under that name. The factory keeps no
 * instance, so each get() runs the Room builder again and returns a new AppDatabase object for the
 * same file name.
 */
package com.valdetec.customer.di.factory;

import android.content.Context;

import com.valdetec.customer.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<String> nameProvider;

  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvide(module, nameProvider, contextProvider);
  }

  public static AppDatabaseFactory create(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    return new AppDatabaseFactory(module, nameProvider, contextProvider);
  }

  public static AppDatabase proxyProvide(AppModule instance, Provider<String> name,
      Provider<Context> context) {
    return provide(instance, name.get(), context.get());
  }

  public static AppDatabase provide(AppModule instance, String name, Context context) {
    // A null database from the module becomes a NullPointerException with the fixed message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideAppDatabase(name, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
