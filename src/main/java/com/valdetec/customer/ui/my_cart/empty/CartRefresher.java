/*
 * A single no-argument callback that asks the implementer to refresh.
 */
package com.valdetec.customer.ui.my_cart.empty;

public interface CartRefresher {

    void onRefresh();
}
