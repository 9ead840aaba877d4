package com.valdetec.customer.ui.cart;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Receives the item picked from the cart list, as an AppStrings value.
 */
public interface CartItemsCallback {
    void setOnItemSelected(AppStrings item);
}
