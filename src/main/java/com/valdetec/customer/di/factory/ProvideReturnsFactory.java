/*
 * Exposes FragmentViewModelModule's ReturnsViewModel through Dagger's Factory type, via a static
 * method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.returns.ReturnsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideReturnsFactory implements Factory<ReturnsViewModel> {
  public static ReturnsViewModel provideReturns(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    // Forwards both arguments unchanged. A null result becomes a NullPointerException carrying the
    // fixed message.
    return Preconditions.checkNotNull(instance.obtainReturnsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReturnsViewModel get() {
    throw new UnsupportedOperationException();
  }
}
