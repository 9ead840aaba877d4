package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 36: an expired token whose refresh the backend refuses leaves no session token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SessionTest extends AppCase {
    static final String CUSTOMER = "c0ffee00-0000-4000-8000-000000000001";

    static void loggedIn(String refreshToken, long tokenStamp, long tokenSeconds) throws Exception {
        String token = backend.Backend.token(CUSTOMER, tokenSeconds);
        inMuscat()
                .putInt("PREF_KEY_USER_LOGGED_IN_MODE", 3)
                .putString("PREF_KEY_CURRENT_USER_ID", CUSTOMER)
                .putString("PREF_KEY_ACCESS_TOKEN", token)
                .putString("PREF_KEY_HEADER_AUTH_TOKEN", token)
                .putString("PREF_KEY_REFRESH_TOKEN", refreshToken)
                .putLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", tokenStamp).commit();
    }

    @Test
    public void anExpiredTokenWhoseRefreshIsRefusedLogsOut() throws Exception {
        // The stored token has expired, and the backend refuses the refresh.
        loggedIn("not-a-refresh-token", 0, -60);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        // The refused refresh leaves no usable token: both are cleared.
        // The logout writes the tokens one after another off the main thread: wait for both.
        until(() -> prefs().getString("PREF_KEY_ACCESS_TOKEN", null) == null
                && prefs().getString("PREF_KEY_REFRESH_TOKEN", null) == null, "the tokens cleared");
        assertNull(prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
    }

    @Test
    public void anOldTokenIsRefreshedAndTheNewOneStored() throws Exception {
        // Logged in over a minute ago: the token is due for a refresh, and the refresh token is good.
        String refresh = backend.Backend.refreshToken(CUSTOMER);
        // (A 10-minute token, so it differs from the hour-long one the refresh hands out.)
        loggedIn(refresh, System.currentTimeMillis() - 120000, 600);
        String old = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        long before = System.currentTimeMillis();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        // The new tokens and then the time stamp are written off the main thread: wait for the stamp.
        until(() -> prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", 0) >= before,
                "the refresh stored");
        String token = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        assertNotNull(token);
        assertNotEquals(old, token);
        assertEquals(token, prefs().getString("PREF_KEY_HEADER_AUTH_TOKEN", null));
        String newRefresh = prefs().getString("PREF_KEY_REFRESH_TOKEN", null);
        assertNotNull(newRefresh);
        assertNotEquals(refresh, newRefresh);
        assertEquals(CUSTOMER, prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
    }

    @Test
    public void aTokenIsRefreshedOnlyWhenOverAMinuteOldAndARefreshTokenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stamped 30 s ago: not due yet, so the (good) refresh token is not spent.
        String refresh = backend.Backend.refreshToken(CUSTOMER);
        long stamp = System.currentTimeMillis() - 30000;
        loggedIn(refresh, stamp, 3600);
        String token = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        settle();
        assertEquals(token, prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertEquals(refresh, prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
        assertEquals(stamp, prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", 0));

        // Long due, but no refresh token stored: nothing is sent and the session stays as it is.
        loggedIn(null, 0, 3600);
        token = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        settle();
        assertEquals(token, prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertEquals(0, prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", -1));
        assertEquals(CUSTOMER, prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
    }

    @Test
    public void anExpiredSessionOnTheAccountPageShowsTheSessionExpiredDialogWhoseLoginOpensLogin() throws Exception {
        loggedIn("refresh", System.currentTimeMillis(), 3600);
        HomeContainerActivity activity = AccountTest.home(null, true);
        // The token runs out while the user is on home; the refresh token is no good either.
        loggedIn("not-a-refresh-token", 0, -60);
        bottomNav(activity.getWindow().getDecorView()).setSelectedItemId(R.id.navigation_account);
        until(() -> AccountTest.page(activity) instanceof UserDetailFragment
                && AccountTest.page(activity).getChildFragmentManager().findFragmentByTag("CouponDialog") != null,
                "the session-expired dialog");
        DialogFragment dialog = (DialogFragment)
                AccountTest.page(activity).getChildFragmentManager().findFragmentByTag("CouponDialog");
        assertNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        // Behind it (and after its Cancel) the page shows the logged-out menu, with no Log out.
        assertTrue(!AccountTest.waitForTexts(activity, "Orders", "Wallet", "Help", "About us").contains("Log out"));
        View root = dialog.getDialog().getWindow().getDecorView();
        // Its buttons are labelled once the language file is read.
        until(() -> texts(root).contains("OK"), "the dialog's OK");
        List<String> texts = texts(root);
        assertTrue(String.valueOf(texts), texts.contains("Session Expired") && texts.contains("Cancel"));
        // Its OK is the login: the dialog closes and login opens.
        AccountTest.nextStarted();
        View ok = withText(root, "OK");
        assertTrue(ok.getWidth() > 0 && ok.getHeight() > 0);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInSignUpContainerActivity.class.getName(),
                AccountTest.nextStarted().getComponent().getClassName());
        assertNull(AccountTest.page(activity).getChildFragmentManager().findFragmentByTag("CouponDialog"));
    }

    @Test
    public void theStartWithAnOldOrAnExpiredTokenOpensHomeOnce() throws Exception {
        // Over a minute old and still valid: the splash refreshes it while it loads the settings.
        loggedIn(backend.Backend.refreshToken(CUSTOMER), System.currentTimeMillis() - 120000, 3600);
        assertEquals(1, homesStarted());
        // Expired, and the refresh is refused: the session ends and the splash goes on to home.
        loggedIn("not-a-refresh-token", 0, -60);
        assertEquals(1, homesStarted());
    }

    /** Starts the app from its launcher and counts the home screens the splash opens. */
    static int homesStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(1);
        Robolectric.buildActivity(com.valdetec.customer.ui.splash.SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        int[] homes = {0};
        until(() -> countHomes(app, homes) > 0, "home");
        // A second route would follow the refresh's answer: give it time to come.
        settle();
        settle();
        return countHomes(app, homes);
    }

    static int countHomes(Application app, int[] homes) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (HomeContainerActivity.class.getName().equals(next.getComponent().getClassName())) homes[0]++;
        }
        return homes[0];
    }

    /** Gives a refresh that was sent time to come back (the stand-in answers in milliseconds). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
