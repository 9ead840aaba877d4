/*
 * Actions and presenter callbacks of the sign-up screen, implemented by SignUpFragment and handed
 * to its presenter through setView.
 */
package com.valdetec.customer.ui.user_login_signup.h;

public interface SignUpView {

    void setPhoneField(String phoneNumber);

    void onError(Exception exc);

    void onOtpRequested(String phoneNumber);

    void showOtpCode(String code);

    void openContainer(String containerType);

    void verifyPhone();

    void onSignUpComplete(boolean success);

    void submitSignUp();

    void showSignUpError(String errorMessage);



}
