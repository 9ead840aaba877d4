package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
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
@Config(qualifiers = "w360dp-h640dp", shadows = LocationTest.PinGeocoder.class)
public class LocationTest extends AppCase {
    /** The app makes a new Geocoder per lookup, so the point's address is given to every instance. */
    @Implements(Geocoder.class)
    public static class PinGeocoder {
        static Address address;
        /** The last point the app asked about. */
        static volatile double[] asked;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            asked = new double[] {lat, lng};
            return address == null ? Collections.emptyList() : Collections.singletonList(address);
        }
    }

    static Address address(String subLocality, String line) {
        Address a = new Address(Locale.ENGLISH);
        a.setSubLocality(subLocality);
        a.setAddressLine(0, line);
        a.setPostalCode("112");
        return a;
    }

    /** Opens the location screen in the flow (with the named extra true), as the app's screens do. */
    static com.valdetec.customer.ui.enter_location.EnterLocationActivity open(
            com.valdetec.customer.utils.AddressFlow flow, String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.valdetec.customer.ui.enter_location.EnterLocationActivity.class);
        intent.putExtra(com.valdetec.customer.utils.AddressFlow.class.getName(), flow.ordinal());
        if (extra != null) intent.putExtra(extra, true);
        return Robolectric.buildActivity(com.valdetec.customer.ui.enter_location.EnterLocationActivity.class, intent).setup().get();
    }

    /** Opens the location screen as the splash does for a first start, and waits for the pin's address. */
    static Activity openFirstSelection(String pinAddress) throws Exception {
        prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en").commit();
        Activity activity = open(com.valdetec.customer.utils.AddressFlow.FIRST_ADDRESS_SELECTION, null);
        until(() -> texts(activity).contains(pinAddress), "the pin's address");
        return activity;
    }

    @Test
    public void pinInsideZoneIsStoredAndOpensHome() throws Exception {
        PinGeocoder.address = address("Al Khuwair", "Way 3021, Al Khuwair, Muscat, Oman");
        Activity activity = openFirstSelection("Way 3021, Al Khuwair, Muscat, Oman");
        tap(activity.findViewById(R.id.floatingButton));
        Intent next = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertNotNull("confirming opened no screen", next);
        assertEquals(".ui.home.HomeContainerActivity", next.getComponent().getShortClassName());
        assertEquals("Al Khuwair", prefs().getString("PREF_KEY_SELECTED_LOCATION_HEADING", null));
        assertEquals("Way 3021, Al Khuwair, Muscat, Oman", prefs().getString("PREF_KEY_SELECTED_LOCATION_LONG", null));
    }

    @Test
    public void typedTextShowsPlacePredictionsAndChoosingOneMovesThePinToIt() throws Exception {
        PinGeocoder.address = address("Al Qurum", "Qurum Beach Rd, Al Qurum, Muscat, Oman");
        // From the start: a language but no location yet, so the splash opens the location screen.
        prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat").commit();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(com.valdetec.customer.ui.splash.SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent toLocation = AppLauncher.settle(app);
        assertEquals(".ui.enter_location.EnterLocationActivity", toLocation.getComponent().getShortClassName());
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity = Robolectric.buildActivity(
                com.valdetec.customer.ui.enter_location.EnterLocationActivity.class, toLocation).setup().get();

        // Without the location permission the search panel opens first; type into its search field.
        until(() -> panel(activity) != null && panel(activity).getView() != null, "the search panel");
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment panel = panel(activity);
        until(() -> "Search for your area or street".equals(String.valueOf(panel.getBinding().searchInput.getHint())),
                "the search hint");
        LoginTest.type(panel.getBinding().searchInput, "Qurum");
        until(() -> texts(panel.getView()).contains("Qurum Beach"), "the predictions");
        List<String> shown = texts(panel.getView());
        assertTrue("predictions: " + shown, shown.contains("Royal Opera House Muscat"));
        assertTrue("predictions: " + shown, shown.contains("Qurum Beach, Al Qurum, Muscat, Oman"));
        // Typing leaves the current-location row off, as the location permission is: it offers to detect the location.
        android.view.View gpsRow = panel.getBinding().gpsToggleView.findViewById(R.id.clBackground);
        until(() -> texts(gpsRow).contains("Use my current location"), "the row's off state");
        assertTrue(texts(gpsRow).toString(), texts(gpsRow).contains("Allow"));
        assertTrue(gpsRow.getWidth() > 0 && gpsRow.getHeight() > 0);

        // Choosing one closes the panel and moves the pin to the fetched place, whose point is looked up.
        android.view.View row = rowShowing(panel.getBinding().resultsList, "Qurum Beach");
        assertNotNull("no row shows Qurum Beach", row);
        tap(row);
        until(() -> PinGeocoder.asked != null && PinGeocoder.asked[0] == 23.6196
                && PinGeocoder.asked[1] == 58.4838, "the place's point looked up");
        assertEquals(null, panel(activity));
        until(() -> texts(activity).contains("Qurum Beach Rd, Al Qurum, Muscat, Oman"), "its address");
    }

    /** The add-address screen as the address page's "add new address" opens it, with its form open. */
    static com.valdetec.customer.ui.enter_location.EnterLocationActivity openAddForm() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        prefs().edit().putString("PREF_KEY_CURRENT_USER_PHONE_NUMBER", "91234567").commit();
        PinGeocoder.address = address("Al Khuwair", "Way 3021, Al Khuwair, Muscat, Oman");
        // The splash stores the settings and the language file the form's checks use.
        StartTest.launch();
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity =
                open(com.valdetec.customer.utils.AddressFlow.ADD_ADDRESS_PHASE_1, "addOrEditAddress");
        until(() -> texts(activity).contains("Way 3021, Al Khuwair, Muscat, Oman"), "the pin's address");
        // Confirming the point opens the form.
        tap(activity.getBinding().floatingButton);
        return activity;
    }

    @Test
    public void addingAnAddressRefusesAnEmptyFlatThenSavesIt() throws Exception {
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity = openAddForm();
        // Saving it with no flat number is refused.
        tap(activity.getBinding().floatingButton);
        assertEquals("Map toast Flat", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        activity.getBinding().toolbar.firstField.inputEditText.setText("Villa 3");
        activity.getBinding().toolbar.secondField.inputEditText.setText("Near the park");
        tap(activity.getBinding().floatingButton);
        until(activity::isFinishing, "the address saved");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String saved = addresses(backend.Backend.token(SessionTest.CUSTOMER, 60));
        assertTrue(saved, saved.contains("\"unit\":\"Villa 3\",\"landmark\":\"Near the park\","
                + "\"full_address\":\"Way 3021, Al Khuwair, Muscat, Oman\""));
    }

    @Test
    public void searchPanelListsSavedAddressesAndTheLastFiveSearchesAndChoosingASavedOneSelectsIt() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        Application app = RuntimeEnvironment.getApplication();
        StartTest.launch();
        // Six earlier searches, oldest first, as confirmed pins store them.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("demoCustomer.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
        for (int i = 1; i <= 6; i++) {
            db.execSQL("INSERT INTO addressSearchHistory (primaryText, secondaryText, latitude, logitude) VALUES (?, ?, ?, ?)",
                    new Object[] {"Search " + i, "Street " + i + ", Muscat", 23.59, 58.41});
        }
        db.close();
        // As the home screen's address bar opens it.
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity =
                open(com.valdetec.customer.utils.AddressFlow.DIRECTLY_OPEN_AUTO_SUGGESTION, "openFromStoreHome");
        // On a phone the list shows its first rows; the rest come into view as it is scrolled.
        until(() -> panel(activity) != null && panel(activity).getView() != null
                && scrolledTexts(panel(activity).getBinding().resultsList).containsAll(
                        java.util.Arrays.asList("Way 2731, Al Qurum, Muscat", "Search 6")), "saved and recent addresses");
        com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment panel = panel(activity);
        androidx.recyclerview.widget.RecyclerView list = panel.getBinding().resultsList;

        // The newest three searches show, then all of the last five after "view more".
        List<String> shown = scrolledTexts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Search 6", "Search 5", "Search 4")));
        assertTrue(shown.toString(), !shown.contains("Search 3"));
        android.view.View more = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof com.valdetec.customer.epoxy.models.address_select.ShowMoreEpoxy) more = list.getChildAt(i);
        }
        assertNotNull("no view more row", more);
        tap(more);
        until(() -> scrolledTexts(list).contains("Search 2"), "the last five");
        assertTrue(!scrolledTexts(list).contains("Search 1"));

        // Choosing the saved address (back at the top of the list) makes it the selected one and closes the screen.
        for (int i = 0; i < 20 && list.canScrollVertically(-1); i++) list.scrollBy(0, -list.getHeight());
        tap(rowShowing(list, "Way 2731, Al Qurum, Muscat"));
        until(activity::isFinishing, "the screen closed");
        String selected = prefs().getString("PREF_KEY_SAVED_ADDRESS_LOCAL", "");
        assertTrue(selected, selected.contains("Way 2731, Al Qurum, Muscat"));
    }

    /** The customer's addresses as the backend holds them. */
    static String addresses(String token) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("valdetec.graphql.url"))
                .header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"query\":\"{ address { unit landmark full_address } }\"}"))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment panel(
            androidx.fragment.app.FragmentActivity activity) {
        return (com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PlaceEnterLocationFragmennt");
    }

    /** The list's texts as a user reads them: from its top, scrolling down to its end (where it stays). */
    static List<String> scrolledTexts(androidx.recyclerview.widget.RecyclerView list) {
        for (int i = 0; i < 20 && list.canScrollVertically(-1); i++) list.scrollBy(0, -list.getHeight());
        List<String> seen = new java.util.ArrayList<>(texts(list));
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            seen.addAll(texts(list));
        }
        return seen;
    }

    /** The list row whose texts include the given one. */
    static android.view.View rowShowing(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void withLocationPermissionThePinStartsAtTheDeviceLocation() throws Exception {
        PinGeocoder.address = address("Ruwi", "Ruwi High St, Ruwi, Muscat, Oman");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = app.getSystemService(android.location.LocationManager.class);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.588);
        here.setLongitude(58.544);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);

        Activity activity = openFirstSelection("Ruwi High St, Ruwi, Muscat, Oman");
        // No search panel first: the pin is at the device's location, and that point is looked up.
        assertEquals(null, panel((androidx.fragment.app.FragmentActivity) activity));
        org.junit.Assert.assertArrayEquals(new double[] {23.588, 58.544}, PinGeocoder.asked, 0);
    }

    @Test
    public void pinOutsideZoneIsRefused() throws Exception {
        PinGeocoder.address = address("Salalah", "Salalah, Dhofar, Oman");
        com.valdetec.customer.ui.enter_location.EnterLocationActivity activity =
                (com.valdetec.customer.ui.enter_location.EnterLocationActivity) openFirstSelection("Salalah, Dhofar, Oman");
        activity.onLatLngPicked(17.0151, 54.0924);
        until(() -> texts(activity).contains("Sorry, we don't service your location"), "the refusal");
        assertEquals(null, prefs().getString("PREF_KEY_SELECTED_LOCATION_LONG", null));
    }
}
