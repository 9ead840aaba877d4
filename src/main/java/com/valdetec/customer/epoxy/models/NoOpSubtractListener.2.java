package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

/**
 * One shared, stateless listener that ignores subtract events, so the row's subtract action has no
 * effect.
 */
final class NoOpSubtractListener implements AddToCart.OnSubtractListener {
    public static final NoOpSubtractListener INSTANCE;

    @Override
    public final void onSubtract(int quantity) {
    }

    NoOpSubtractListener() {
    }

    static {
        NoOpSubtractListener listener = new NoOpSubtractListener();
        INSTANCE = listener;
    }
}
