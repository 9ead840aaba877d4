package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 1: the start loads the config and routes to the language, location or home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest extends AppCase {
    static String launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(com.valdetec.customer.ui.splash.SplashActivity.class, intent).setup();
        Intent next = AppLauncher.settle(app);
        assertNotNull("the splash opened no screen", next);
        return next.getComponent().getShortClassName();
    }

    /**
     * The app's start as far as home: this build's version code is the backend's current app code, so
     * no update screen comes first; the splash runs and the Intent it routes home with is returned.
     */
    static Intent homeIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(com.valdetec.customer.ui.splash.SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent intent = AppLauncher.settle(app);
        assertEquals(com.valdetec.customer.ui.home.HomeContainerActivity.class.getName(),
                intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstStartStoresSettingsAndLanguageFileThenAsksForLanguage() throws Exception {
        assertEquals(".ui.enter_language.EnterLanguageActivity", launch());
        assertEquals("OMR", prefs().getString("PREF_KEY_CURRENCY_CODE", null));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor rows = db.rawQuery("SELECT COUNT(*) FROM language", null)) {
            rows.moveToFirst();
            assertTrue("the language file was not stored", rows.getInt(0) > 0);
        }
    }

    @Test
    public void languageChosenButNoLocationAsksForLocation() throws Exception {
        prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat").commit();
        assertEquals(".ui.enter_location.EnterLocationActivity", launch());
    }

    @Test
    public void languageAndLocationSetGoesHome() throws Exception {
        inMuscat().commit();
        assertEquals(".ui.home.HomeContainerActivity", launch());
    }

    /** A newer app code shows the update screen at home; its button, tapped with no network, asks to connect. */
    @Test
    public void updateScreenTriedOfflineAsksToConnect() throws Exception {
        inMuscat().commit();
        Intent intent = homeIntent();
        prefs().edit().putInt("PREF_BACKEND_APP_CODE", Integer.MAX_VALUE).commit();
        android.app.Activity home = Robolectric.buildActivity(
                com.valdetec.customer.ui.home.HomeContainerActivity.class, intent).setup().get();
        until(() -> texts(home).contains("Update Now"), "the update screen");
        org.robolectric.Shadows.shadowOf(home.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The screen's clickable row is the one its binding gives the click and the button's visibility.
        com.valdetec.customer.databinding.CardGuidelineBinding screen = androidx.databinding.DataBindingUtil.getBinding(
                (android.view.View) home.findViewById(R.id.btnStartShopping).getParent());
        tap(screen.subtitleText);
        assertEquals("Please connect to internet and try again", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
