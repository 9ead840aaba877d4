/*
 * Static factory used by DaggerDialogComponent.provideHomePresenter, whose SessionExpiredViewModel
 * ends up in CouponDialogFragment through HomeBinder.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.events.SessionExpiredViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets SessionExpiredViewModel from provideSessionExpiredViewModel on FragmentViewModelModule2. Each
 * call asks the module again, and a null result throws.
 */
public final class HomeListProvider implements Factory<SessionExpiredViewModel> {
  public static SessionExpiredViewModel provideHomeList(FragmentViewModelModule2 module,
      Session session, DispatcherProvider dispatcher) {
    SessionExpiredViewModel homeListViewModel =
        module.provideSessionExpiredViewModel(session, dispatcher);
    Preconditions.checkNotNull(homeListViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return homeListViewModel;
  }

  /**
   * get() always throws UnsupportedOperationException, because the static method needs a module,
   * session and dispatcher that this instance does not hold.
   */
  @Override
  public SessionExpiredViewModel get() {
    throw new UnsupportedOperationException();
  }
}
