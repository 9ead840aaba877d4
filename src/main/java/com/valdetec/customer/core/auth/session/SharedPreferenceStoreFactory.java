/*
 * Builds a SharedPreferenceStore for Dagger from two providers: one for the Android Context and
 * one for the preferences file name. create only wraps the providers. Each get call goes through
 * newInstance, which asks both providers for a value and constructs a new store.
 */
package com.valdetec.customer.core.auth.session;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferenceStoreFactory implements Factory<SharedPreferenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public SharedPreferenceStoreFactory(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  public static SharedPreferenceStoreFactory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new SharedPreferenceStoreFactory(contextProvider, nameProvider);
  }

  public static SharedPreferenceStore newInstance(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new SharedPreferenceStore(contextProvider.get(), nameProvider.get());
  }

  @Override
  public SharedPreferenceStore get() {
    return newInstance(contextProvider, nameProvider);
  }
}
