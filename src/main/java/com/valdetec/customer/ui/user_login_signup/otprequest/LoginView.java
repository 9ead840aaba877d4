/*
 * Actions and presenter callbacks of the login-id page, implemented by LoginFragment and
 * registered with its presenter.
 */
package com.valdetec.customer.ui.user_login_signup.otprequest;

public interface LoginView {

    void onForgotPasswordClicked();


    void submitLoginId(String loginId);

    void onError(Exception exc);

    void displayError(String errorMessage);

    void onOtpSent(String loginId, String otpCode);

    void onLoginIdNotRegistered(String errorMessage, String loginId);


}
