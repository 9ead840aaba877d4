/*
 * Declares the two home actions a listener handles: refresh and dismiss.
 */
package com.valdetec.customer.ui.home.events;

public interface HomeActionListener {
    void onRefresh();
    void onDismiss();
}
