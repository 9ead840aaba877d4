package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.checkout.model.AddressModel;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.databinding.PaymentDetailBaseBinding;
import com.valdetec.customer.epoxy.models.my_cart.CartNoteEpoxy;
import com.valdetec.customer.ui.enter_location.EnterLocationActivity;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import com.valdetec.customer.ui.my_cart.address2.AddressSelectionSheet;
import com.valdetec.customer.ui.my_cart.attachment.TimeslotSelectionSheet;
import com.valdetec.customer.ui.payment.PaymentActivity;
import com.valdetec.customer.ui.payment.checkout2.PaymentStatusFragment;
import com.valdetec.customer.ui.payment.thawani_payment.ThawaniNetActivity;
import com.valdetec.customer.utils.AddressFlow;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** Jobs 18-20: the delivery address, the delivery slot and paying for the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PayTest extends AppCase {
    /** Puts a product in the server cart the way the store screens do: AddToCartMutation. */
    static String addToCart(String deviceId, int storeId, int productId, int quantity) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        String[] answer = new String[1];
        ApolloProvider.getApolloClient().mutate(new AddToCartMutation(new HashMap<String, Object>(), storeId, deviceId,
                Input.fromNullable(""), productId, quantity, "58.4135 , 23.5880", "en"))
                .enqueue(new ApolloCall.Callback<AddToCartMutation.Data>() {
                    @Override public void onResponse(Response<AddToCartMutation.Data> response) {
                        answer[0] = String.valueOf(response.getData() == null ? response.getErrors()
                                : response.getData().getAddToCart().getStatus());
                        done.countDown();
                    }
                    @Override public void onFailure(ApolloException e) {
                        answer[0] = String.valueOf(e);
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return answer[0];
    }

    /** A logged-in customer with a product in the server cart, on the cart screen once it has loaded. */
    static MyCartActivity cart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SessionTest.loggedIn("no-refresh", System.currentTimeMillis(), 3600);
        prefs().edit().putString("PREF_SAVED_LOCATION_LAT", "23.5880")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
        assertEquals(".ui.home.HomeContainerActivity", StartTest.launch());
        String deviceId = prefs().getString("PREF_KEY_DEVICE_ID", null);
        assertEquals("200", addToCart(deviceId, 1, 1, 2));
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class, new Intent(app, MyCartActivity.class))
                .setup().get();
        CartTest.listed(cart.getBinding().itemList, "Grand total");
        return cart;
    }

    /** The cart list's view of this id, scrolled onto the screen. */
    static View inCartList(MyCartActivity cart, int id) throws Exception {
        RecyclerView list = cart.getBinding().itemList;
        View[] found = new View[1];
        int[] position = {0};
        until(() -> {
            View v = list.findViewById(id);
            if (v != null && v.isShown()) {
                View row = v;
                while (row.getParent() != list) row = (View) row.getParent();
                if (row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                    found[0] = v;
                    return true;
                }
            }
            list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            return false;
        }, "the cart list's " + cart.getResources().getResourceEntryName(id));
        return found[0];
    }

    /** Whether view is inside group. */
    static boolean inside(View view, View group) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) return true;
        }
        return false;
    }

    static String screen(View root) {
        return String.join(" | ", texts(root));
    }

    /**
     * Job 18: the address sheet lists the store's deliverable addresses and adds or edits them through the
     * location screen; the chosen one becomes the cart's.
     */
    @Test
    public void choosingADeliverableAddressMakesItTheCartsAddress() throws Exception {
        MyCartActivity cart = cart();
        // The cart's address icon opens the sheet with the customer's addresses, checked against the store.
        tap(cart.getBinding().iconOne);
        until(() -> cart.getSupportFragmentManager().findFragmentByTag(AddressSelectionSheet.class.getName()) != null,
                "the address sheet");
        DialogFragment sheet = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(AddressSelectionSheet.class.getName());
        until(() -> sheet.getView() != null
                && ((RecyclerView) sheet.getView().findViewById(R.id.rvMyAddress)).getChildCount() == 1, "the address listed");
        List<String> shown = texts(sheet.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Home", "Villa 12, Near Qurum park, Way 2731, Al Qurum, Muscat",
                "Cart address delivering")));

        // Adding an address goes to the location screen in its add-address flow.
        tap(sheet.getView().findViewById(R.id.tvAddAddress));
        Intent add = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterLocationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(AddressFlow.ADD_ADDRESS_PHASE_1.ordinal(), add.getIntExtra(AddressFlow.class.getName(), -1));
        // The row's menu edits it there, with the address handed over.
        tap(sheet.getView().findViewById(R.id.ivAddressEdit));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit));
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressFlow.EDIT_ADDRESS.ordinal(), edit.getIntExtra(AddressFlow.class.getName(), -1));
        assertEquals("1", ((AddressModel) edit.getSerializableExtra("selectedAddressData")).getAddressId());

        // Choosing the address stores it for the checkout, and the cart's address row shows it.
        tap(((RecyclerView) sheet.getView().findViewById(R.id.rvMyAddress)).getChildAt(0));
        View address = cart.getBinding().titleText;
        until(() -> "Way 2731, Al Qurum, Muscat".contentEquals(cart.getBinding().titleText.getText())
                && address.isShown() && address.getWidth() > 0 && address.getHeight() > 0, "the address on the cart");
        assertTrue(inside(address, cart.getBinding().emptyLayout));
        assertEquals("Cart delivery to Home", cart.getBinding().includedToolbar.totalText.getText().toString());
        LocationInfo saved = new Gson().fromJson(prefs().getString("PREF_KEY_SAVED_ADDRESS_LOCAL", null), LocationInfo.class);
        assertEquals("1", saved.getAddressId());
        assertEquals(23.6105, saved.getLatitude(), 1e-9);
        assertEquals(58.471, saved.getLongitude(), 1e-9);
    }

    /** Job 19: the delivery row's ASAP and Later buttons; a pickup time slot chosen in the sheet is stored in the server
     *  cart and shown on the Later button. */
    @Test
    public void aChosenPickupSlotIsStoredInTheCart() throws Exception {
        MyCartActivity cart = cart();
        // The delivery row: ASAP and Later, each a button holding its heading and body.
        View later = inCartList(cart, R.id.llRightButton);
        View asap = ((View) later.getParent()).findViewById(R.id.llLeftButton);
        assertTrue(asap.isShown() && asap.getWidth() > 0 && asap.getHeight() > 0);
        assertEquals(List.of("Cart timeslot asap", "In about 45 minutes"), texts(asap));
        assertEquals(List.of("Cart timeslot later", "Please select time"), texts(later));
        // Later opens the sheet with the store's methods and the days' slots.
        tap(later);
        String tag = TimeslotSelectionSheet.class.getName();
        until(() -> cart.getSupportFragmentManager().findFragmentByTag(tag) != null, "the time slot sheet");
        DialogFragment sheet = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(tag);
        until(() -> sheet.getView() != null
                && ((ViewGroup) sheet.getView().findViewById(R.id.timeSlotSelect).findViewById(R.id.rgCustomView)).getChildCount() == 3
                && ((RecyclerView) sheet.getView().findViewById(R.id.rvTimeSlotSelect)).getAdapter() != null, "the days");
        assertTrue(screen(sheet.getView()), screen(sheet.getView()).contains("Delivery | Pickup"));

        // Pickup, tomorrow, the second slot, submitted.
        ViewGroup days = sheet.getView().findViewById(R.id.timeSlotSelect).findViewById(R.id.rgCustomView);
        RecyclerView slots = sheet.getView().findViewById(R.id.rvTimeSlotSelect);
        View deliveryDay = days.getChildAt(0);
        tap(withText(sheet.getView(), "Pickup"));
        until(() -> days.getChildCount() == 3 && days.getChildAt(0) != deliveryDay, "pickup's days");
        RecyclerView.Adapter<?> today = slots.getAdapter();
        tap(days.getChildAt(1));
        until(() -> slots.getAdapter() != today && slots.getAdapter().getItemCount() == 5
                && slots.getChildCount() > 1, "tomorrow's slots");
        tap(slots.getChildAt(1).findViewById(R.id.customTimeSlotView));
        until(() -> screen(sheet.getView()).contains("12:00 PM - 02:00 PM"), "the slot listed");
        tap(sheet.getView().findViewById(R.id.updateTimeSlot));

        // The Later button shows the day and slot, and the cart opened again reads them back from the server.
        until(() -> screen(cart.getWindow().getDecorView()).contains("12:00 PM - 02:00 PM"), "the slot on the cart");
        assertEquals(List.of("Tomorrow", "12:00 PM - 02:00 PM"), texts(inCartList(cart, R.id.llRightButton)));
        MyCartActivity again = Robolectric.buildActivity(MyCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCartActivity.class)).setup().get();
        CartTest.listed(again.getBinding().itemList, "Grand total");
        assertEquals(List.of("Tomorrow", "12:00 PM - 02:00 PM"), texts(inCartList(again, R.id.llRightButton)));
    }

    /** Job 20: the payment screen lists the methods and the total; cash places the order at once; success opens orders. */
    @Test
    public void payingCashPlacesTheOrderAndOpensOrders() throws Exception {
        // A customer who has chosen their delivery address before.
        prefs().edit().putString("PREF_KEY_SAVED_ADDRESS_LOCAL", "{\"street\":\"1\",\"city\":\"Home\","
                + "\"state\":\"Way 2731, Al Qurum, Muscat\",\"latitude\":23.6105,\"longitude\":58.471}").commit();
        MyCartActivity first = cart();
        // A note for the store, typed into the cart's note field (the list scrolled to it), goes with the order.
        RecyclerView rows = first.getBinding().itemList;
        EditText[] note = new EditText[1];
        int[] position = {0};
        until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) instanceof CartNoteEpoxy) note[0] = (EditText) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            }
            if (note[0] == null) rows.scrollToPosition(position[0]++ % rows.getAdapter().getItemCount());
            return note[0] != null;
        }, "the note field");
        tap(note[0]);
        note[0].setText("Ring the bell");
        // Left by the header's back arrow, the cart sends the note: opened again, it shows it.
        tap(first.getBinding().iconTwo);
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCartActivity.class)).setup().get();
        CartTest.listed(cart.getBinding().itemList, "Ring the bell");
        // The checkout bar of a deliverable cart: its checkout button opens payment.
        until(() -> cart.getBinding().checkoutBar.isShown(), "the checkout bar");
        assertFalse("the not-delivering message shows", cart.getBinding().summaryCard.isShown());
        tap(cart.getBinding().checkoutText);
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                "the payment screen");
        Intent toPayment = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), toPayment.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<PaymentActivity> payment =
                Robolectric.buildActivity(PaymentActivity.class, toPayment).setup();
        PaymentActivity pay = payment.get();
        until(() -> screen(pay.getWindow().getDecorView()).contains("Place order"), "the payment methods");
        assertTrue(screen(pay.getWindow().getDecorView()), screen(pay.getWindow().getDecorView()).startsWith(
                "Payment total OMR 9.800 | Cash on delivery | Pay cash | Pay when your order arrives | Place order | Card (online)"));

        // Cash (preselected): the order is created and paid at once.
        tap(pay.getWindow().getDecorView().findViewById(R.id.tvPlaceOrder));
        until(() -> pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()) != null,
                "the payment status");
        View status = pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()).getView();
        until(() -> screen(status).startsWith("Order placed | Track order"), "the order placed");
        assertTrue(screen(status), screen(status).matches("Order placed \\| Track order \\| Order [A-Z0-9]{8} placed \\|.*"));
        // The order holds the note, and the ASAP order shows the slot it falls in.
        String alphaId = screen(status).replaceAll("^.*Order ([A-Z0-9]{8}) placed.*$", "$1");
        assertEquals("Ring the bell", backend.Backend.order(alphaId).get("notes"));
        assertTrue(screen(status), screen(status).matches(".*\\| (Today|Tomorrow), \\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M( \\|.*)?"));
        assertFalse(screen(status), screen(status).contains("null"));
        // Turning the phone keeps the placed order's page; the order is not sent again.
        payment.recreate();
        androidx.fragment.app.Fragment turned = payment.get().getSupportFragmentManager()
                .findFragmentByTag(PaymentStatusFragment.class.getName());
        assertTrue("the status page is gone once turned", turned != null && turned.isVisible());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(screen(turned.getView()), screen(turned.getView()).startsWith("Order placed | Track order"));

        // Its button goes to the orders.
        PaymentDetailBaseBinding binding = DataBindingUtil.getBinding(turned.getView());
        tap(binding.amountView);
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, "orders");
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("orders", Uri.parse(next.getStringExtra("clickAction")).getHost());
    }

    /** The card page's answer: the page's button is followed to its callback URL, which the web screen hands back. */
    static void payOnPage(PaymentActivity pay, String button) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, "the card page");
        Intent toPage = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ThawaniNetActivity.class.getName(), toPage.getComponent().getClassName());
        String page = toPage.getStringExtra("thawaniUrl");
        ThawaniNetActivity web = Robolectric.buildActivity(ThawaniNetActivity.class, toPage).setup().get();
        WebView view = web.findViewById(R.id.webViewOmanNet);
        assertEquals(page, Shadows.shadowOf(view).getLastLoadedUrl());
        // The page's button answers with a redirect to the callback URL, which the web view offers to its client.
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String callback;
        try (okhttp3.Response answer = http.newCall(new Request.Builder().url(page + "/" + button).build()).execute()) {
            callback = answer.header("Location");
        }
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(callback); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request));
        assertTrue(web.isFinishing());
        Shadows.shadowOf(pay).receiveResult(toPage, Shadows.shadowOf(web).getResultCode(), Shadows.shadowOf(web).getResultIntent());
    }

    /** The card payment's outcome comes back from the payment page: a failed payment shows as failed, a paid one as placed. */
    @Test
    public void cardPaymentOutcomeComesBackFromThePaymentPage() throws Exception {
        prefs().edit().putString("PREF_KEY_SAVED_ADDRESS_LOCAL", "{\"street\":\"1\",\"city\":\"Home\","
                + "\"state\":\"Way 2731, Al Qurum, Muscat\",\"latitude\":23.6105,\"longitude\":58.471}").commit();
        cart();
        String deviceId = prefs().getString("PREF_KEY_DEVICE_ID", null);
        Intent toPayment = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        for (String button : new String[] {"fail", "pay"}) {
            PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
            until(() -> screen(pay.getWindow().getDecorView()).contains("Pay by card"), "the payment methods");
            // The card row is chosen, then its pay button.
            View card = pay.getWindow().getDecorView().findViewById(R.id.tvMakePayment);
            tap(((View) card.getParent()).findViewById(R.id.container));
            until(() -> card.isShown() && card.getWidth() > 0 && card.getHeight() > 0
                    && texts(card).equals(List.of("Payment make payment")), "the card's pay button");
            assertEquals("Payment card support", ((android.widget.TextView) ((View) card.getParent())
                    .findViewById(R.id.tvAllMajorCardAccepted)).getText().toString());
            tap(card);
            payOnPage(pay, button);
            View status = pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()).getView();
            until(() -> screen(status).startsWith(button.equals("pay") ? "Order placed" : "Payment failed"), "the outcome");
            assertFalse(((com.airbnb.lottie.LottieAnimationView) status.findViewById(R.id.animationView)).getComposition().getLayers().isEmpty());
            if (button.equals("pay")) {
                assertTrue(screen(status), screen(status).matches("Order placed \\| Track order \\| Order [A-Z0-9]{8} placed \\|.*"));
            } else {
                // The order's details show under the failed outcome too.
                PaymentDetailBaseBinding failed = DataBindingUtil.getBinding(status);
                assertEquals(View.VISIBLE, failed.containerLayout.getVisibility());
                // The failed order took the cart: a new one for the second try.
                assertEquals("200", addToCart(deviceId, 1, 1, 2));
            }
        }
    }
}
