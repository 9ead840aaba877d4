package com.valdetec.customer;

import static com.valdetec.customer.AppCase.inMuscat;
import static com.valdetec.customer.AppCase.prefs;
import static com.valdetec.customer.AppCase.tap;
import static com.valdetec.customer.AppCase.texts;
import static com.valdetec.customer.AppCase.until;
import static com.valdetec.customer.AppCase.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetec.customer.databinding.StoreDetailsBinding;
import com.valdetec.customer.ui.custom.RadioFoodOptionsView;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog;
import com.valdetec.customer.ui.my_cart.binding.ClearCartBottomSheet;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.home.navigation.AddPhotoDialog;
import com.valdetec.customer.ui.home.navigation.ProductOptionsSheet;
import com.valdetec.customer.ui.home.navigation.ProductVariationBottomSheet;
import com.valdetec.customer.ui.home.category.CategoryFragment;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15-17: adding to the cart from a store, reviewing the cart, and its coupon, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
        inMuscat().putString("PREF_SAVED_LOCATION_LAT", "23.5880")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
    }

    /** Starts the app as the launcher does and opens the home screen the splash routes to. */
    static HomeContainerActivity home() throws Exception {
        // A notification's action opens a page over the home landing, whose rows are not needed here.
        return AppCase.home("valdetec://about");
    }

    /** Opens a store as its row in a store list does, and waits for its menu. */
    static StoreDetailsFragment store(HomeContainerActivity home, String storeId) throws Exception {
        home.showPromotion(storeId, "1", "", null);
        StoreDetailsFragment[] store = new StoreDetailsFragment[1];
        until(() -> {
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

    /** The list's row (its child) that shows this text, the list scrolled until the row is wholly in the list
     *  (a list inside a scrolling page is its whole height) or the text is on the screen (a row taller than the list). */
    static View listed(RecyclerView list, String text) throws Exception {
        View[] found = new View[1];
        int[] position = {0};
        until(() -> {
            View t = withText(list, text);
            View v = t;
            while (v != null && v.getParent() != list) v = (View) v.getParent();
            if (v != null && (v.getTop() >= 0 && v.getBottom() <= list.getHeight()
                    || t.getGlobalVisibleRect(new android.graphics.Rect()))) {
                found[0] = v;
                return true;
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        }, text + " on the list");
        return found[0];
    }

    /** The store menu's row of this product, on the screen. */
    static View menuRow(StoreDetailsFragment store, String name) throws Exception {
        return listed(store.getView().findViewById(R.id.rvInsideStoreDetails), name);
    }

    /** A user adds a product from the store's menu: the row's add button, then its plus up to the count. */
    static void add(StoreDetailsFragment store, String name, int count) throws Exception {
        tap(menuRow(store, name).findViewById(R.id.tvAddText));
        for (int n = 1; n < count; n++) {
            int added = n;
            until(() -> roomCartCount() == added, "the cart holding " + added);
            tap(menuRow(store, name).findViewById(R.id.ivIncrease));
        }
    }

    /** Room's product table: product id -> quantity. */
    static TreeMap<Integer, Integer> roomProducts() {
        TreeMap<Integer, Integer> rows = new TreeMap<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT productId, quantity FROM product", null)) {
            while (c.moveToNext()) rows.put(c.getInt(0), c.getInt(1));
        }
        return rows;
    }

    /** Room's cart_data row of this device: its item count, or -1 without a row. */
    static int roomCartCount() {
        String device = prefs().getString("PREF_KEY_DEVICE_ID", null);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT store_count FROM cart_data WHERE deviceId = ?", new String[] {device})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** On the store page, a drag up the page collapses the bar, whose header then shows the cart icon that opens the cart screen. */
    static MyCartActivity cart(HomeContainerActivity home) throws Exception {
        StoreDetailsFragment store = (StoreDetailsFragment) home.getSupportFragmentManager()
                .findFragmentByTag(StoreDetailsFragment.class.getName());
        // The user drags the page's content up: the coordinator collapses the bar over it first.
        View page = store.getView().findViewById(R.id.rvInsideStoreDetails);
        while (!(page instanceof NestedScrollView)) page = (View) page.getParent();
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 60, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, -500, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, -500, 0));
        Field cartIcon = StoreDetailsBinding.class.getDeclaredField("ivBack");
        cartIcon.setAccessible(true);
        View icon = (View) cartIcon.get(store.getBinding());
        until(icon::isShown, "the header's cart icon");
        tap(icon);
        Intent intent = AppLauncher.settle(RuntimeEnvironment.getApplication());
        assertEquals(MyCartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyCartActivity.class, intent).setup().get();
    }

    static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    /** Job 15: the add button of a store's product row puts it in the server cart, its plus and minus change the count,
     *  and Room mirrors that cart. */
    @Test
    public void addingFromAStoreMirrorsTheCartInRoom() throws Exception {
        StoreDetailsFragment store = store(home(), "1");
        View control = menuRow(store, "Grilled hammour").findViewById(R.id.addToCartFoodItem);
        // At quantity 0 the control shows its add label alone.
        assertFalse(control.findViewById(R.id.clAddButtons).isShown());
        tap(control.findViewById(R.id.tvAddText));
        until(() -> roomProducts().equals(Map.of(1, 1))
                && roomCartCount() == 1, "Room mirrors the cart: " + roomProducts() + " " + roomCartCount());
        // Then the quantity between minus and plus takes the label's place; each step goes to the server cart's line.
        View stepper = menuRow(store, "Grilled hammour").findViewById(R.id.addToCartFoodItem);
        assertFalse(stepper.findViewById(R.id.tvAddText).isShown());
        assertEquals("1", ((TextView) stepper.findViewById(R.id.tvQauntity)).getText().toString());
        tap(stepper.findViewById(R.id.ivIncrease));
        until(() -> roomProducts().equals(Map.of(1, 2)) && roomCartCount() == 2,
                "Room mirrors the plus: " + roomProducts() + " " + roomCartCount());
        View bar = store.getView().findViewById(R.id.cartContainer);
        until(() -> texts(bar).contains("2 items | OMR 9.000"), "the cart bar's count and total: " + texts(bar));
        tap(menuRow(store, "Grilled hammour").findViewById(R.id.ivDecrese));
        until(() -> roomProducts().equals(Map.of(1, 1)) && roomCartCount() == 1,
                "Room mirrors the minus: " + roomProducts() + " " + roomCartCount());
        // Minus at 1 empties the cart and hides the bar; the add button starts again.
        tap(menuRow(store, "Grilled hammour").findViewById(R.id.ivDecrese));
        until(() -> roomProducts().isEmpty() && roomCartCount() == 0 && !bar.isShown(), "the emptied cart");
        tap(menuRow(store, "Grilled hammour").findViewById(R.id.tvAddText));
        until(() -> roomCartCount() == 1, "the cart holding 1");
        // The plus up to the product's maximum (5), then once more: it says the maximum is reached.
        for (int n = 2; n <= 6; n++) {
            int added = Math.min(n, 5);
            tap(menuRow(store, "Grilled hammour").findViewById(R.id.ivIncrease));
            until(() -> roomCartCount() == added, "the cart holding " + added);
        }
        assertEquals("Product max reached", ShadowToast.getTextOfLatestToast());
        // The cart bar opens the cart.
        tap(bar);
        assertEquals(MyCartActivity.class.getName(),
                AppLauncher.settle(RuntimeEnvironment.getApplication()).getComponent().getClassName());
    }

    /** Waits for the sheet that asks to replace the cart with another store's items. */
    static AddPhotoDialog replaceCartSheet(StoreDetailsFragment store) throws Exception {
        until(() -> {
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
        until(() -> roomProducts().equals(Map.of(1, 2)), "the first store's cart");
        StoreDetailsFragment cafe = store(home, "2");

        add(cafe, "Karak tea", 1);
        tap(replaceCartSheet(cafe).getView().findViewById(R.id.btnRateNegative));
        until(() -> cafe.getChildFragmentManager().findFragmentByTag("other_cart") == null, "the sheet closed");
        assertEquals(Map.of(1, 2), roomProducts());

        // (Another product: its add button takes one tap a second.)
        add(cafe, "Zaatar manakish", 1);
        tap(replaceCartSheet(cafe).getView().findViewById(R.id.btnRatePositive));
        until(() -> roomProducts().equals(Map.of(6, 1)) && roomCartCount() == 1,
                "the cart replaced: " + roomProducts() + " " + roomCartCount());
    }

    /** Rules of job 15: a product with options is added through ProductOptionsSheet, whose list binds each option's
     *  choices as it is scrolled through them, and the cart prices the chosen option. */
    @Test
    public void optionsChosenInTheSheetArePricedInTheCart() throws Exception {
        StoreDetailsFragment store = store(home(), "1");
        // The add button of a product that has options opens its options.
        tap(menuRow(store, "Mixed grill").findViewById(R.id.tvAddText));
        ProductOptionsSheet[] sheet = new ProductOptionsSheet[1];
        until(() -> {
            sheet[0] = (ProductOptionsSheet) store.getChildFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
            if (sheet[0] == null || sheet[0].getHeadingView() == null
                    || !"Mixed grill".contentEquals(sheet[0].getHeadingView().getText())) return false;
            // The options reach their list off the main thread: wait until its rows are built.
            RecyclerView options = sheet[0].getView().findViewById(R.id.rvProductOptions);
            return options.getAdapter() != null && options.getAdapter().getItemCount() > 0;
        }, "the product's options");
        // Scrolled through, the list binds the bread option's radio choices and the extras' check boxes.
        RecyclerView options = sheet[0].getView().findViewById(R.id.rvProductOptions);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        options.scrollToPosition(0);
        until(() -> withText(options, "Rice") != null, "the bread option's choices");
        // The bread option's choice: rice (0.300 more).
        View rice = withText(options, "Rice");
        while (!(rice instanceof RadioFoodOptionsView)) rice = (View) rice.getParent();
        tap(rice.findViewById(R.id.radioButtonContainer));
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet[0].getView().findViewById(R.id.llAddItem));
        until(() -> roomProducts().equals(Map.of(2, 1)), "the product in the cart: " + roomProducts());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("demoCustomer.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT unitTotal, attributes FROM product WHERE productId = 2", null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).contains("OMR 5.500"));
            assertTrue(c.getString(1), c.getString(1).contains("Rice"));
        }
    }

    /** The list row (the RecyclerView's child) that shows this text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        assertNotNull("no row shows " + text, v);
        return v;
    }

    /** Job 16: the cart lists the server cart's items and totals; a quantity change reprices it; clearing it shows the empty cart. */
    @Test
    public void cartListsItemsAndTotalsAndClearingShowsTheEmptyCart() throws Exception {
        HomeContainerActivity home = home();
        add(store(home, "1"), "Grilled hammour", 2);
        until(() -> roomCartCount() == 2, "the cart stored");
        MyCartActivity cart = cart(home);
        RecyclerView list = cart.getBinding().itemList;
        List<String> row = texts(listed(list, "Grilled hammour"));
        assertTrue(row.toString(), row.contains("2"));
        assertTrue(texts(listed(list, "Item total")).contains("OMR 9.000"));

        // The row's plus: the server cart takes 3 and the totals follow.
        tap(listed(list, "Grilled hammour").findViewById(R.id.ivIncrease));
        until(() -> roomProducts().equals(Map.of(1, 3)), "the new quantity: " + roomProducts());
        assertTrue(texts(listed(list, "OMR 13.500")).contains("Item total"));

        // Clear cart, then the sheet's confirm.
        tap(cart.findViewById(R.id.tvClearCart));
        shadowOf(Looper.getMainLooper()).idle();
        ClearCartBottomSheet sheet = (ClearCartBottomSheet) cart.getSupportFragmentManager().findFragmentByTag("DELETE_CART_POP_UP");
        assertNotNull("the clear-cart sheet", sheet);
        tap(sheet.binding.priceView);
        until(() -> cart.findViewById(R.id.emptyCartContainer).getVisibility() == View.VISIBLE
                && cart.getSupportFragmentManager().findFragmentById(R.id.emptyCartContainer) instanceof EmptyCartFragment
                && roomProducts().isEmpty(), "the empty cart: " + screen(cart));
        assertTrue(screen(cart), texts(cart.findViewById(R.id.emptyCartContainer)).contains("Your cart is empty"));
    }

    /** The coupon row opens the coupon screen; the code typed there is applied by CouponDialog, which is returned. */
    static CouponDialog enterCoupon(MyCartActivity cart, String code) throws Exception {
        tap(cart.findViewById(R.id.couponApplyView));
        until(() -> {
            Fragment f = cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName());
            return f != null && f.getView() != null;
        }, "the coupon screen");
        CustomLoginFormField field = cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName())
                .getView().findViewById(R.id.loginFormField);
        // Typed key by key, as the keyboard does: each key inserts one character.
        for (char key : code.toCharArray()) field.inputEditText.append(String.valueOf(key));
        shadowOf(Looper.getMainLooper()).idle();
        View apply = field.findViewById(R.id.tvPasswordShowHide);
        assertTrue("Apply stays disabled for the typed code", apply.isEnabled());
        tap(apply);
        until(() -> cart.getSupportFragmentManager().findFragmentByTag("CouponDialog") != null,
                "the coupon dialog");
        return (CouponDialog) cart.getSupportFragmentManager().findFragmentByTag("CouponDialog");
    }

    /** Job 17: a valid coupon changes the totals, an unknown one is refused with the server's message, removing it restores them. */
    @Test
    public void couponChangesTheTotalsAndAnUnknownOneIsRefused() throws Exception {
        HomeContainerActivity home = home();
        add(store(home, "1"), "Grilled hammour", 2);
        until(() -> roomCartCount() == 2, "the cart stored");
        MyCartActivity cart = cart(home);
        RecyclerView list = cart.getBinding().itemList;
        assertTrue(texts(listed(list, "OMR 9.800")).contains("Grand total"));
        listed(list, "Apply coupon");

        CouponDialog refused = enterCoupon(cart, "NOPE");
        until(() -> texts(refused.getView()).containsAll(List.of("This coupon is not valid for this store", "OK")),
                "the server's refusal: " + texts(refused.getView()));
        tap(withText(refused.getView(), "OK"));
        until(() -> cart.getSupportFragmentManager().findFragmentByTag(CouponFragment.class.getName()) == null,
                "back on the cart");
        assertTrue(texts(listed(list, "OMR 9.800")).contains("Grand total"));
        listed(list, "Apply coupon");

        CouponDialog applied = enterCoupon(cart, "WELCOME10");
        until(() -> texts(applied.getView()).containsAll(List.of("You save OMR 0.900 with WELCOME10", "Done")),
                "the server's saving: " + texts(applied.getView()));
        tap(withText(applied.getView(), "Done"));
        assertTrue(texts(listed(list, "OMR 8.900")).contains("Grand total"));
        listed(list, "Coupon WELCOME10");

        // The applied coupon's remove button, its row scrolled to.
        int[] at = {0};
        until(() -> {
            if (cart.findViewById(R.id.couponApplyView) != null) return true;
            list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
            return false;
        }, "the applied coupon's row");
        tap(cart.findViewById(R.id.couponApplyView).findViewById(R.id.ivArrow));
        listed(list, "Apply coupon");
        assertTrue(texts(listed(list, "OMR 9.800")).contains("Grand total"));
    }

    /** Job 15: in a grocery category, a product with variations opens ProductVariationBottomSheet, which lists them
     *  (the sheet binds its rows' add controls to no-op listeners, so choosing one adds nothing). */
    @Test
    public void aProductsVariationsAreListedInTheVariationSheet() throws Exception {
        HomeContainerActivity home = home();
        // A category row of a grocery store's menu opens the category screen with the store and the category.
        home.addToCart(new java.math.BigInteger("3"), "6", "SCREEN_WITH_CATEGORY", "");
        until(() -> withText(home.getWindow().getDecorView(), "Bananas") != null,
                "the category's products: " + screen(home));
        // Bananas come in a 1 kg bag too: the row's unit, with its drop-down mark, opens the variations.
        tap(row(home.getWindow().getDecorView(), "Bananas").findViewById(R.id.tvFoodProductUnit));
        CategoryFragment category = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) category = (CategoryFragment) f;
        }
        assertNotNull("the category screen", category);
        androidx.fragment.app.FragmentManager sheets = category.getChildFragmentManager();
        until(() -> {
            Fragment f = sheets.findFragmentByTag("category_variation_bottom_sheet");
            return f instanceof ProductVariationBottomSheet && f.getView() != null
                    && withText(f.getView(), "Bananas (1 kg bag)") != null;
        }, "the variation sheet listing the bag");
        View sheet = sheets.findFragmentByTag("category_variation_bottom_sheet").getView();
        List<String> listed = texts(sheet);
        // The bag alone, with its own description and price; neither the product itself nor its neighbours.
        assertTrue(listed.toString(), listed.containsAll(List.of("Pre-packed", "0.7", "bag")));
        assertTrue(listed.toString(), !listed.contains("Bananas") && !listed.contains("Omani dates"));
    }
}
