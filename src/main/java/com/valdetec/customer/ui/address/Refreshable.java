/*
 * Lets a screen or component reload its content on request through refresh.
 */
package com.valdetec.customer.ui.address;

public interface Refreshable {
    void refresh();

}
