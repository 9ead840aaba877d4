/*
 * Gives Dagger the WelcomePagerAdapter that ViewModelModule builds, taking no other inputs.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.ui.welcome.adapter.WelcomePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWelcomeAdapterFactory implements Factory<WelcomePagerAdapter> {
  public static WelcomePagerAdapter provideWelcomeAdapter(ViewModelModule instance) {
    // checkNotNull returns the adapter unchanged, or throws NullPointerException with the fixed
    // message if it is null.
    return Preconditions.checkNotNull(instance.provideWelcomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WelcomePagerAdapter get() {
    throw new UnsupportedOperationException();
  }
}
