package com.valdetec.customer;

import static com.valdetec.customer.AppCase.bottomNav;
import static com.valdetec.customer.AppCase.sized;
import static com.valdetec.customer.AppCase.texts;
import static com.valdetec.customer.AppCase.until;
import static com.valdetec.customer.AppCase.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetec.customer.databinding.RatingShimmerBinding;
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.returns.ReturnsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-24: the demo customer's orders, cancelling one, rating a delivered one, and the returns tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrdersTest {
    /** A fresh stand-in (its seed data) for each test: the tests change orders. */
    @Before
    public void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @After
    public void stopBackend() throws Exception {
        backend.Backend.stop();
    }

    /** The logged-in demo customer's home, opened as the splash opens it. */
    static HomeContainerActivity home() throws Exception {
        SessionTest.loggedIn("refresh-standin", System.currentTimeMillis(), 3600);
        return AppCase.home(null);
    }

    /** Waits for the rating page the home screen opens for the delivered order, and leaves it. */
    static void leaveRatingPrompt(HomeContainerActivity a) throws Exception {
        until(() -> a.getSupportFragmentManager().findFragmentById(R.id.baseContainer)
                instanceof RateFeedbackFragment, "the delivered order's rating page");
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HomeContainerActivity orders() throws Exception {
        HomeContainerActivity a = home();
        leaveRatingPrompt(a);
        bottomNav(a.getWindow().getDecorView()).setSelectedItemId(R.id.navigation_orders);
        until(() -> texts(a).contains("RW4PLC3D"), "the placed order listed");
        return a;
    }

    /** The order row (the epoxy row of the list) that shows this order id. */
    static View orderRow(RecyclerView list, String alphaId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), alphaId) != null) return list.getChildAt(i);
        }
        return null;
    }

    static RecyclerView ordersList(HomeContainerActivity a) {
        Fragment container = a.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
        return container.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerList);
    }

    @Test
    public void ordersShowLiveAndPastOrdersAndOneOrdersLinesTotalsAndChat() throws Exception {
        HomeContainerActivity a = orders();
        RecyclerView list = ordersList(a);
        View live = orderRow(list, "RW4PLC3D");
        List<String> row = new ArrayList<>();
        AppLauncher.collectTexts(live, row);
        assertTrue(row.toString(), row.containsAll(List.of("Placed", "OMR 11.200", "Mixed grill x 2",
                "Order scheduled for Mon, 6 Jan, 10:00 AM - 12:00 PM")));

        // The store moves the order on: the subscription brings the new status to its row.
        assertTrue(backend.Backend.setOrderStatus("RW4PLC3D", 4));
        until(() -> {
            View r = orderRow(ordersList(a), "RW4PLC3D");
            return r != null && withText(r, "On the way") != null;
        }, "the new status on the live order");

        // Past orders (the non-active statuses of the settings) follow the live ones.
        list.scrollBy(0, 3000);
        until(() -> orderRow(ordersList(a), "QX7K2M9A") != null, "the delivered order under past orders");
        View past = orderRow(ordersList(a), "QX7K2M9A");
        assertNotNull(withText(past, "Delivered"));
        list.scrollBy(0, -3000);
        shadowOf(Looper.getMainLooper()).idle();

        // Its details: the order's lines and totals.
        orderRow(ordersList(a), "RW4PLC3D").findViewById(R.id.btnRatePositive).performClick();
        until(() -> texts(a).contains("Grand total"), "the order's details");
        List<String> details = texts(a);
        assertTrue(details.toString(), details.containsAll(List.of("Mixed grill", "OMR 10.400", "Delivery", "OMR 0.800",
                "Grand total", "OMR 11.200", "On the way")));

        // Chat about this order: the chat screen opens on the conversations tagged "order", titled with its id.
        withText(a.getWindow().getDecorView(), "Order help").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("com.freshchat.consumer.sdk.ConversationsActivity", chat.getComponent().getClassName());
        assertEquals(List.of("order"), chat.getStringArrayListExtra("com.freshchat.consumer.sdk.TAGS"));
        assertEquals("Order id RW4PLC3D", chat.getStringExtra("com.freshchat.consumer.sdk.TITLE"));
    }

    @Test
    public void cancellingWithAReasonFromTheSettingsCancelsTheOrder() throws Exception {
        HomeContainerActivity a = orders();
        orderRow(ordersList(a), "RW4PLC3D").findViewById(R.id.btnRatePositive).performClick();
        until(() -> texts(a).contains("Grand total"), "the order's details");
        withText(a.getWindow().getDecorView(), "Cancel order").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("cancel_order_popup");
        View root = sheet.getDialog().getWindow().getDecorView();
        // The reasons are the cancel_reasons setting's, in the app's language.
        until(() -> texts(root).contains("Wrong address"), "the reasons listed");
        assertTrue(texts(root).containsAll(List.of("Why do you want to cancel?",
                "Ordered by mistake", "Delivery takes too long", "Changed my mind", "Wrong address")));
        assertTrue(root.findViewById(R.id.tvCancelOrder).isEnabled());

        RecyclerView reasons = root.findViewById(R.id.rvProductOptions);
        reasons.getChildAt(2).findViewById(R.id.customTimeSlotView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tvCancelOrder).performClick();
        until(() -> "Order cancelled".equals(ShadowToast.getTextOfLatestToast()), "the cancel confirmed");
        // The backend has cancelled the order with the chosen reason, and the details page shows it live.
        assertEquals(18, ((Number) backend.Backend.order("RW4PLC3D").get("status_id")).intValue());
        assertEquals("Changed my mind", backend.Backend.order("RW4PLC3D").get("cancel_reason"));
        until(() -> texts(a).contains("Cancelled"), "the cancelled status on the details page");
    }

    @Test
    public void theDeliveredOrderIsPromptedForRatingAndTheRatingsAreSaved() throws Exception {
        HomeContainerActivity a = home();
        // OrderToRateQuery finds the delivered order without ratings; home opens its rating page.
        until(() -> a.getSupportFragmentManager().findFragmentById(R.id.baseContainer)
                instanceof RateFeedbackFragment, "the delivered order's rating page");
        RateFeedbackFragment page = (RateFeedbackFragment) a.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
        // The header from OrderRateHeaderQuery: "Rate" and the store's name, the order's id, and the delivery
        // part for a delivery order.
        String store = (String) ((java.util.Map<?, ?>) backend.Backend.order("QX7K2M9A").get("from")).get("name");
        until(() -> texts(a).contains("QX7K2M9A") && texts(a).contains("Rate " + store), "the rated order's header");
        assertTrue(texts(a).toString(), texts(a).contains("Order rating delivery"));

        RatingShimmerBinding form = page.getBinding();
        form.secondRatingBar.setRating(4);
        form.ratingBar.setRating(5);
        // The comments are left untouched: their fields show the hint and hold no text.
        sized(form.passwordField.findViewById(R.id.editText));
        sized(form.emailField.findViewById(R.id.editText));
        assertEquals("Order rating hint", form.passwordField.getHintText());
        // The submit button saves with OrderRatingSaveMutation.
        View submit = withText(page.requireView(), "Order rating submit feedback");
        assertNotNull("no submit button", submit);
        sized(submit);
        submit.performClick();
        until(() -> {
            try {
                return backend.Backend.order("QX7K2M9A").get("ratings") != null;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the ratings saved");
        java.util.Map<?, ?> ratings = (java.util.Map<?, ?>) backend.Backend.order("QX7K2M9A").get("ratings");
        assertEquals(4.0, ((Number) ratings.get("order_rating")).doubleValue(), 0);
        assertEquals("", ratings.get("order_review"));
        assertEquals(5.0, ((Number) ratings.get("delivery_rating")).doubleValue(), 0);
        assertEquals("", ratings.get("delivery_review"));
        // The page is left once the rating is sent.
        until(() -> !(a.getSupportFragmentManager().findFragmentById(R.id.baseContainer)
                instanceof RateFeedbackFragment), "the rating page closed");
    }

    @Test
    public void aDeliveredOrdersDetailsOpenItsRatingPageOnce() throws Exception {
        HomeContainerActivity a = orders();
        ordersList(a).scrollBy(0, 3000);
        until(() -> orderRow(ordersList(a), "QX7K2M9A") != null, "the delivered order under past orders");
        View details = orderRow(ordersList(a), "QX7K2M9A").findViewById(R.id.btnRatePositive);
        sized(details);
        details.performClick();
        until(() -> AccountTest.page(a) instanceof RateFeedbackFragment, "the rating page over the details");
        // Back: the details page gets its order again and stays on show.
        int answers = ShadowLog.getLogsForTag("whatIsHrerer").size();
        a.onBackPressed();
        until(() -> ShadowLog.getLogsForTag("whatIsHrerer").size() > answers, "the details' new answer");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(AccountTest.page(a)), AccountTest.page(a) instanceof OrderDetailsFragment);
    }

    @Test
    public void theOrdersPageHasNoReturnsTabAndTheReturnsListIsItsFixedSample() throws Exception {
        HomeContainerActivity a = orders();
        Fragment container = a.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
        CustomHorizotalScrollView tabs = container.requireView().findViewById(R.id.customViewOrder);
        // The container builds one tab, the orders tab: nothing on screen leads to the returns list.
        assertEquals(List.of("Orders"), texts(tabs));

        // The container's tab listener opens the returns list for the "returns" key, which no tab carries.
        java.lang.reflect.Field listener = CustomHorizotalScrollView.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((CustomHorizotalScrollView.OnCategorySelectedListener) listener.get(tabs)).onSelected("returns", 1);
        until(() -> container.getChildFragmentManager().findFragmentById(R.id.orderContainer)
                instanceof ReturnsFragment, "the returns list");
        RecyclerView returns = container.getChildFragmentManager().findFragmentById(R.id.orderContainer).requireView()
                .findViewById(R.id.rvReturnList);
        // Its code lists eleven sample returns, ORDER-0 to ORDER-10: five active ones to track, then past ones to rate.
        until(() -> returns.getAdapter() != null && returns.getAdapter().getItemCount() == 13
                && texts(returns).contains("Track"), "the sample returns");
        List<String> shown = texts(returns);
        assertTrue(shown.toString(), shown.contains("Active Return"));
        returns.scrollBy(0, 5000);
        until(() -> texts(returns).contains("Rate"), "the past returns");
    }

    /** The cancel sheet on screen, or null. */
    static View cancelSheet(HomeContainerActivity a) {
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("cancel_order_popup");
        return sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing() ? null
                : sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void onlyAPlacedOrderCanBeCancelledAndNonActiveStatusesMoveAnOrderToPastOrders() throws Exception {
        HomeContainerActivity a = orders();
        orderRow(ordersList(a), "RW4PLC3D").findViewById(R.id.btnRatePositive).performClick();
        until(() -> texts(a).contains("Grand total"), "the order's details");

        // Once the store has accepted the order, its cancel button opens nothing.
        assertTrue(backend.Backend.setOrderStatus("RW4PLC3D", 2));
        until(() -> texts(a).contains("Accepted"), "the accepted status on the details page");
        withText(a.getWindow().getDecorView(), "Cancel order").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cancelSheet(a));

        // Placed again, it can be; but if the store accepts it while the sheet is open, the backend refuses.
        assertTrue(backend.Backend.setOrderStatus("RW4PLC3D", 1));
        until(() -> texts(a).contains("Placed"), "the placed status on the details page");
        // (A second tap within 300 ms of the first is dropped by the button's debounce.)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        withText(a.getWindow().getDecorView(), "Cancel order").performClick();
        until(() -> cancelSheet(a) != null
                && texts(cancelSheet(a)).contains("Wrong address"), "the cancel sheet with its reasons");
        View sheet = cancelSheet(a);
        assertTrue(backend.Backend.setOrderStatus("RW4PLC3D", 2));
        sheet.findViewById(R.id.tvCancelOrder).performClick();
        until(() -> "Order cannot be cancelled".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertEquals(2, ((Number) backend.Backend.order("RW4PLC3D").get("status_id")).intValue());

        // A status listed as non-active in app_settings (17 delivered) moves the order from live to past orders.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> texts(a).contains("Active orders"), "the orders list again");
        assertTrue(backend.Backend.setOrderStatus("RW4PLC3D", 17));
        until(() -> !texts(a).contains("Active orders") && texts(a).contains("Past orders")
                && orderRow(ordersList(a), "RW4PLC3D") != null
                && withText(orderRow(ordersList(a), "RW4PLC3D"), "Delivered") != null, "the order under past orders");
    }
}
