/*
 * Shared AddToCart add-to-cart listener that ignores every call; ProductEpoxyModelBase.bind sets
 * INSTANCE so it replaces any earlier listener.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

final class NoOpAddToCartListener implements AddToCart.OnAddToCartListener {
    public static final NoOpAddToCartListener INSTANCE = new NoOpAddToCartListener();

    @Override
    public final void onAddToCart(int value) {
    }

    NoOpAddToCartListener() {
    }
}
