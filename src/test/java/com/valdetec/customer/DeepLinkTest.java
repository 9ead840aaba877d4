package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Job 37: a deep link or a notification's clickAction opens home with that action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DeepLinkTest extends AppCase {
    static Intent open(Intent link) throws Exception {
        inMuscat().commit();
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent next = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertNotNull("the splash opened no screen", next);
        assertEquals(".ui.home.HomeContainerActivity", next.getComponent().getShortClassName());
        return next;
    }

    /** The demo customer's referral link, as the backend stand-in hands it out at login: its path is the code. */
    static String referralLink() throws java.io.IOException {
        return backend.Backend.start() + "/SALIM50?nav_to=referral&customer_id=" + SessionTest.CUSTOMER;
    }

    @Test
    public void viewLinkAndNotificationActionReachHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("valdetec://signout"));
        view.setClass(app, SplashActivity.class);
        Intent signout = open(view);
        assertEquals("valdetec://signout", signout.getStringExtra("clickAction"));

        Intent notification = new Intent(app, SplashActivity.class);
        notification.putExtra("clickAction", "valdetec://wallet");
        assertEquals("valdetec://wallet", open(notification).getStringExtra("clickAction"));

        // A customer's referral link: its nav_to is "referral", so its customer_id is kept as the referrer for sign-up.
        Intent referral = new Intent(Intent.ACTION_VIEW, Uri.parse(referralLink()));
        referral.setClass(app, SplashActivity.class);
        Intent referred = open(referral);
        assertEquals(referralLink(), referred.getStringExtra("clickAction"));
        assertEquals(SessionTest.CUSTOMER, prefs().getString("PREF_REFFERING_ID", null));
        // Home takes it as handled: no web page opens over home.
        Robolectric.buildActivity(HomeContainerActivity.class, referred).setup();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Sign-out opens the account page, and the bottom bar marks the account tab.
        HomeContainerActivity home = Robolectric.buildActivity(HomeContainerActivity.class, signout).setup().get();
        assertEquals(R.id.navigation_account, home.getBinding().bottomNav.getSelectedItemId());
    }
}
