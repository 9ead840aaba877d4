package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.ui.custom.AddToCart;

/**
 * One shared, stateless listener that ignores add events from every bound row.
 */
final class NoOpAddListener implements AddToCart.OnAddListener {
    public static final NoOpAddListener INSTANCE;

    @Override
    public final void onAdd(int quantity) {
    }

    NoOpAddListener() {
    }

    static {
        NoOpAddListener listener = new NoOpAddListener();
        INSTANCE = listener;
    }
}
