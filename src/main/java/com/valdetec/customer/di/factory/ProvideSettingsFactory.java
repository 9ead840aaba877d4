package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.settings.SettingsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideSettingsFactory implements b<SettingsViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * SettingsViewModel instance.
   */
  public static SettingsViewModel provideSettings(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainSettingsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
