package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.databinding.StoreDetailsBinding;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.storelist.FavoritesFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 13, 14, 28: a store's menu, a grocery category, product search in a store, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StoreTest extends AppCase {
    @Before
    public void languageAndLocationChosen() {
        inMuscat().putString("PREF_SAVED_LOCATION_LAT", "23.5966")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
    }

    static ActivityController<HomeContainerActivity> homeController() throws Exception {
        return Robolectric.buildActivity(HomeContainerActivity.class, StartTest.homeIntent()).setup();
    }

    static boolean shows(HomeContainerActivity activity, String... expected) {
        List<String> texts = texts(activity.getWindow().getDecorView());
        for (String e : expected) if (!texts.contains(e)) return false;
        return true;
    }

    static void dump(HomeContainerActivity activity) {
        System.out.println("TEXTS: " + texts(activity.getWindow().getDecorView()));
    }

    /** The store screen opened by a store row of a store list (showPromotion), once it shows its menu. */
    static StoreDetailsFragment store(HomeContainerActivity activity, String storeId, String layoutId,
            String... expected) throws Exception {
        activity.showPromotion(storeId, layoutId, "", null);
        try {
            until(() -> shows(activity, expected), "the store's menu");
        } catch (AssertionError e) {
            dump(activity);
            throw e;
        }
        return (StoreDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(StoreDetailsFragment.class.getName());
    }

    @Test
    public void storeShowsItsMenuAndSharesItsLink() throws Exception {
        HomeContainerActivity activity = home(null);
        // The food store: info, coupon, attributes, category tabs and popular products with their prices.
        StoreDetailsFragment store = store(activity, "1", "1", "Al Bahar Grill", "Fast delivery", "Top rated",
                "10% off your order, up to OMR 2, above OMR 3", "Grills", "Drinks", "Grilled hammour", "OMR 4.500",
                "Mixed grill", "OMR 5.200", "OMR 6.000");
        // Below the products, the store's footer.
        RecyclerView menu = store.getView().findViewById(R.id.rvInsideStoreDetails);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        until(() -> shows(activity, "Thank you for ordering from Al Bahar Grill"), "the footer");

        // The cover's share button offers the store's link.
        Field cover = StoreDetailsBinding.class.getDeclaredField("ivCover");
        cover.setAccessible(true);
        sized((View) cover.get(store.getBinding())).performClick();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, "the share sheet");
        Intent chooser = started[0];
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.shop.example/stores?layout_id=1&store_id=1", share.getStringExtra(Intent.EXTRA_TEXT));

        // The grocery store: its sliders, category tiles and product collections.
        store(activity, "3", "2", "Fresh Basket Market", "OMR 1 off grocery orders above OMR 5", "Fruit & vegetables",
                "Dairy & eggs", "Chef's picks", "Mixed grill");
    }

    @Test
    public void groceryCategoryShowsItsChipsAndProducts() throws Exception {
        HomeContainerActivity activity = home(null);
        // A category row of a grocery store's menu calls this with the store and the category.
        activity.addToCart(new BigInteger("3"), "6", "SCREEN_WITH_CATEGORY", "");
        try {
            until(() -> shows(activity, "Fruit", "Vegetables", "Bananas", "Omani dates"),
                    "the category's chips and products");
            // A sub-category's chip shows its own products.
            withText(activity.getWindow().getDecorView(), "Vegetables").performClick();
            until(() -> shows(activity, "Tomatoes") && !shows(activity, "Omani dates"),
                    "the sub-category's products");
            // The search bar at the foot of the page opens the store's product search.
            com.valdetec.customer.ui.home.category.CategoryFragment category =
                    (com.valdetec.customer.ui.home.category.CategoryFragment) activity.getSupportFragmentManager()
                            .findFragmentById(R.id.baseContainer);
            // A product's add button shows the cart summary at the foot, its minus back to zero hides it; Robolectric
            // draws no frames, so the waits draw the page, as the screen would, for its motion to run.
            View page = activity.getWindow().getDecorView(), bar = (View) category.getBinding().countText.getParent();
            android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                    page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            androidx.constraintlayout.motion.widget.MotionLayout motion =
                    (androidx.constraintlayout.motion.widget.MotionLayout) bar.getParent();
            View row = withText(page, "Tomatoes");
            while (row.findViewById(R.id.tvAddText) == null) row = (View) row.getParent();
            assertTrue(!bar.isShown());
            tap(row.findViewById(R.id.tvAddText));
            until(() -> { page.draw(screen); return bar.isShown() && motion.getProgress() == 1f; }, "the cart summary");
            assertTrue(texts(sized(bar)).contains("1 items | OMR 0.450"));
            tap(row.findViewById(R.id.ivDecrese));
            until(() -> { page.draw(screen); return !bar.isShown() && motion.getProgress() == 0f; }, "the cart summary hidden");
            sized(category.getBinding().bottomBar).performClick();
            until(() -> productSearch(activity) != null, "the product search");
        } catch (AssertionError e) {
            dump(activity);
            throw e;
        }
    }

    @Test
    public void productSearchSuggestsThenShowsResults() throws Exception {
        HomeContainerActivity activity = home(null);
        StoreDetailsFragment store = store(activity, "3", "2", "Fresh Basket Market", "Dairy & eggs");
        // The store page's search bar shows its hint, and a tap opens the product search.
        android.widget.EditText bar = store.getBinding().mSearchView.findViewById(R.id.etSearchField);
        until(() -> "Product search items".equals(String.valueOf(bar.getHint())), "the search hint");
        assertEquals("", bar.getText().toString());
        sized(bar).performClick();
        until(() -> productSearch(activity) != null && productSearch(activity).getView() != null,
                "the product search");
        android.widget.EditText field = productSearch(activity).requireView().findViewById(R.id.etSearchField);
        try {
            // Typed text, once the typing pauses, lists the matching products. The first letter's pause
            // turns the search icon into the clear icon.
            field.setText("b");
            android.widget.ImageView icon = productSearch(activity).requireView().findViewById(R.id.ivSearchAction);
            until(() -> icon.getDrawable() != null && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId()
                    == R.drawable.ic_search_close, "the clear icon");
            field.setText("ban");
            until(() -> shows(activity, "Found 2 items", "Bananas"),
                    "the matching products");
            // Enter asks for suggestions; a suggestion lists its product alone.
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                    android.view.KeyEvent.KEYCODE_ENTER));
            until(() -> shows(activity, "Bananas", "Bananas (1 kg bag)")
                    && !shows(activity, "Found 2 items"), "the suggestions");
            ((View) withText(activity.getWindow().getDecorView(), "Bananas (1 kg bag)").getParent()).performClick();
            until(() -> shows(activity, "Found 1 items", "Bananas (1 kg bag)"), "the product");
        } catch (AssertionError e) {
            dump(activity);
            throw e;
        }
    }

    @Test
    public void heartAddsTheStoreToTheFavouritesList() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        ActivityController<HomeContainerActivity> home = homeController();
        HomeContainerActivity activity = home.get();
        StoreDetailsFragment store = store(activity, "2", "1", "Zaatar Cafe", "Zaatar manakish");

        // The heart of a store that is not yet a favourite adds it.
        sized(store.getBinding().mLoadingAnimation).performClick();
        until(() -> "Added successfully".equals(ShadowToast.getTextOfLatestToast()),
                "the favourite added");

        // The account menu's favourites row opens the list: the seeded favourite and the new one.
        home.newIntent(new Intent().putExtra("clickAction", "valdetec://favourites"));
        until(() -> {
            FavoritesFragment list = favourites(activity);
            return list != null && list.getView() != null && texts(list.getView()).contains("2 User favorite store");
        }, "the favourites listed");
        RecyclerView rows = favourites(activity).getBinding().recyclerView;
        List<String> listed = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            rows.scrollToPosition(row);
            until(() -> rows.getChildCount() > 0, "a row");
            listed.addAll(texts(rows));
        }
        assertTrue(listed.toString(), listed.contains("Al Bahar Grill") && listed.contains("Zaatar Cafe"));
    }

    static com.valdetec.customer.ui.home.search.ProductSearchFragment productSearch(HomeContainerActivity activity) {
        return (com.valdetec.customer.ui.home.search.ProductSearchFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.valdetec.customer.ui.home.search.ProductSearchFragment.class.getName());
    }

    static FavoritesFragment favourites(HomeContainerActivity activity) {
        return (FavoritesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FavoritesFragment.class.getName());
    }
}
