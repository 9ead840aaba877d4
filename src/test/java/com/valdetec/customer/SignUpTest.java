package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.valdetec.customer.databinding.LoginFormBinding8;
import com.valdetec.customer.databinding.LoginSignupBaseBinding;
import com.valdetec.customer.databinding.UserLoginSignupBinding2;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import com.valdetec.customer.ui.user_login_signup.h.SignUpFragment;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6: a number the backend does not know signs up, then logs in with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    @Test
    public void anUnknownNumberSignsUpThenLogsInWithTheSentCode() throws Exception {
        SignInSignUpContainerActivity screen = LoginTest.openLogin();
        LoginFormBinding8 login = ((LoginFragment) LoginTest.shown(screen, LoginFragment.class)).getBinding();
        login.phoneField.inputEditText.setText("98765432");
        login.title.performClick();
        // Not registered: the sign-up page opens with the number filled in.
        LanguageWelcomeTest.until(() -> LoginTest.shown(screen, SignUpFragment.class) != null
                && ((SignUpFragment) LoginTest.shown(screen, SignUpFragment.class)).getBinding() != null,
                "the sign-up page");
        UserLoginSignupBinding2 form = ((SignUpFragment) LoginTest.shown(screen, SignUpFragment.class)).getBinding();
        assertEquals("98765432", form.confirmPasswordField.getText());

        // The fields the form checks, then the terms box, then create the account.
        form.emailField.setText("nadia@example.com");
        form.passwordField.setText("Secret123");
        form.nameField.setText("Nadia");
        form.phoneField.setText("Secret123");
        form.referralField.setText("98765432");
        form.agreeCheckBox.performClick();
        form.actionText.performClick();

        // app_settings asks for an OTP after sign-up: the code is sent (and shown), then the code page opens.
        LanguageWelcomeTest.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP--->")
                && LoginTest.shown(screen, OtpVerifyFragment.class) != null
                && ((OtpVerifyFragment) LoginTest.shown(screen, OtpVerifyFragment.class)).getBinding() != null,
                "the code sent and its page");
        String code = ShadowToast.getTextOfLatestToast().substring("OTP--->".length());
        LoginSignupBaseBinding otp = ((OtpVerifyFragment) LoginTest.shown(screen, OtpVerifyFragment.class)).getBinding();
        otp.emailInput.setText(code);
        otp.titleText.performClick();

        // The new customer's session is stored and the container closes.
        LanguageWelcomeTest.until(screen::isFinishing, "the container closed");
        String customer = StartTest.prefs().getString("PREF_KEY_CURRENT_USER_ID", null);
        assertNotNull(customer);
        assertNotEquals(SessionTest.CUSTOMER, customer);
        assertEquals("98765432", StartTest.prefs().getString("PREF_KEY_CURRENT_USER_PHONE_NUMBER", null));
        assertNotNull(StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
    }
}
