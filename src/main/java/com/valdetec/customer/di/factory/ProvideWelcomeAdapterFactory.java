package com.valdetec.customer.di.factory;

import com.valdetec.customer.ui.welcome.adapter.WelcomePagerAdapter;

import g.a.b;
import g.a.d_2;

public final class ProvideWelcomeAdapterFactory implements b<WelcomePagerAdapter> {
  /**
   * Takes no session or dispatcher. The adapter comes solely from
   * ViewModelModule.provideWelcomeAdapter.
   */
  public static WelcomePagerAdapter provideWelcomeAdapter(ViewModelModule instance) {
    return d_2.b(instance.provideWelcomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
