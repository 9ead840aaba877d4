/*
 * Static setters that write an injected view model and ApolloProvider into a BaseFragment; the
 * shared package gives access to the package-private navigator field.
 */
package com.valdetec.customer.ui.base;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.auth.ApolloProvider;

public final class BaseFragmentInjector {

    public static <T extends ViewDataBinding, V extends BaseViewModel> void setViewModel(BaseFragment<T, V> instance, V viewModel) {
        instance.viewModel = viewModel;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void setAppNavigator(BaseFragment<T, V> instance, ApolloProvider appNavigator) {
        instance.appNavigator = appNavigator;
    }
}
