/*
 * Exposes FragmentViewModelModule's AboutUsViewModel through Dagger's Factory type, with the work
 * done in a static method.
 */
package com.valdetec.customer.di.factory;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAboutUsFactory implements Factory<AboutUsViewModel> {
  public static AboutUsViewModel provideAboutUs(FragmentViewModelModule instance,
      Session repositoryProvider, DispatcherProvider dispatcherProvider) {
    // Forwards both arguments unchanged. checkNotNull throws NullPointerException with the message
    // if the module returns null.
    return Preconditions.checkNotNull(instance.obtainAboutUsViewModel(repositoryProvider, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AboutUsViewModel get() {
    throw new UnsupportedOperationException();
  }
}
