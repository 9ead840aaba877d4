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

/** Job 7: the privacy page shows the backend's page content. */
@RunWith(RobolectricTestRunner.class)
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
}
