package com.valdetec.customer.ui.my_cart.addtocart;

public final class CartStateBinder {

    // Injects the presenter into the dialog.
    public static void injectViewModel(CouponDialog fragment, AddToCartPresenter viewModel) {
        // The presenter is stored in the field named viewModel, which must not be private.
        fragment.viewModel = viewModel;
    }
}
