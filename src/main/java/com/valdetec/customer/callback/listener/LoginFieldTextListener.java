package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField.FormTextChangeListener;

/**
 * Callback for login field text enter. Implement the callback
 * and bind those events to the listener.
 */
public final class LoginFieldTextListener implements FormTextChangeListener {
    /**
     * Tags each text change from a login form field with a fixed position before handing it to the
     * shared callback.
     */
    final LoginFieldTextCallback callback;
    final int position;

    public LoginFieldTextListener(LoginFieldTextCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface LoginFieldTextCallback {
        void notifyFieldTextEntered(int position, String text);
    }

    /**
     * Called from onFormTextChanged, so it fires on every change and not only on apply or submit.
     */
    @Override
    public void onFormTextChanged(String text) {
        callback.notifyFieldTextEntered(position, text);
    }
}
