/*
 * Shared AddToCart subtract listener whose onSubtract does nothing; one INSTANCE serves every row
 * that ProductEpoxyModelBase binds.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

final class NoOpSubtractListener implements AddToCart.OnSubtractListener {
    public static final NoOpSubtractListener INSTANCE = new NoOpSubtractListener();

    @Override
    public final void onSubtract(int value) {
    }

    NoOpSubtractListener() {
    }
}
