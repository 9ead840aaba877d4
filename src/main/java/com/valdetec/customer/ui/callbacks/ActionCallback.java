/*
 * One no-argument callback, onAction, for reacting to a single action.
 */
package com.valdetec.customer.ui.callbacks;

public interface ActionCallback {
    void onAction();
}
