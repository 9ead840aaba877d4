/*
 * Declares cart screen callbacks for showing items, the cart itself, checkout, an empty cart and
 * unavailable items. They also cover quantity update results, address editing and saving, payment,
 * language strings, cart errors, login and session expiry.
 */
package com.valdetec.customer.ui.my_cart;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.checkout.model.AddressModel;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.utils.ErrorType;

import java.util.List;

/**
 * What the cart presenter asks of the cart screen.
 */
public interface CartView {
    void showCartItems(List<CartItem> cartItems);
    void onStart();
    void editDeliveryAddress();
    void showCheckout();
    void showEmptyCart();
    void showUnavailableItemsMessage();
    void showAddressPicker();
    void refreshExpiredToken();
    void onBackPressed();
    void showCart(CartResponse.Cart cart);
    void onQuantityUpdated(CartItem item, CartResponse.Cart cart, boolean success);
    void openPayment(AppStrings languageFile);
    void openSaveAddress(AddressModel address);
    void onSessionExpired();
    void setLanguageFile(AppStrings languageFile);
    void showCartError(ErrorType type);
    void openLogin();

}
