/*
 * Exposes LocalDataSourceImpl under the LocalDataSource interface. get() resolves the
 * implementation from daoProvider, and AppModule.bindDao returns it as is. Consumers depend on the
 * interface, while the provider decides which concrete object they share, and how many.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.data.local.db.LocalDataSource;
import com.valdetec.customer.data.local.db.LocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoFactory implements Factory<LocalDataSource> {
  private final AppModule module;

  private final Provider<LocalDataSourceImpl> daoProvider;

  public DaoFactory(AppModule module, Provider<LocalDataSourceImpl> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalDataSource get() {
    return proxyProvide(module, daoProvider);
  }

  public static DaoFactory create(AppModule module, Provider<LocalDataSourceImpl> daoProvider) {
    return new DaoFactory(module, daoProvider);
  }

  public static LocalDataSource proxyProvide(AppModule instance,
      Provider<LocalDataSourceImpl> dao) {
    return provide(instance, dao.get());
  }

  /**
   * Returns the given object itself. A null input surfaces as a NullPointerException from
   * checkNotNull.
   */
  public static LocalDataSource provide(AppModule instance, LocalDataSourceImpl dao) {
    return Preconditions.checkNotNull(instance.bindDao(dao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
