package com.valdetec.customer.ui.my_cart.addtocart;

/**
 * Coupon dialog: the way back to the cart and whether the coupon failed.
 */
public interface CartStateListener {

    void returnToCart();

    void setCouponFailed(boolean failed);
}
