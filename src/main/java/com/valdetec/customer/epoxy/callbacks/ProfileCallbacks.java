package com.valdetec.customer.epoxy.callbacks;

/**
 * Reports the orders page's rows to the listener: no orders, orders shown, a row's rate and details
 * buttons, a shrinking active list, and the drawer.
 */
public interface ProfileCallbacks {
    void onNoOrders();

    void onRateOrder(String alphaId);

    void onOpenOrderDetails(String alphaId, boolean isActiveOrder);

    void onActiveOrdersDecreased();

    void onDismiss();

    void onOrdersShown();
}
