package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.valdetec.customer.databinding.LoginFormBinding8;
import com.valdetec.customer.databinding.LoginSignupBaseBinding;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 5: log in by phone and the OTP the backend sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginTest extends AppCase {
    /** Starts the app so that it stores the backend's settings, then opens the login screen as onboarding does. */
    static SignInSignUpContainerActivity openLogin() throws Exception {
        return loginController().get();
    }

    static org.robolectric.android.controller.ActivityController<SignInSignUpContainerActivity> loginController() throws Exception {
        inMuscat().commit();
        StartTest.launch();
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.sign(app);
        org.robolectric.android.controller.ActivityController<SignInSignUpContainerActivity> screen =
                Robolectric.buildActivity(SignInSignUpContainerActivity.class,
                        new Intent(app, SignInSignUpContainerActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static Fragment shown(SignInSignUpContainerActivity screen, Class<?> type) {
        return screen.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAnyCodeIsSent() throws Exception {
        SignInSignUpContainerActivity screen = openLogin();
        LoginFormBinding8 form = ((LoginFragment) shown(screen, LoginFragment.class)).getBinding();
        // The check is app_settings' phone rule (^[79][0-9]{7}$) with its length of 8.
        type(form.phoneField.inputEditText, "81234567");
        assertFalse(form.phoneField.validateInput());
        // A longer number is cut to the 8 the settings allow.
        type(form.phoneField.inputEditText, "912345678");
        assertEquals("91234567", form.phoneField.getText());

        type(form.phoneField.inputEditText, "12");
        tap(form.title);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNull("a code page was opened", shown(screen, OtpVerifyFragment.class));
        assertNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
    }

    /** Turning the phone on the code page keeps the code page. */
    @Test
    public void theCodePageStaysWhenThePhoneIsTurned() throws Exception {
        org.robolectric.android.controller.ActivityController<SignInSignUpContainerActivity> login = loginController();
        LoginFormBinding8 form = ((LoginFragment) shown(login.get(), LoginFragment.class)).getBinding();
        type(form.phoneField.inputEditText, "91234567");
        tap(form.title);
        until(() -> shown(login.get(), OtpVerifyFragment.class) != null, "the OTP page");
        login.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = shown(login.get(), OtpVerifyFragment.class);
        assertTrue("the code page is gone once turned", page != null && page.isVisible());
    }

    /** Types into a field the user sees. */
    static void type(android.widget.EditText field, String text) {
        assertTrue("field not shown", field.isShown());
        assertTrue("field has no size: " + field.getWidth() + "x" + field.getHeight(), field.getWidth() > 0 && field.getHeight() > 0);
        field.setText(text);
    }

    @Test
    public void theSentCodeIsFilledInAWrongOneIsRefusedAndTheRightOneLogsIn() throws Exception {
        SignInSignUpContainerActivity screen = openLogin();
        LoginFormBinding8 form = ((LoginFragment) shown(screen, LoginFragment.class)).getBinding();
        type(form.phoneField.inputEditText, "91234567");
        tap(form.title);
        until(() -> shown(screen, OtpVerifyFragment.class) != null
                && ((OtpVerifyFragment) shown(screen, OtpVerifyFragment.class)).getBinding() != null, "the OTP page");
        LoginSignupBaseBinding page = ((OtpVerifyFragment) shown(screen, OtpVerifyFragment.class)).getBinding();
        // The code the backend sent (the login answer's data.code) is already in the field.
        String sent = page.emailInput.getText().toString();
        assertTrue("no code filled in: " + sent, sent.matches("[0-9]{4,}"));

        // A wrong code is refused: the error shows and no session is stored.
        until(() -> "Verify".equals(page.titleText.getText().toString()), "the verify button's text");
        assertFalse(texts(page.getRoot()).contains("The code is not right"));
        type(page.emailInput, sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1));
        tap(page.titleText);
        until(() -> ShadowToast.showedToast("Invalid OTP"), "the invalid OTP message");
        until(() -> texts(page.getRoot()).contains("The code is not right"),
                "the wrong-code label");
        assertNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertFalse(screen.isFinishing());

        // The right code, as its SMS (the SMS retriever's broadcast) fills it in, stores the session and closes the container.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS,
                new Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + sent));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, page.emailInput.getText().toString());
        tap(page.titleText);
        // The screen closes before the network thread stores the last value, the referral link.
        until(() -> screen.isFinishing() && prefs().getString("PREF_KEY_BRANCH_URL", null) != null,
                "the container closed and the session stored");
        assertEquals(SessionTest.CUSTOMER, prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
        assertNotNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertNotNull(prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
        // The account page's heading shows the user's name; the share page shows the link's code.
        assertEquals("Salim Al Harthy", prefs().getString("PREF_KEY_CURRENT_USER_NAME", null));
        assertEquals(DeepLinkTest.referralLink(), prefs().getString("PREF_KEY_BRANCH_URL", null));
    }
}
