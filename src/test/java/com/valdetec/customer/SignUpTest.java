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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 6: a number the backend does not know signs up, then logs in with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignUpTest extends AppCase {
    @Test
    public void anUnknownNumberSignsUpThenLogsInWithTheSentCode() throws Exception {
        SignInSignUpContainerActivity screen = LoginTest.openLogin();
        // The toggle under the login page opens the sign-up page; the back arrow returns to login.
        tap(screen.getBinding().layoutSecond);
        until(() -> LoginTest.shown(screen, SignUpFragment.class) != null
                && LoginTest.shown(screen, SignUpFragment.class).isResumed(), "the sign-up page from the toggle");
        tap(screen.getBinding().imageView);
        until(() -> LoginTest.shown(screen, SignUpFragment.class) == null
                && LoginTest.shown(screen, LoginFragment.class).isResumed(), "the login page again");

        LoginFormBinding8 login = ((LoginFragment) LoginTest.shown(screen, LoginFragment.class)).getBinding();
        assertEquals("+968", ((android.widget.TextView) login.phoneField.findViewById(R.id.etPreTextPart)).getText().toString());
        LoginTest.type(login.phoneField.inputEditText, "98765432");
        tap(login.title);
        // Not registered: the sign-up page opens with the number filled in.
        until(() -> LoginTest.shown(screen, SignUpFragment.class) != null
                && ((SignUpFragment) LoginTest.shown(screen, SignUpFragment.class)).getBinding() != null,
                "the sign-up page");
        UserLoginSignupBinding2 form = ((SignUpFragment) LoginTest.shown(screen, SignUpFragment.class)).getBinding();
        assertEquals("98765432", form.confirmPasswordField.getText());

        // Each field shows its own hint; the agree row links the terms and the privacy policy.
        until(() -> "Login hint enter first name".equals(form.emailField.getHintText()), "the field hints");
        assertEquals("Login hint enter last name", form.passwordField.getHintText());
        assertEquals("Login hint enter email", form.nameField.getHintText());
        assertEquals("Login hint enter phone", form.confirmPasswordField.getHintText());
        assertEquals("Login hint enter whatsapp", form.referralField.getHintText());
        assertEquals(java.util.Arrays.asList("Login agree", "Login terms", "Login and", "Login policy"),
                texts((android.view.View) form.linkText.getParent()));
        org.robolectric.shadows.ShadowApplication started = org.robolectric.Shadows.shadowOf(screen.getApplication());
        while (started.getNextStartedActivity() != null) { }
        tap(form.linkText);
        android.content.Intent privacy = started.getNextStartedActivity();
        assertEquals("PRIVACY_POLICY", privacy.getStringExtra("clickAction"));

        // A first and a last name, an e-mail address, the phone as the WhatsApp number ("same as above"), then the terms box, then create the account.
        LoginTest.type(form.emailField.inputEditText, "Aisha");
        LoginTest.type(form.passwordField.inputEditText, "Al Balushi");
        LoginTest.type(form.nameField.inputEditText, "aisha@example.com");
        assertEquals("Login same as above", form.rememberCheckBox.getText().toString());
        tap(form.rememberCheckBox);
        assertEquals("98765432", form.referralField.getText());
        tap(form.agreeCheckBox);
        assertEquals("Create account", form.actionText.getText().toString());
        tap(form.actionText);

        // app_settings asks for an OTP after sign-up: the code is sent (and shown), then the code page opens.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP--->")
                && LoginTest.shown(screen, OtpVerifyFragment.class) != null
                && ((OtpVerifyFragment) LoginTest.shown(screen, OtpVerifyFragment.class)).getBinding() != null,
                "the code sent and its page");
        String code = ShadowToast.getTextOfLatestToast().substring("OTP--->".length());
        LoginSignupBaseBinding otp = ((OtpVerifyFragment) LoginTest.shown(screen, OtpVerifyFragment.class)).getBinding();
        LoginTest.type(otp.emailInput, code);
        tap(otp.titleText);

        // The new customer's session is stored and the container closes.
        until(screen::isFinishing, "the container closed");
        String customer = prefs().getString("PREF_KEY_CURRENT_USER_ID", null);
        assertNotNull(customer);
        assertNotEquals(SessionTest.CUSTOMER, customer);
        assertEquals("98765432", prefs().getString("PREF_KEY_CURRENT_USER_PHONE_NUMBER", null));
        assertNotNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
    }
}
