/*
 * Static factory over ViewModelModule.provideBrowseViewModel: the session and dispatcher pass
 * straight through, and a null result throws NullPointerException. Nothing is cached, and the
 * instance get() always throws UnsupportedOperationException.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.browse.BrowseViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseProvider implements Factory<BrowseViewModel> {
  public static BrowseViewModel provideBrowse(ViewModelModule module, Session session,
      DispatcherProvider dispatcher) {
    BrowseViewModel browseViewModel = module.provideBrowseViewModel(session, dispatcher);
    Preconditions.checkNotNull(browseViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return browseViewModel;
  }

  @Override
  public BrowseViewModel get() {
    throw new UnsupportedOperationException();
  }
}
