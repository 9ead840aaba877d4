package com.valdetec.customer.ui.my_cart.binding;

public final class CartBinder {

    // Injects the view model into the bottom sheet.
    public static void injectViewModel(ClearCartBottomSheet fragment, ClearCartViewModel viewModel) {
        // The field is written directly, so it must not be private.
        fragment.viewModel = viewModel;
    }
}
