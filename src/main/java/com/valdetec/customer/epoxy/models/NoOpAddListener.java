/*
 * Shared, stateless AddToCart add listener whose onAdd ignores its value;
 * ProductEpoxyModelBase.bind installs INSTANCE on each bind.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

final class NoOpAddListener implements AddToCart.OnAddListener {
    public static final NoOpAddListener INSTANCE = new NoOpAddListener();

    @Override
    public final void onAdd(int value) {
    }

    NoOpAddListener() {
    }
}
