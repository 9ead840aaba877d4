package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.rewards.RewardsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideRewardsFactory implements b<RewardsViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * RewardsViewModel instance.
   */
  public static RewardsViewModel provideRewards(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainRewardsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
