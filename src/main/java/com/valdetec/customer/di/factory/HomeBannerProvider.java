/*
 * Static factory over FragmentViewModelModule.obtainSearchViewModel: the session and dispatcher
 * pass straight through, and a null result throws NullPointerException. Nothing is cached, and
 * get() always throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.home.search.SearchViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBannerProvider implements Factory<SearchViewModel> {
  public static SearchViewModel provideHomeBanner(FragmentViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    SearchViewModel searchViewModel = module.obtainSearchViewModel(session, dispatcher);
    Preconditions.checkNotNull(searchViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return searchViewModel;
  }

  @Override
  public SearchViewModel get() {
    throw new UnsupportedOperationException();
  }
}
