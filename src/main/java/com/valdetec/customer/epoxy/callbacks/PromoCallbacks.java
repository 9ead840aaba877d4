package com.valdetec.customer.epoxy.callbacks;

public interface PromoCallbacks {
    /**
     * Receives the chosen payment method's code, and nothing here checks it.
     */
    void onPlaceOrder(String paymentMethodCode);
}
