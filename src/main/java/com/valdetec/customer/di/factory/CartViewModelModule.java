/*
 * Builds ClearCartViewModel instances scoped to the activity that hosts the given bottom sheet
 * dialog, not to the dialog itself.
 */
package com.valdetec.customer.di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.valdetec.customer.ViewModelFactory;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.base.BaseBottomSheetDialog;
import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public class CartViewModelModule {
    private BaseBottomSheetDialog fragment;

    public CartViewModelModule(BaseBottomSheetDialog fragment) {
        this.fragment = fragment;
    }

    ClearCartViewModel provideCartViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<ClearCartViewModel> factory = new ViewModelFactory<>(ClearCartViewModel.class,
                () -> new ClearCartViewModel(session, provider)
        );
        // ViewModelProvider returns the ClearCartViewModel already stored for that activity and
        // asks the factory only when none exists, so the session and provider given on later calls
        // go unused once one is stored.
        return new ViewModelProvider(fragment.getActivity(), factory).get(ClearCartViewModel.class);
    }

}
