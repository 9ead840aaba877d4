/*
 * Exposes FragmentViewModelModule's CouponViewModel through Dagger's Factory type, via a static
 * method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCouponFactory implements Factory<CouponViewModel> {
  public static CouponViewModel provideCoupon(FragmentViewModelModule instance,
      Session baseRepositoryProvider, DispatcherProvider dispatcherProvider) {
    // Passes the Session and dispatcher through unchanged. A null result becomes a
    // NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(instance.obtainCouponViewModel(baseRepositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponViewModel get() {
    throw new UnsupportedOperationException();
  }
}
