package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import g.a.b;
import g.a.d_2;

public final class ProvideCouponFactory implements b<CouponViewModel> {
  /**
   * Delegates to the fragment module. Repeated calls for the same fragment return the same
   * CouponViewModel instance.
   */
  public static CouponViewModel provideCoupon(FragmentViewModelModule instance,
      Session baseRepositoryProvider, DispatcherProvider dispatcherProvider) {
    return d_2.b(instance.obtainCouponViewModel(baseRepositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
