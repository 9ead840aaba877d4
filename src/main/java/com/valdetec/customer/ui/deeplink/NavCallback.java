/*
 * Single argument-free callback invoked to signal a navigation; carries no destination.
 */
package com.valdetec.customer.ui.deeplink;

public interface NavCallback {
    void onNavigate();
}
