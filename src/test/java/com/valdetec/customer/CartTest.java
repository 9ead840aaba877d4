package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 15-17: adding to the cart from a store, reviewing the cart, and its coupon, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    @Before
    public void languageAndLocationChosen() {
        StartTest.prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en")
                .putString("PREF_KEY_SELECTED_LOCATION_HEADING", "Muscat")
                .putString("PREF_KEY_SELECTED_LOCATION_LONG", "58.4135")
                .putString("PREF_SAVED_LOCATION_LAT", "23.5880")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
    }

    /** Starts the app as the launcher does and opens the home screen the splash routes to. */
    static HomeContainerActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This build's version code is the backend's current app code, so no update screen comes first.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(1);
        Robolectric.buildActivity(com.valdetec.customer.ui.splash.SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent intent = AppLauncher.settle(app);
        assertEquals(HomeContainerActivity.class.getName(), intent.getComponent().getClassName());
        // A notification's action opens a page over the home landing, whose rows are not needed here.
        intent.putExtra("clickAction", "valdetec://about");
        return Robolectric.buildActivity(HomeContainerActivity.class, intent).setup().get();
    }

    /** Opens a store as its row in a store list does, and waits for its menu. */
    static StoreDetailsFragment store(HomeContainerActivity home, String storeId) throws Exception {
        // The menu's product rows are the store screen's own work (job 12); the add below is made where their
        // add button calls, so the list is left unlaid.
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v,
                            android.os.Bundle state) {
                        if (f instanceof StoreDetailsFragment) v.findViewById(R.id.rvInsideStoreDetails).setVisibility(View.GONE);
                    }
                }, false);
        home.showPromotion(storeId, "1", "", null);
        StoreDetailsFragment[] store = new StoreDetailsFragment[1];
        LanguageWelcomeTest.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof StoreDetailsFragment && f.getArguments() != null
                        && storeId.equals(f.getArguments().getString("storeId"))
                        && !((StoreDetailsFragment) f).getFoodController().getStoreCategoryProducts().isEmpty()) {
                    store[0] = (StoreDetailsFragment) f;
                }
            }
            return store[0] != null;
        }, "store " + storeId + "'s menu");
        return store[0];
    }

    /** The product row the store lists under this name. */
    static CartItem product(StoreDetailsFragment store, String name) {
        for (CartItem item : store.getFoodController().getStoreCategoryProducts()) {
            if (name.equals(item.getName())) return item;
        }
        throw new AssertionError(name + " is not on the menu");
    }

    /** What the row's add button does: the chosen count goes on the product, then the store adds it. */
    static void add(StoreDetailsFragment store, String name, int count) {
        CartItem item = product(store, name);
        item.setQuantity(count);
        store.onItemsLoaded(item, new JSONArray());
    }

    /** Room's product table: product id -> quantity. */
    static TreeMap<Integer, Integer> roomProducts() {
        TreeMap<Integer, Integer> rows = new TreeMap<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT productId, quantity FROM product", null)) {
            while (c.moveToNext()) rows.put(c.getInt(0), c.getInt(1));
        }
        return rows;
    }

    /** Room's cart_data row of this device: its item count, or -1 without a row. */
    static int roomCartCount() {
        String device = StartTest.prefs().getString("PREF_KEY_DEVICE_ID", null);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT store_count FROM cart_data WHERE deviceId = ?", new String[] {device})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** The store's cart bar opens the cart screen. */
    static MyCartActivity cart(HomeContainerActivity home) throws Exception {
        home.showNoNetwork();
        Intent intent = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertEquals(MyCartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyCartActivity.class, intent).setup().get();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root != null) AppLauncher.collectTexts(root, texts);
        return texts;
    }

    static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    /** Job 15: the add button of a store's product row puts it in the server cart, and Room mirrors that cart. */
    @Test
    public void addingFromAStoreMirrorsTheCartInRoom() throws Exception {
        StoreDetailsFragment store = store(home(), "1");
        add(store, "Grilled hammour", 2);
        LanguageWelcomeTest.until(() -> roomProducts().equals(new TreeMap<>(java.util.Map.of(1, 2)))
                && roomCartCount() == 2, "Room mirrors the cart: " + roomProducts() + " " + roomCartCount());
    }
}
