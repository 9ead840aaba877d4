package com.valdetec.customer.ui.user_login_signup.otp;

/**
 * Callbacks of the code page; onLoginComplete receives whether the login succeeded.
 */
public interface AuthCallback {

    void onError(Exception e);

    void displayError(String errorMessage);

    void onOtpRequested();

    void onLoginComplete(boolean success);
    void submitOtp();
}
