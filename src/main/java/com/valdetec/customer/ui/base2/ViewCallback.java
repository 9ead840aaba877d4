/*
 * Two argument-free callbacks that report a confirm or a cancel.
 */
package com.valdetec.customer.ui.base2;

public interface ViewCallback {
    void onConfirm();

    void onCancel();
}
