package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

public interface CheckoutCallbacks {

    /**
     * Product ids are BigInteger, so they cannot overflow the way int or long can.
     */
    void onProductVariationsRequested(BigInteger productId);

    void onItemAdded(CartItem item);

    void onItemRemoved(CartItem item);
}
