package com.valdetec.customer.ui.my_cart.addtocart;

/**
 * Receives checkout requests and the enabled state of the checkout action.
 */
public interface CartStateListener {

    void onCheckout();

    void setCheckoutEnabled(boolean enable);
}
