/*
 * Calls a page makes on its host: close, open another page, or report the current page.
 */
package com.valdetec.customer.ui.user_login_signup;

public interface SignInSignUpListener {

    void closeContainer();

    void openForgotPassword();

    void openOtpVerify();

    void openSignUpWithEmail(String emailOrMobile);

    void openLoginWithCredentials(String email, String password);

    void onPageChanged(String currentPage);
}
