/*
 * Single-method listener, called with no arguments, to request a retry.
 */
package com.valdetec.customer.epoxy.callbacks;

public interface RefreshCallbacks {
    void onRetry();
}
