package com.valdetec.customer.ui.my_cart.coupon_fragment;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * View contract that receives cart strings, a coupon text and refresh requests.
 */
public interface CartPresenterView {

    void showCart(AppStrings product);
    void showCoupon(String customer);
    void refreshCart();

}
