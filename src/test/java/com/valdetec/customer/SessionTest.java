package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: an expired token whose refresh the backend refuses leaves no session token. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    static final String CUSTOMER = "c0ffee00-0000-4000-8000-000000000001";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    static void loggedIn(String refreshToken, long tokenStamp, long tokenSeconds) throws Exception {
        String token = backend.Backend.token(CUSTOMER, tokenSeconds);
        StartTest.prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat")
                .putString("PREF_KEY_SELECTED_LOCATION_LONG", "58.4135")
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
        LanguageWelcomeTest.until(() -> StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null) == null
                && StartTest.prefs().getString("PREF_KEY_REFRESH_TOKEN", null) == null, "the tokens cleared");
        assertNull(StartTest.prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
    }

    @Test
    public void anOldTokenIsRefreshedAndTheNewOneStored() throws Exception {
        // Logged in over a minute ago: the token is due for a refresh, and the refresh token is good.
        String refresh = backend.Backend.refreshToken(CUSTOMER);
        // (A 10-minute token, so it differs from the hour-long one the refresh hands out.)
        loggedIn(refresh, System.currentTimeMillis() - 120000, 600);
        String old = StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        long before = System.currentTimeMillis();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        // The new tokens and then the time stamp are written off the main thread: wait for the stamp.
        LanguageWelcomeTest.until(() -> StartTest.prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", 0) >= before,
                "the refresh stored");
        String token = StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        assertNotNull(token);
        assertNotEquals(old, token);
        assertEquals(token, StartTest.prefs().getString("PREF_KEY_HEADER_AUTH_TOKEN", null));
        String newRefresh = StartTest.prefs().getString("PREF_KEY_REFRESH_TOKEN", null);
        assertNotNull(newRefresh);
        assertNotEquals(refresh, newRefresh);
        assertEquals(CUSTOMER, StartTest.prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
    }

    @Test
    public void aTokenIsRefreshedOnlyWhenOverAMinuteOldAndARefreshTokenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stamped 30 s ago: not due yet, so the (good) refresh token is not spent.
        String refresh = backend.Backend.refreshToken(CUSTOMER);
        long stamp = System.currentTimeMillis() - 30000;
        loggedIn(refresh, stamp, 3600);
        String token = StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        settle();
        assertEquals(token, StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertEquals(refresh, StartTest.prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
        assertEquals(stamp, StartTest.prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", 0));

        // Long due, but no refresh token stored: nothing is sent and the session stays as it is.
        loggedIn(null, 0, 3600);
        token = StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        Robolectric.buildActivity(EnterLanguageActivity.class, new Intent(app, EnterLanguageActivity.class)).setup();
        settle();
        assertEquals(token, StartTest.prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
        assertEquals(0, StartTest.prefs().getLong("PREF_KEY_USER_CURRENT_TOKEN_UPDATE", -1));
        assertEquals(CUSTOMER, StartTest.prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
    }

    /** Gives a refresh that was sent time to come back (the stand-in answers in milliseconds). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
