/*
 * Static factory that forwards session and dispatcher to
 * FragmentViewModelModule.obtainWhatsappNumberPresenter and returns the result uncached. A null
 * result throws NullPointerException. The instance get() always throws
 * UnsupportedOperationException, so only provideCoupon yields a value.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.profile.WhatsappNumberPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponProvider implements Factory<WhatsappNumberPresenter> {
  public static WhatsappNumberPresenter provideCoupon(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    WhatsappNumberPresenter promoViewModel = module.obtainWhatsappNumberPresenter(session, dispatcher);
    Preconditions.checkNotNull(promoViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return promoViewModel;
  }

  @Override
  public WhatsappNumberPresenter get() {
    throw new UnsupportedOperationException();
  }
}
