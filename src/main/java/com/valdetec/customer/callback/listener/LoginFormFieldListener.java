package com.valdetec.customer.callback.listener;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField.DateSelectListener;

/**
 * Callback for a value selected in the login form field.
 * Implement the callback and bind those events to the listener.
 */
public final class LoginFormFieldListener implements DateSelectListener {
    /**
     * Forwards the value selected in a login form field, tagged with the position fixed at
     * construction.
     */
    final LoginFormFieldCallback callback;
    final int position;

    public LoginFormFieldListener(LoginFormFieldCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface LoginFormFieldCallback {
        /**
         * The string is passed on exactly as the field delivered it. No parsing or validation
         * happens here.
         */
        void notifyFieldTextChanged(int position, String date);
    }

    @Override
    public void onSelected(String date) {
        this.callback.notifyFieldTextChanged(position, date);
    }
}
