/*
 * Static factory used by DaggerDialogComponent.provideProductPresenter; PresenterInjector places
 * its CouponViewModel into the base2 CouponDialog when injectLogoutDialog runs.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.base2.CouponViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets CouponViewModel from provideCouponViewModel on FragmentViewModelModule2. Nothing is cached,
 * and a null result throws NullPointerException.
 */
public final class ProductProvider implements Factory<CouponViewModel> {
  public static CouponViewModel provideProduct(FragmentViewModelModule2 module, Session session,
      DispatcherProvider dispatcher) {
    CouponViewModel detailViewModel = module.provideCouponViewModel(session, dispatcher);
    Preconditions.checkNotNull(detailViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return detailViewModel;
  }

  /**
   * get() always throws UnsupportedOperationException, because it holds no module, session or
   * dispatcher; only provideProduct supplies values.
   */
  @Override
  public CouponViewModel get() {
    throw new UnsupportedOperationException();
  }
}
