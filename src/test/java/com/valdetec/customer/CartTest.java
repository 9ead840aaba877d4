package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog;
import com.valdetec.customer.ui.my_cart.binding.ClearCartBottomSheet;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.home.navigation.AddPhotoDialog;
import com.valdetec.customer.ui.home.navigation.ProductOptionsSheet;
import com.valdetec.customer.ui.home.navigation.ProductVariationBottomSheet;
import com.valdetec.customer.ui.home.category.CategoryFragment;
import com.valdetec.customer.checkout.model.FilterState;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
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
    /** A fresh stand-in for each test: the server cart is kept by device id, which stays the same. */
    @Before
    public void startBackend() throws Exception {
        backend.Backend.stop();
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
        Intent intent = StartTest.homeIntent();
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

    /** Job 15: the add button of a store's product row puts it in the server cart, its plus changes the count, and Room mirrors that cart. */
    @Test
    public void addingFromAStoreMirrorsTheCartInRoom() throws Exception {
        StoreDetailsFragment store = store(home(), "1");
        add(store, "Grilled hammour", 2);
        LanguageWelcomeTest.until(() -> roomProducts().equals(Map.of(1, 2))
                && roomCartCount() == 2, "Room mirrors the cart: " + roomProducts() + " " + roomCartCount());
        // The row's plus and minus: the new count goes to the server cart's line (UpdateItemQuantityMutation).
        CartItem hammour = product(store, "Grilled hammour");
        hammour.setQuantity(3);
        store.onItemRemoved(hammour);
        LanguageWelcomeTest.until(() -> roomProducts().equals(Map.of(1, 3)) && roomCartCount() == 3,
                "Room mirrors the new count: " + roomProducts() + " " + roomCartCount());
    }

    /** Waits for the sheet that asks to replace the cart with another store's items. */
    static AddPhotoDialog replaceCartSheet(StoreDetailsFragment store) throws Exception {
        LanguageWelcomeTest.until(() -> {
            Fragment f = store.getChildFragmentManager().findFragmentByTag("other_cart");
            return f != null && f.getView() != null;
        }, "the replace-cart sheet");
        return (AddPhotoDialog) store.getChildFragmentManager().findFragmentByTag("other_cart");
    }

    /** Rules of job 15: adding from another store asks to replace the cart; no keeps it, yes clears it and adds. */
    @Test
    public void addingFromAnotherStoreAsksToReplaceTheCart() throws Exception {
        HomeContainerActivity home = home();
        add(store(home, "1"), "Grilled hammour", 2);
        LanguageWelcomeTest.until(() -> roomProducts().equals(Map.of(1, 2)), "the first store's cart");
        StoreDetailsFragment cafe = store(home, "2");

        add(cafe, "Karak tea", 1);
        replaceCartSheet(cafe).getView().findViewById(R.id.btnRateNegative).performClick();
        LanguageWelcomeTest.until(() -> cafe.getChildFragmentManager().findFragmentByTag("other_cart") == null, "the sheet closed");
        assertEquals(Map.of(1, 2), roomProducts());

        add(cafe, "Karak tea", 1);
        replaceCartSheet(cafe).getView().findViewById(R.id.btnRatePositive).performClick();
        LanguageWelcomeTest.until(() -> roomProducts().equals(Map.of(8, 1)) && roomCartCount() == 1,
                "the cart replaced: " + roomProducts() + " " + roomCartCount());
    }

    /** Rules of job 15: a product with options is added through ProductOptionsSheet, and the cart prices the chosen option. */
    @Test
    public void optionsChosenInTheSheetArePricedInTheCart() throws Exception {
        StoreDetailsFragment store = store(home(), "1");
        CartItem grill = product(store, "Mixed grill");
        grill.setQuantity(1);
        // The row's tap on a product that has options.
        store.onItemRestored(grill);
        ProductOptionsSheet[] sheet = new ProductOptionsSheet[1];
        LanguageWelcomeTest.until(() -> {
            sheet[0] = (ProductOptionsSheet) store.getChildFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
            if (sheet[0] == null || sheet[0].getHeadingView() == null
                    || !"Mixed grill".contentEquals(sheet[0].getHeadingView().getText())) return false;
            // The options reach their list off the main thread: wait until its rows are built.
            RecyclerView options = sheet[0].getView().findViewById(R.id.rvProductOptions);
            return options.getAdapter() != null && options.getAdapter().getItemCount() > 0;
        }, "the product's options");
        // The bread option row's choice: rice (0.300 more).
        FilterState rice = new FilterState();
        rice.setTags(new ArrayList<>(List.of("2")));
        rice.setRating(0.3f);
        rice.setEnabled(true);
        sheet[0].selectOption(1, rice);
        sheet[0].getView().findViewById(R.id.llAddItem).performClick();
        LanguageWelcomeTest.until(() -> roomProducts().equals(Map.of(2, 1)), "the product in the cart: " + roomProducts());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT unitTotal, attributes FROM product WHERE productId = 2", null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).contains("OMR 5.500"));
            assertTrue(c.getString(1), c.getString(1).contains("Rice"));
        }
    }

    /** The view on screen that shows this text, or null. */
    static View shown(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that shows this text. */
    static View row(View root, String text) {
        View v = shown(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        assertNotNull("no row shows " + text, v);
        return v;
    }

    /** Job 16: the cart lists the server cart's items and totals; a quantity change reprices it; clearing it shows the empty cart. */
    @Test
    public void cartListsItemsAndTotalsAndClearingShowsTheEmptyCart() throws Exception {
        HomeContainerActivity home = home();
        add(store(home, "1"), "Grilled hammour", 2);
        LanguageWelcomeTest.until(() -> roomCartCount() == 2, "the cart stored");
        MyCartActivity cart = cart(home);
        View root = cart.getWindow().getDecorView();
        LanguageWelcomeTest.until(() -> shown(root, "Grilled hammour") != null && shown(root, "OMR 9.000") != null,
                "the cart's item and totals: " + screen(cart));
        List<String> row = texts(row(root, "Grilled hammour"));
        assertTrue(row.toString(), row.contains("2"));
        assertTrue(screen(cart), shown(root, "Item total") != null);

        // The row's plus: the server cart takes 3 and the totals follow.
        row(root, "Grilled hammour").findViewById(R.id.ivIncrease).performClick();
        LanguageWelcomeTest.until(() -> shown(root, "OMR 13.500") != null && roomProducts().equals(Map.of(1, 3)),
                "the new quantity's totals: " + screen(cart) + " " + roomProducts());

        // Clear cart, then the sheet's confirm.
        cart.findViewById(R.id.tvClearCart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClearCartBottomSheet sheet = (ClearCartBottomSheet) cart.getSupportFragmentManager().findFragmentByTag("DELETE_CART_POP_UP");
        assertNotNull("the clear-cart sheet", sheet);
        sheet.binding.priceView.performClick();
        LanguageWelcomeTest.until(() -> cart.findViewById(R.id.emptyCartContainer).getVisibility() == View.VISIBLE
                && cart.getSupportFragmentManager().findFragmentById(R.id.emptyCartContainer) instanceof EmptyCartFragment
                && roomProducts().isEmpty(), "the empty cart: " + screen(cart));
        assertTrue(screen(cart), texts(cart.findViewById(R.id.emptyCartContainer)).contains("Your cart is empty"));
    }

    /** The coupon row opens the coupon screen; the code typed there is applied by CouponDialog, which is returned. */
    static CouponDialog enterCoupon(MyCartActivity cart, String code) throws Exception {
        cart.findViewById(R.id.couponApplyView).performClick();
        LanguageWelcomeTest.until(() -> {
            Fragment f = cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName());
            return f != null && f.getView() != null;
        }, "the coupon screen");
        CustomLoginFormField field = cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName())
                .getView().findViewById(R.id.loginFormField);
        field.setText(code);
        field.findViewById(R.id.tvPasswordShowHide).performClick();
        LanguageWelcomeTest.until(() -> cart.getSupportFragmentManager().findFragmentByTag("CouponDialog") != null,
                "the coupon dialog");
        return (CouponDialog) cart.getSupportFragmentManager().findFragmentByTag("CouponDialog");
    }

    /** Job 17: a valid coupon changes the totals, an unknown one is refused with the server's message, removing it restores them. */
    @Test
    public void couponChangesTheTotalsAndAnUnknownOneIsRefused() throws Exception {
        HomeContainerActivity home = home();
        add(store(home, "1"), "Grilled hammour", 2);
        LanguageWelcomeTest.until(() -> roomCartCount() == 2, "the cart stored");
        MyCartActivity cart = cart(home);
        View root = cart.getWindow().getDecorView();
        LanguageWelcomeTest.until(() -> shown(root, "Apply coupon") != null && shown(root, "OMR 9.800") != null,
                "the cart's coupon row and grand total: " + screen(cart));

        CouponDialog refused = enterCoupon(cart, "NOPE");
        LanguageWelcomeTest.until(() -> texts(refused.getView()).contains("This coupon is not valid for this store"),
                "the server's refusal: " + texts(refused.getView()));
        shown(refused.getView(), "OK").performClick();
        LanguageWelcomeTest.until(() -> cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName()) == null,
                "back on the cart");
        assertTrue(screen(cart), shown(root, "OMR 9.800") != null);

        CouponDialog applied = enterCoupon(cart, "WELCOME10");
        LanguageWelcomeTest.until(() -> texts(applied.getView()).contains("You save OMR 0.900 with WELCOME10"),
                "the server's saving: " + texts(applied.getView()));
        shown(applied.getView(), "Done").performClick();
        LanguageWelcomeTest.until(() -> shown(root, "Coupon WELCOME10") != null && shown(root, "OMR 8.900") != null,
                "the discounted totals: " + screen(cart));

        // The applied coupon's remove button.
        cart.findViewById(R.id.couponApplyView).findViewById(R.id.ivArrow).performClick();
        LanguageWelcomeTest.until(() -> shown(root, "Coupon WELCOME10") == null && shown(root, "OMR 9.800") != null,
                "the totals without the coupon: " + screen(cart));
    }

    /** Job 15: in a grocery category, a product with variations opens ProductVariationBottomSheet, which lists them
     *  (the sheet binds its rows' add controls to no-op listeners, so choosing one adds nothing). */
    @Test
    public void aProductsVariationsAreListedInTheVariationSheet() throws Exception {
        HomeContainerActivity home = home();
        // A category row of a grocery store's menu opens the category screen with the store and the category.
        home.addToCart(new java.math.BigInteger("3"), "6", "SCREEN_WITH_CATEGORY", "");
        LanguageWelcomeTest.until(() -> shown(home.getWindow().getDecorView(), "Bananas") != null,
                "the category's products: " + screen(home));
        // Bananas come in a 1 kg bag too: the row's unit, with its drop-down mark, opens the variations.
        row(home.getWindow().getDecorView(), "Bananas").findViewById(R.id.tvFoodProductUnit).performClick();
        CategoryFragment category = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) category = (CategoryFragment) f;
        }
        assertNotNull("the category screen", category);
        androidx.fragment.app.FragmentManager sheets = category.getChildFragmentManager();
        LanguageWelcomeTest.until(() -> {
            Fragment f = sheets.findFragmentByTag("category_variation_bottom_sheet");
            return f instanceof ProductVariationBottomSheet && f.getView() != null
                    && shown(f.getView(), "Bananas (1 kg bag)") != null;
        }, "the variation sheet listing the bag");
        View sheet = sheets.findFragmentByTag("category_variation_bottom_sheet").getView();
        List<String> listed = texts(sheet);
        // The bag alone, with its own description and price; neither the product itself nor its neighbours.
        assertTrue(listed.toString(), listed.containsAll(List.of("Pre-packed", "0.7", "bag")));
        assertTrue(listed.toString(), !listed.contains("Bananas") && !listed.contains("Omani dates"));
    }
}
