package com.valdetec.customer.epoxy.callbacks;

/**
 * Reports loading, step status, success, error, timeout and dismissal to the listener.
 */
public interface ProfileCallbacks {
    void onSuccess();

    void onError(String message);

    void onStatusChanged(String title, boolean isDone);

    void onTimeout();

    void onDismiss();

    void onLoading();
}
