/*
 * Notified when the navigation drawer closes or opens.
 */
package com.valdetec.customer.ui.home.navigation;

public interface NavigationCallback {
    void onDrawerClosed();

    void onDrawerOpened();
}
