/*
 * Tests the home landing, the store type pages, store search and the web banner pages, each
 * against a local GraphQL backend. The class seeds that backend once with a second location,
 * Sohar, and every test starts from Muscat prefs set in @Before; some tests switch to Sohar before
 * opening home. The helpers wait with the screen's texts in the failure message, read the fragment
 * in the base container, collect visible views in layout order, scroll a page's list a step at a
 * time inside a wait, and build the web page activity that home started.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import com.valdetec.customer.ui.home.HomeContainerActivity;

/** Jobs 8, 9, 10, 11, 33: the home landing, store types, a type's stores, store search and banner pages. */
@RunWith(RobolectricTestRunner.class)
// A phone: a list lays out the rows it shows, and the tests scroll it as a user does to reach the others.
@Config(qualifiers = "w360dp-h640dp")
public class BrowseTest extends AppCase {
    /**
     * Has the same signature as AppCase's method, so JUnit runs this one in its place: it starts
     * the backend and then seeds Sohar before any test. AppCase's stopBackend still runs after the
     * class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        String base = backend.Backend.start();
        System.setProperty("valdetec.graphql.url", base + "/v1/graphql");
        // Seeding goes over HTTP to the running backend, so it must come after start().
        addSohar(base);
    }

    /** Sohar, far from the other tests' Muscat: five small banners, a web-link slider and 31 restaurants. */
    static void addSohar(String base) throws Exception {
        // Shared by every seeded row; the coordinates are longitude then latitude, matching the
        // LONG and LAT prefs that inSohar stores.
        String here = "\"locations\": {\"type\": \"Point\", \"coordinates\": [56.7075, 24.3461], \"radius\": 20000}";
        StringBuilder banners = new StringBuilder(), stores = new StringBuilder(), names = new StringBuilder();
        for (int i = 1; i <= 31; i++) {
            // Rows get ids 901 to 931, one per index. The comma is left out before the first item,
            // so each array stays valid JSON.
            String id = "\"id\": " + (900 + i) + ", ", comma = i == 1 ? "" : ",";
            // Only the first five indexes add a banner; each one opens the restaurants type.
            if (i <= 5) banners.append(comma).append("{").append(id).append("\"name\": \"Sohar offer ").append(i)
                    .append("\", \"image\": \"").append(base).append("/img/banner-sohar.png\", \"action\": ")
                    .append("\"valdetec://stores?store_type=1\", \"width\": 25, \"sort_order\": ").append(900 + i)
                    .append(", \"status\": true, \"language_id\": [1, 2], ").append(here).append("}");
            // Every store belongs to store type 1, so all 31 stores appear on the restaurants
            // page.
            stores.append(comma).append("{").append(id).append("\"status\": true, \"ads_status\": 0, \"discount\": 0, ")
                    .append("\"logo\": \"").append(base).append("/img/store.png\", \"layout\": 1, \"street\": \"Sohar\", \"avg_preparation_time\": 15, ")
                    .append("\"price_type\": 1, \"price_range\": 2.5, \"deliveryoption\": \"delivery\", ")
                    .append("\"delivery_fee\": 0.5, \"ratings\": {\"avg_rating\": 4.0, \"count_rating\": 10}, ")
                    .append("\"store_types\": {\"1\": true}, \"store_type_id\": 1, \"attachments_enabled\": false, ")
                    .append(here).append("}");
            // Each store is given an English name, "Sohar Kitchen i", through store_id.
            names.append(comma).append("{").append(id).append("\"store_id\": ").append(900 + i)
                    .append(", \"language_id\": 1, \"name\": \"Sohar Kitchen ").append(i).append("\"}");
        }
        // The slider's action is a page on the backend's own host rather than an app link, which
        // makes it the web-link slider.
        String slider = "{\"id\": 901, \"name\": \"Sohar offers\", \"description\": \"Offers on the web\", "
                + "\"image\": \"" + base + "/img/slider.png\", \"action\": \"" + base + "/offer\", \"app_start\": true, \"status\": true, \"language_id\": [1, 2], "
                + here + ", \"date_start\": \"2024-01-01T00:00:00+00:00\", \"date_end\": \"2035-12-31T23:59:59+00:00\"}";
        // All four inserts go in one mutation, and their rows are passed as variables.
        String body = "{\"query\": \"mutation($a: [app_starts_insert_input!]!, $s: [sliders_insert_input!]!, "
                + "$t: [stores_insert_input!]!, $m: [stores_meta_data_insert_input!]!) { "
                + "insert_app_starts(objects: $a) { affected_rows } insert_sliders(objects: $s) { affected_rows } "
                + "insert_stores(objects: $t) { affected_rows } insert_stores_meta_data(objects: $m) { affected_rows } }\", "
                + "\"variables\": {\"a\": [" + banners + "], \"s\": [" + slider + "], \"t\": [" + stores
                + "], \"m\": [" + names + "]}}";
        okhttp3.Request request = new okhttp3.Request.Builder().url(base + "/v1/graphql")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        // try-with-resources closes the response; any "errors" text in the answer fails the setup
        // and shows the answer.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String answer = response.body().string();
            assertFalse(answer, answer.contains("errors"));
        }
    }

    @Before
    public void languageAndLocationChosen() {
        // commit writes synchronously, so home reads these values when it starts.
        inMuscat().putString("PREF_SAVED_LOCATION_LAT", "23.5966")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
    }

    /** The location Sohar: its five small banners, its web-link slider and its 31 restaurants. */
    static void inSohar() {
        // Overwrites the Muscat values from @Before, so it must be called before home() is opened.
        prefs().edit()
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Sohar")
                .putString("PREF_KEY_SELECTED_LOCATION_LONG", "56.7075")
                .putString("PREF_SAVED_LOCATION_LAT", "24.3461")
                .putString("PREF_SAVED_LOCATION_LNG", "56.7075").commit();
    }

    /** Waits for the condition; on a time-out the message tells what was on screen. */
    static void until(Activity screen, java.util.function.BooleanSupplier condition, String what)
            throws InterruptedException {
        try {
            until(condition, what);
        } catch (AssertionError e) {
            // Adds the screen's texts to the timeout message and keeps the original reason.
            throw new AssertionError(e.getMessage() + "; on screen: " + texts(screen));
        }
    }

    static Fragment shown(HomeContainerActivity home) {
        // Null while nothing is in the base container.
        return home.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
    }

    /** The visible views of a type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A hidden view skips its whole subtree, so views under a gone parent are never counted.
        if (root.getVisibility() != View.VISIBLE) return found;
        // Pre-order: a matching parent comes before its children, which is the layout order the
        // callers index into.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), type));
        }
        return found;
    }

    /** Whether the shown page shows it; if not, the page's list scrolls on by half its height, as a fling would. */
    static boolean scrolledTo(HomeContainerActivity home, java.util.function.BooleanSupplier shows) {
        // Meant to run inside until: each false call scrolls by half the list's height, and until
        // idles the looper and polls again. It assumes the shown fragment has a view, which
        // callers check first with &&.
        if (shows.getAsBoolean()) return true;
        androidx.recyclerview.widget.RecyclerView list = shown(home).requireView().findViewById(R.id.recyclerView);
        list.scrollBy(0, list.getHeight() / 2);
        return false;
    }

    /** The landing's sliders (the two app-start ones) and its last recommended store, their row scrolled sideways. */
    static void landingSlidersAndLastStore(HomeContainerActivity home, String what) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        // Exactly two long banners and one horizontal store row mark a fully built landing.
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.landing.FirstLandingFragment
                && views(root, com.valdetec.customer.epoxy.models.BannerEpoxyBannerLong.class).size() == 2
                && views(root, com.valdetec.customer.epoxy.models.NonScrollingRecyclerView.class).size() == 1, what);
        androidx.recyclerview.widget.RecyclerView stores =
                views(root, com.valdetec.customer.epoxy.models.NonScrollingRecyclerView.class).get(0);
        until(home, () -> {
            // Scrolls to the last item on every poll, because more items can arrive while the test
            // waits.
            stores.scrollToPosition(stores.getAdapter().getItemCount() - 1);
            return texts(home).contains("Seeb Care Pharmacy");
        }, what);
    }

    @Test
    public void landingShowsTheLocationsBannersAndABannerOpensItsStores() throws Exception {
        HomeContainerActivity home = home(null);
        View root = home.getWindow().getDecorView();
        // The location's recommended stores, then its sliders and its last recommended store.
        until(home, () -> texts(home).containsAll(List.of("Store recommended", "Al Bahar Grill", "Zaatar Cafe")),
                "the recommended stores");
        // Builds on the text wait above; the sliders and the last store take longer to show.
        landingSlidersAndLastStore(home, "the sliders and recommended stores");
        // The full-width banner's action is valdetec://stores?store_type=1: the restaurants.
        tap(root.findViewById(R.id.imageViewBanner));
        // The store list can show before its view exists, so getView is checked before scrolledTo
        // is reached.
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.store.StoreListFragment
                && shown(home).getView() != null && scrolledTo(home, () -> texts(home).contains("Zaatar Cafe")),
                "the banner's stores");
        // A store outside the banner's type is not on this type's list.
        assertFalse(texts(home).contains("Fresh Basket Market"));

        // Back leads to the landing as it was: a vertical list of its banners, sliders and stores.
        home.onBackPressed();
        // The same checks pass again, so the landing is rebuilt in full after back.
        landingSlidersAndLastStore(home, "the landing again");
    }

    @Test
    public void landingWithMoreThanFourSmallBannersShowsThreeAndViewMore() throws Exception {
        inSohar();
        HomeContainerActivity home = home(null);
        // Four small tiles for five banners: three banners and a View More tile, as the next two
        // asserts confirm.
        until(home, () -> views(home.getWindow().getDecorView(), com.valdetec.customer.epoxy.models.BannerEpoxy25.class)
                .size() == 4, "the small banners");
        assertTrue(texts(home).containsAll(List.of("Sohar offer 1", "Sohar offer 2", "Sohar offer 3", "View More")));
        assertFalse(texts(home).contains("Sohar offer 4"));
    }

    @Test
    public void webLinkSliderOpensThePage() throws Exception {
        inSohar();
        HomeContainerActivity home = home(null);
        until(home, () -> views(home.getWindow().getDecorView(), com.valdetec.customer.epoxy.models.BannerEpoxyBannerLong.class)
                .size() == 1, "the web-link slider");
        // sized first asserts that the slider is on screen with a size, as a user would see it.
        sized(views(home.getWindow().getDecorView(), com.valdetec.customer.epoxy.models.BannerEpoxyBannerLong.class).get(0))
                .performClick();
        String page = System.getProperty("valdetec.graphql.url").replace("/v1/graphql", "/offer");
        // The location is appended as latitude then longitude, taken from the Sohar prefs.
        assertEquals(page + "?location=24.3461,56.7075", Shadows.shadowOf(browse().getBrowseBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void typeWithMoreThanTenStoresListsEachOnce() throws Exception {
        inSohar();
        // The deep link opens the restaurants type straight from home.
        HomeContainerActivity home = home("valdetec://stores?store_type=1");
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.store.StoreListFragment
                && shown(home).getView() != null, "the restaurants");
        androidx.recyclerview.widget.RecyclerView list = shown(home).requireView().findViewById(R.id.recyclerView);
        // Scrolling to the foot of the list loads page after page, up to the type's last store.
        until(home, () -> {
            // Each jump to the foot can load one more page, so the wait loops until the 31st store
            // is listed.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(home).contains("Sohar Kitchen 31");
        }, "the last store");
        List<String> listed = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            int position = row;
            list.scrollToPosition(position);
            // Every row is scrolled into view and bound before its texts are read, since rows off
            // screen have no view holder.
            until(home, () -> list.findViewHolderForAdapterPosition(position) != null, "row " + position);
            for (String text : texts(list.findViewHolderForAdapterPosition(position).itemView)) {
                if (text.startsWith("Sohar Kitchen ")) listed.add(text);
            }
        }
        assertEquals(listed.toString(), 31, listed.size());
        // 31 names and 31 distinct names together prove that each store is listed exactly once.
        assertEquals(listed.toString(), 31, new java.util.HashSet<>(listed).size());
    }

    @Test
    public void storeTypeCollectionListsItsTypesAndTheSheetFiltersThemByTypedText() throws Exception {
        // Opens the store type collection with id 1 through its deep link.
        HomeContainerActivity home = home("valdetec://store_type_collection?id=1");
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.section.CategoriesFragment
                && texts(home).contains("Flowers"), "the collection's store types");
        assertTrue(texts(home).containsAll(List.of("Restaurants", "Groceries", "Pharmacy")));
        // The page's search field shows its hint, with no text in it.
        EditText search = shown(home).requireView().findViewById(R.id.etSearchField);
        until(home, () -> "Store type search hint".equals(String.valueOf(search.getHint())), "the search hint");
        assertEquals("", search.getText().toString());
        // The field's width equals its grandparent's, so it fills its container.
        assertEquals(((View) search.getParent().getParent()).getWidth(), sized(search).getWidth());

        // Tapping a type's name opens its stores: the name lies on the type's tile.
        View restaurants = views(home.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .filter(text -> "Restaurants".contentEquals(text.getText())).findFirst().get();
        View tile = sized(((View) restaurants.getParent()).findViewById(R.id.ivStoreType));
        // The name's box lies inside the tile's box, so a tap on the name lands on the tile.
        assertTrue(tile.getLeft() <= restaurants.getLeft() && restaurants.getRight() <= tile.getRight()
                && tile.getTop() <= restaurants.getTop() && restaurants.getBottom() <= tile.getBottom());
        tile.performClick();
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.store.StoreListFragment
                && shown(home).getView() != null && scrolledTo(home, () -> texts(home).contains("Zaatar Cafe")),
                "the restaurants");

        // The stores page's title opens the store type sheet; typed text narrows its types.
        ((com.valdetec.customer.ui.home.store.StoreListFragment) shown(home)).getBinding().titleText.performClick();
        // The sheet is looked up by its tag and may have no view yet, so both are polled.
        until(home, () -> sheet(home) != null && sheet(home).getView() != null, "the store type sheet");
        View sheet = sheet(home).requireView();
        ((EditText) sheet.findViewById(R.id.etSearchField)).setText("Gro");
        // Typing "Gro" keeps Groceries and drops the other types.
        until(home, () -> texts(sheet).contains("Groceries") && !texts(sheet).contains("Restaurants"),
                "the typed text's store types");
        assertFalse(texts(sheet).toString(), texts(sheet).contains("Pharmacy"));
    }

    static androidx.fragment.app.DialogFragment sheet(HomeContainerActivity home) {
        // The sheet is tagged with its class name; null while it is not shown.
        return (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(com.valdetec.customer.ui.home.navigation.StoreTypeSearchSheet.class.getName());
    }

    @Test
    public void storeTypeListsItsFiltersSlidersAndStores() throws Exception {
        // Opens the restaurants type through its deep link.
        HomeContainerActivity home = home("valdetec://stores?store_type=1");
        View root = home.getWindow().getDecorView();
        // The type's filters, its slider and its stores near the location, with their offers; they
        // come from two queries, so wait for both. The further stores show once the list is scrolled.
        until(home, () -> texts(home).containsAll(
                List.of("Cuisine", "Arabic", "Grill", "Al Bahar Grill", "10% off", "Fast delivery"))
                && views(root, com.valdetec.customer.epoxy.models.BannerEpoxyBannerLong.class).size() == 1,
                "the type's filters, slider and stores");
        // The further stores show only after scrolling, so scrolledTo runs inside the wait.
        until(home, () -> scrolledTo(home, () -> texts(home).contains("Zaatar Cafe")), "the further stores");
        // A store outside the restaurants type is not listed.
        assertFalse(texts(home).contains("Fresh Basket Market"));
    }

    @Test
    public void storeSearchShowsMatchesAndTheEmptyState() throws Exception {
        HomeContainerActivity home = home(null);
        // The bottom navigation's search item opens store search.
        home.findViewById(R.id.navigation_search).performClick();
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.storesearch.StoreSearchFragment,
                "the store search");
        EditText field = shown(home).requireView().findViewById(R.id.etSearchField);
        field.setText("Zaatar");
        until(home, () -> texts(home).contains("Zaatar Cafe"), "the matching store");
        assertFalse(texts(home).contains("Al Bahar Grill"));
        field.setText("Nothing like it");
        // The empty state's text includes what was typed.
        until(home, () -> texts(home).contains("Search no result Nothing like it"), "the empty state");
        // The earlier match is cleared when the new search finds nothing.
        assertFalse(texts(home).contains("Zaatar Cafe"));
    }

    @Test
    public void bannerPageGetsTheLocationAndTokenOrIsPostedTheCustomersForm() throws Exception {
        okhttp3.mockwebserver.MockWebServer site = new okhttp3.mockwebserver.MockWebServer();
        // One response is queued, for the POST below; a GET made through the shadow WebView only
        // records its URL.
        site.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("<html><body>Offer page</body></html>"));
        site.start();
        try {
            SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
            // Called again after the login so that the location prefs stay as @Before set them.
            languageAndLocationChosen();
            HomeContainerActivity home = home(null);
            // The customer's delivered order asks for its rating first; back leads to the landing.
            until(home, () -> shown(home) instanceof com.valdetec.customer.ui.cart.selection.RateFeedbackFragment,
                    "the rating page");
            home.onBackPressed();
            until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.landing.FirstLandingFragment,
                    "the landing");
            com.valdetec.customer.ui.home.landing.FirstLandingFragment landing =
                    (com.valdetec.customer.ui.home.landing.FirstLandingFragment) shown(home);
            String page = site.url("/offer").toString();
            String token = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);

            // A browse banner with auth=1 opens the page with GET parameters.
            landing.saveAddress(page, null, "1", null, null);
            android.webkit.WebView web = browse().getBrowseBinding().webView;
            // With auth the GET also carries the customer's token and the language.
            assertEquals(page + "?location=23.5966,58.4135&token=" + token + "&lang=en",
                    Shadows.shadowOf(web).getLastLoadedUrl());

            // With lg=1 the page is posted the location and the customer's details, and its answer shown.
            landing.saveAddress(page, "1", null, null, null);
            android.webkit.WebView posted = browse().getBrowseBinding().webView;
            // Takes the first request the site got, which is the POST; the wait bounds how long
            // that can take.
            okhttp3.mockwebserver.RecordedRequest request = site.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("location=23.5966,58.4135", request.getBody().readUtf8());
            // The posted answer is shown with loadDataWithBaseURL, so the test waits for that data
            // and not for a URL.
            until(home, () -> Shadows.shadowOf(posted).getLastLoadDataWithBaseURL() != null, "the posted page");
            assertTrue(Shadows.shadowOf(posted).getLastLoadDataWithBaseURL().data.contains("Offer page"));

            // Back while a posted page is still loading (it has no URL yet) leaves the page.
            site.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("<html><body>Offer page</body></html>")
                    .setHeadersDelay(5, java.util.concurrent.TimeUnit.SECONDS));
            landing.saveAddress(page, "1", null, null, null);
            com.valdetec.customer.ui.browse.BrowseActivity loading = browse();
            loading.onBackPressed();
            assertTrue(loading.isFinishing());
        } finally {
            site.shutdown();
        }
    }

    @Test
    public void browseActionHandsTheTokenOnlyToAPageOnTheBackendsHost() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        languageAndLocationChosen();
        String token = prefs().getString("PREF_KEY_ACCESS_TOKEN", null);
        String other = "https://pages.example/offer";
        // Uri.encode keeps the link and its own characters inside the single link parameter.
        home("valdetec://browse?auth=1&link=" + android.net.Uri.encode(other));
        // A page on another host gets the location alone, with no token and no language.
        assertEquals(other + "?location=23.5966,58.4135",
                Shadows.shadowOf(browse().getBrowseBinding().webView).getLastLoadedUrl());
        String own = System.getProperty("valdetec.graphql.url").replace("/v1/graphql", "/offer");
        home("valdetec://browse?auth=1&link=" + android.net.Uri.encode(own));
        // A page on the backend's host gets the token and the language as well.
        assertEquals(own + "?location=23.5966,58.4135&token=" + token + "&lang=en",
                Shadows.shadowOf(browse().getBrowseBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void bannerPageRulesForALoggedOutCustomer() throws Exception {
        // No session is stored, so the customer is logged out.
        HomeContainerActivity home = home(null);
        until(home, () -> shown(home) instanceof com.valdetec.customer.ui.home.landing.FirstLandingFragment,
                "the landing");
        com.valdetec.customer.ui.home.landing.FirstLandingFragment landing =
                (com.valdetec.customer.ui.home.landing.FirstLandingFragment) shown(home);
        String page = "http://127.0.0.1:9/offer";

        // Neither auth nor lg: a GET with the location alone.
        landing.saveAddress(page, null, null, null, null);
        // Neither flag is set, so the page opens even without a login.
        assertEquals(page + "?location=23.5966,58.4135",
                Shadows.shadowOf(browse().getBrowseBinding().webView).getLastLoadedUrl());

        // auth=1 or lg=1 needs a logged-in customer: login opens instead of the page.
        landing.saveAddress(page, null, "1", null, null);
        // settle returns the next started Intent, here the login screen instead of the page.
        Intent next = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertEquals(com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity.class.getName(),
                next.getComponent().getClassName());
        landing.saveAddress(page, "1", null, null, null);
        next = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertEquals(com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity.class.getName(),
                next.getComponent().getClassName());
    }

    /** The web page screen home started, opened with the Intent home built. */
    static com.valdetec.customer.ui.browse.BrowseActivity browse() throws Exception {
        // settle gives null when no activity starts in time, and the next line would then throw.
        Intent intent = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertEquals(com.valdetec.customer.ui.browse.BrowseActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the activity is built here from the recorded
        // Intent.
        return Robolectric.buildActivity(com.valdetec.customer.ui.browse.BrowseActivity.class, intent).setup().get();
    }
}
