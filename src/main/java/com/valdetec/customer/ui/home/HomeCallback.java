/*
 * A single callback asking the home screen to refresh.
 */
package com.valdetec.customer.ui.home;

public interface HomeCallback {
    void onRefresh();
}
