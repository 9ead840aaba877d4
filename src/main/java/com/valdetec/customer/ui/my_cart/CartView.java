package com.valdetec.customer.ui.my_cart;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.checkout.model.AddressModel;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.utils.ErrorType;

import java.util.List;

/**
 * Cart screen contract; checkout and the empty-cart state each have paired show and hide calls.
 */
public interface CartView {
    void showCartItems(List<CartItem> cartItems);
    void onStart();
    void hideCheckout();
    void showCheckout();
    void showEmptyCart();
    void hideEmptyCart();
    void refreshCart();
    void showPromoApplied();
    void onBackPressed();
    void showSlot(CartResponse.Cart cart);
    void showCartItem(CartItem item, CartResponse.Cart cart, boolean state);
    void showCartStatus(AppStrings status);
    void showCouponStatus(AddressModel coupon);
    void clearCart();
    void showCartState(AppStrings status);
    void showCartError(ErrorType type);
    void openLogin();

}
