/*
 * Listener for opening an order's price breakdown and for starting its rating.
 */
package com.valdetec.customer.epoxy.callbacks;

public interface OrderCallbacks {
    void onOpenPriceBreakdown();

    void onRateOrder();
}
