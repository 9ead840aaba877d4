package com.valdetec.customer.ui.base2;

/**
 * Cancel and confirm callbacks from a view.
 */
public interface ViewCallback {
    void onCancel();

    void onConfirm();
}
