package com.valdetec.customer;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.valdetec.customer.ui.BlankContainerActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 7: the privacy, terms and about pages show the backend's page content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    @Test
    public void privacyLinkShowsThePrivacyPage() throws Exception {
        StartTest.prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat")
                .putString("PREF_KEY_SELECTED_LOCATION_LONG", "58.4135").commit();
        StartTest.launch();
        Application app = RuntimeEnvironment.getApplication();
        // As the sign-up page's privacy link opens it.
        Intent intent = new Intent(app, BlankContainerActivity.class);
        intent.putExtra("clickAction", "PRIVACY_POLICY");
        BlankContainerActivity page = Robolectric.buildActivity(BlankContainerActivity.class, intent).setup().get();
        LanguageWelcomeTest.until(() -> String.join("\n", LanguageWelcomeTest.texts(page.getWindow().getDecorView()))
                .contains("We keep your phone number, addresses and orders"), "the privacy text");
        assertTrue(String.join("\n", LanguageWelcomeTest.texts(page.getWindow().getDecorView())).contains("Privacy policy"));
    }

    @Test
    public void aboutUsPrivacyAndTermsOpenTheirPagesAndBackReturns() throws Exception {
        StartTest.prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat")
                .putString("PREF_KEY_SELECTED_LOCATION_LONG", "58.4135").commit();
        Intent intent = StartTest.homeIntent();
        intent.putExtra("clickAction", "valdetec://about");
        com.valdetec.customer.ui.home.HomeContainerActivity home = Robolectric.buildActivity(
                com.valdetec.customer.ui.home.HomeContainerActivity.class, intent).setup().get();
        android.view.View root = home.getWindow().getDecorView();
        LanguageWelcomeTest.until(() -> AddressesTest.withText(root, "About us privacy policy") != null, "the about page");

        LanguageWelcomeTest.tap(AddressesTest.withText(root, "About us privacy policy"));
        LanguageWelcomeTest.until(() -> String.join("\n", LanguageWelcomeTest.texts(root)).contains(
                "We keep your phone number, addresses and orders"), "the privacy page");
        // The page's back icon returns to the about page.
        androidx.fragment.app.Fragment page = home.getSupportFragmentManager()
                .findFragmentByTag(com.valdetec.customer.ui.deeplink.PrivacyFragment.class.getName());
        LanguageWelcomeTest.tap(((android.view.ViewGroup) page.getView()).getChildAt(0));
        LanguageWelcomeTest.until(() -> AddressesTest.withText(root, "About us terms and condition") != null, "the about page again");

        LanguageWelcomeTest.tap(AddressesTest.withText(root, "About us terms and condition"));
        LanguageWelcomeTest.until(() -> String.join("\n", LanguageWelcomeTest.texts(root)).contains("Orders are confirmed"),
                "the terms page");
        home.onBackPressed();
        // The about page's own back icon closes it.
        String about = com.valdetec.customer.ui.aboutus.AboutUsFragment.class.getName();
        LanguageWelcomeTest.until(() -> home.getSupportFragmentManager().findFragmentByTag(about) != null
                && home.getSupportFragmentManager().findFragmentByTag(about).isResumed(), "the about page after back");
        LanguageWelcomeTest.tap(((android.view.ViewGroup) home.getSupportFragmentManager().findFragmentByTag(about).getView()).getChildAt(0));
        LanguageWelcomeTest.until(() -> home.getSupportFragmentManager().findFragmentByTag(about) == null, "the about page closed");
    }
}
