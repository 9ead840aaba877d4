/*
 * Static factory over ViewModelModule.provideApolloProvider, which takes no arguments. A null
 * result throws NullPointerException, and the instance get() always throws
 * UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.auth.ApolloProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<ApolloProvider> {

  public static ApolloProvider provideConfig(ViewModelModule module) {
    ApolloProvider apolloProvider = module.provideApolloProvider();
    Preconditions.checkNotNull(apolloProvider, "Cannot return null from a non-@Nullable @Provides method");
    return apolloProvider;
  }

  @Override
  public ApolloProvider get() {
    throw new UnsupportedOperationException();
  }
}
