package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Job 4: the map pin's point is reverse-geocoded, checked against the delivery zone and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.PinGeocoder.class)
public class LocationTest {
    /** The app makes a new Geocoder per lookup, so the point's address is given to every instance. */
    @Implements(Geocoder.class)
    public static class PinGeocoder {
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return address == null ? Collections.emptyList() : Collections.singletonList(address);
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("demoCustomer", Context.MODE_PRIVATE);
    }

    static Address address(String subLocality, String line) {
        Address a = new Address(Locale.ENGLISH);
        a.setSubLocality(subLocality);
        a.setAddressLine(0, line);
        a.setPostalCode("112");
        return a;
    }

    /** Opens the location screen as the splash does for a first start, and lets the map settle on its point. */
    static Activity openFirstSelection() throws Exception {
        prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en").commit();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.valdetec.customer.ui.enter_location.EnterLocationActivity.class);
        intent.putExtra(com.valdetec.customer.utils.AddressFlow.class.getName(),
                com.valdetec.customer.utils.AddressFlow.FIRST_ADDRESS_SELECTION.ordinal());
        Activity activity = Robolectric.buildActivity(
                com.valdetec.customer.ui.enter_location.EnterLocationActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return activity;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppLauncher.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @Test
    public void pinInsideZoneIsStoredAndOpensHome() throws Exception {
        PinGeocoder.address = address("Al Khuwair", "Way 3021, Al Khuwair, Muscat, Oman");
        Activity activity = openFirstSelection();
        assertTrue(texts(activity).toString(), texts(activity).contains("Way 3021, Al Khuwair, Muscat, Oman"));
        activity.findViewById(R.id.floatingButton).performClick();
        Intent next = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertNotNull("confirming opened no screen", next);
        assertEquals(".ui.home.HomeContainerActivity", next.getComponent().getShortClassName());
        assertEquals("Al Khuwair", prefs().getString("PREF_KEY_SELECTED_LOCATION_HEADING", null));
        assertEquals("Way 3021, Al Khuwair, Muscat, Oman", prefs().getString("PREF_KEY_SELECTED_LOCATION_LONG", null));
    }

    @Test
    public void pinOutsideZoneIsRefused() throws Exception {
        PinGeocoder.address = address("Salalah", "Salalah, Dhofar, Oman");
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity =
                (com.valdetec.customer.ui.enter_location.EnterLocationActivity) openFirstSelection();
        activity.onLatLngPicked(17.0151, 54.0924);
        settle(3000);
        assertTrue(texts(activity).toString(), texts(activity).contains("Sorry, we don't service your location"));
        assertEquals(null, prefs().getString("PREF_KEY_SELECTED_LOCATION_LONG", null));
    }
}
