package com.valdetec.customer.ui.profile;

/**
 * Loading, empty, dismiss and message feedback for a view.
 */
public interface ProgressView {
    void setLoading(boolean loading);

    void showEmpty();

    void dismiss();

    void showMessage(String message);
}
