package com.valdetec.customer.ui.user_login_signup.otprequest;

/**
 * Callbacks implemented by the login screen, LoginFragment.
 */
public interface LoginView {

    void onLoginSuccess();


    void showMessage(String data);

    void onError(Exception exc);

    void displayError(String errorMessage);

    void onLoginFailure(String countryCode, String phoneNumber);

    void onLoginFailureWithToast(String errorMessage, String data);


}
