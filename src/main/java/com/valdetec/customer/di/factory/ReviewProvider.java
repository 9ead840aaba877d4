/*
 * Static factory that forwards session and dispatcher to
 * FragmentViewModelModule.obtainPrivacyViewModel. A null result throws NullPointerException,
 * nothing is cached, and the instance get() always throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.deeplink.PrivacyViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewProvider implements Factory<PrivacyViewModel> {
  public static PrivacyViewModel provideReview(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    PrivacyViewModel reviewViewModel = module.obtainPrivacyViewModel(session, dispatcher);
    Preconditions.checkNotNull(reviewViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return reviewViewModel;
  }

  @Override
  public PrivacyViewModel get() {
    throw new UnsupportedOperationException();
  }
}
