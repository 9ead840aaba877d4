package com.valdetec.customer.ui.user_login_signup.otp;

/**
 * Callbacks for an authentication step; onToggle receives the new checked state.
 */
public interface AuthCallback {

    void onError(Exception e);

    void displayError(String errorMessage);

    void onComplete();

    void onToggle(boolean isChecked);
    void onSuccess();
}
