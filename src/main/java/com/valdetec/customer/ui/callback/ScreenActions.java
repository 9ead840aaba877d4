package com.valdetec.customer.ui.callback;

/**
 * Callbacks for the address screen's add, edit, delete and back actions.
 */
public interface ScreenActions {
    void onAddNewAddress();
    void onEditAddress();
    void onDeleteAddress();
    void onBack();
}
