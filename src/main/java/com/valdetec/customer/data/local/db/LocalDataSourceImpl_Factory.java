/*
 * Dagger factory that builds LocalDataSourceImpl from a provider of AppDatabase.
 */
package com.valdetec.customer.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<AppDatabase> databaseProvider;

  public LocalDataSourceImpl_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static LocalDataSourceImpl_Factory create(Provider<AppDatabase> databaseProvider) {
    return new LocalDataSourceImpl_Factory(databaseProvider);
  }

  public static LocalDataSourceImpl newInstance(Provider<AppDatabase> databaseProvider) {
    // Every call creates a new LocalDataSourceImpl and asks the provider for the database at that
    // moment; whether that database is shared depends on how the provider is bound.
    return new LocalDataSourceImpl(databaseProvider.get());
  }

  @Override
  public LocalDataSourceImpl get() {
    return newInstance(databaseProvider);
  }
}
