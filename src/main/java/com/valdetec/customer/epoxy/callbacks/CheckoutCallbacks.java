package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

public interface CheckoutCallbacks {

    /**
     * Amounts are BigInteger, so they cannot overflow the way int or long can.
     */
    void onAmountChanged(BigInteger amount);

    void onItemAdded(CartItem item);

    void onItemRemoved(CartItem item);
}
