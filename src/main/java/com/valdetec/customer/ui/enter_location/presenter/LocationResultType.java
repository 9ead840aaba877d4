/*
 * Names the three sources a location result can come from.
 */
package com.valdetec.customer.ui.enter_location.presenter;

public enum LocationResultType {
    AUTOSUGGESTION,
    SAVED_ADDRESS,
    HISTORY_ADDRESS
}
