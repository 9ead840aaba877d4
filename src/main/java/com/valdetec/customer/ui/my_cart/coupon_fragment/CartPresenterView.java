package com.valdetec.customer.ui.my_cart.coupon_fragment;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Coupon page: receives the language file, the submitted coupon code and the request to close.
 */
public interface CartPresenterView {

    void setLanguageFile(AppStrings languageFile);
    void onCouponSubmitted(String couponCode);
    void closeCouponScreen();

}
