/*
 * Produces a WalletViewModel by calling obtainWalletViewModel on the FragmentViewModelModule with
 * a Session and a DispatcherProvider, then null-checking it. get() throws
 * UnsupportedOperationException, leaving provideFromComponent as the only path.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.wallet.WalletViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
  public static WalletViewModel provideFromComponent(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainWalletViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletViewModel get() {
    throw new UnsupportedOperationException();
  }
}
