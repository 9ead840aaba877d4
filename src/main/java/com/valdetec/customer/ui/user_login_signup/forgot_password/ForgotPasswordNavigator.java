/*
 * The single callback the forgot-password view model uses to signal submit.
 */
package com.valdetec.customer.ui.user_login_signup.forgot_password;

public interface ForgotPasswordNavigator {

    void onForgotPasswordClicked();
}
