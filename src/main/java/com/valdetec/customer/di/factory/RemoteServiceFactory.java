package com.valdetec.customer.di.factory;

import com.valdetec.customer.auth.ApolloProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApolloProvider from createApolloProvider. get() always throws, so callers must use the
 * static method.
 */
public final class RemoteServiceFactory implements Factory<ApolloProvider> {
  public static ApolloProvider provideFromComponent(FragmentViewModelModule module) {
    return Preconditions.checkNotNull(module.createApolloProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApolloProvider get() {
    throw new UnsupportedOperationException();
  }
}
