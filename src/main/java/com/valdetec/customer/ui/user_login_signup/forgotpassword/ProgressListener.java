/*
 * One callback telling the listener that progress has finished.
 */
package com.valdetec.customer.ui.user_login_signup.forgotpassword;

public interface ProgressListener {

    void onProgressFinished();
}
