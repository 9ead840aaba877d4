package com.valdetec.customer.di.factory;

import android.content.Context;

import g.a.b;
import g.a.d_2;

public final class ProvideContextFactory implements b<Context> {
  /**
   * Yields the application context, not the activity. Throws if the module's fragment has no
   * activity.
   */
  public static Context provideContext(FragmentViewModelModule instance) {
    return d_2.b(instance.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
