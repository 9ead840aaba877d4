/*
 * Lets the view model ask its view to go back or continue past the current page.
 */
package com.valdetec.customer.ui.user_login_signup;

public interface SignInSignUpNavigator {

    void onBackPressed();

    void showCurrentPage();
}
