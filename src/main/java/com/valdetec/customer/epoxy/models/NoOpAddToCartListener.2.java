package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

/**
 * One shared, stateless listener that ignores add-to-cart events; a single instance serves all
 * rows.
 */
final class NoOpAddToCartListener implements AddToCart.OnAddToCartListener {
    public static final NoOpAddToCartListener INSTANCE;

    @Override
    public final void onAddToCart(int quantity) {
    }

    NoOpAddToCartListener() {
    }

    static {
        NoOpAddToCartListener listener = new NoOpAddToCartListener();
        INSTANCE = listener;
    }
}
