/*
 * Obtains a FavoritesViewModel from FragmentViewModelModule.obtainFavoritesViewModel using a
 * Session and a DispatcherProvider, and fails with NullPointerException on null. The instance
 * method get() throws UnsupportedOperationException, leaving provideFromComponent as the only
 * path.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.storelist.FavoritesViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewFactory implements Factory<FavoritesViewModel> {
  public static FavoritesViewModel provideFromComponent(FragmentViewModelModule module,
      Session session, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNull(module.obtainFavoritesViewModel(session, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoritesViewModel get() {
    throw new UnsupportedOperationException();
  }
}
