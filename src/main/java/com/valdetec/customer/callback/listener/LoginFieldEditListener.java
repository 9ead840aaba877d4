package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField.ApplyListener;

/**
 * Callback for login field apply. Implement the callback
 * and bind those events to the listener.
 */
public final class LoginFieldEditListener implements ApplyListener {
    /**
     * Forwards the text from a login field's apply action, tagged with the position captured at
     * construction.
     */
    final LoginFieldEditCallback callback;
    final int position;

    public LoginFieldEditListener(LoginFieldEditCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface LoginFieldEditCallback {
        void notifyLoginFieldEdited(int position, String text);
    }

    /**
     * Fires on apply, not on each keystroke. LoginFieldTextListener handles per-change text.
     */
    @Override
    public void onApply(String text) {
        callback.notifyLoginFieldEdited(position, text);
    }
}
