package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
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
import org.junit.AfterClass;
import org.junit.BeforeClass;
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
@Config(qualifiers = "w360dp-h2000dp")
public class PayTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valdetec.graphql.url", backend.Backend.start() + "/v1/graphql");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.Backend.stop();
    }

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
        StartTest.prefs().edit().putString("PREF_SAVED_LOCATION_LAT", "23.5880")
                .putString("PREF_SAVED_LOCATION_LNG", "58.4135").commit();
        assertEquals(".ui.home.HomeContainerActivity", StartTest.launch());
        String deviceId = StartTest.prefs().getString("PREF_KEY_DEVICE_ID", null);
        assertEquals("200", addToCart(deviceId, 1, 1, 2));
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class, new Intent(app, MyCartActivity.class))
                .setup().get();
        LanguageWelcomeTest.until(() -> screen(cart.getWindow().getDecorView()).contains("Grand total"), "the cart");
        return cart;
    }

    static String screen(View root) {
        return String.join(" | ", LanguageWelcomeTest.texts(root));
    }

    /**
     * Job 18: the address sheet lists the store's deliverable addresses and adds or edits them through the
     * location screen; the chosen one becomes the cart's.
     */
    @Test
    public void choosingADeliverableAddressMakesItTheCartsAddress() throws Exception {
        MyCartActivity cart = cart();
        // The cart's address icon opens the sheet with the customer's addresses, checked against the store.
        cart.getBinding().iconOne.performClick();
        LanguageWelcomeTest.until(() -> cart.getSupportFragmentManager().findFragmentByTag(AddressSelectionSheet.class.getName()) != null,
                "the address sheet");
        DialogFragment sheet = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(AddressSelectionSheet.class.getName());
        LanguageWelcomeTest.until(() -> sheet.getView() != null
                && ((RecyclerView) sheet.getView().findViewById(R.id.rvMyAddress)).getChildCount() == 1, "the address listed");
        List<String> shown = LanguageWelcomeTest.texts(sheet.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Home", "Villa 12, Near Qurum park, Way 2731, Al Qurum, Muscat",
                "Cart address delivering")));

        // Adding an address goes to the location screen in its add-address flow.
        sheet.getView().findViewById(R.id.tvAddAddress).performClick();
        Intent add = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterLocationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(AddressFlow.ADD_ADDRESS_PHASE_1.ordinal(), add.getIntExtra(AddressFlow.class.getName(), -1));
        // The row's menu edits it there, with the address handed over.
        sheet.getView().findViewById(R.id.ivAddressEdit).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit));
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressFlow.EDIT_ADDRESS.ordinal(), edit.getIntExtra(AddressFlow.class.getName(), -1));
        assertEquals("1", ((AddressModel) edit.getSerializableExtra("selectedAddressData")).getAddressId());

        // Choosing the address stores it for the checkout, and the cart's address line reads it.
        ((RecyclerView) sheet.getView().findViewById(R.id.rvMyAddress)).getChildAt(0).performClick();
        LanguageWelcomeTest.until(() -> "Way 2731, Al Qurum, Muscat".contentEquals(cart.getBinding().titleText.getText()),
                "the address on the cart");
        LocationInfo saved = new Gson().fromJson(StartTest.prefs().getString("PREF_KEY_SAVED_ADDRESS_LOCAL", null), LocationInfo.class);
        assertEquals("1", saved.getAddressId());
        assertEquals(23.6105, saved.getLatitude(), 1e-9);
        assertEquals(58.471, saved.getLongitude(), 1e-9);
    }

    /** Job 19: a delivery time slot chosen in the sheet is stored in the server cart. */
    @Test
    public void aChosenTimeSlotIsStoredInTheCart() throws Exception {
        MyCartActivity cart = cart();
        // The delivery row's "later" side opens the sheet with the store's methods and the days' slots.
        cart.getWindow().getDecorView().findViewById(R.id.llRightButton).performClick();
        String tag = TimeslotSelectionSheet.class.getName();
        LanguageWelcomeTest.until(() -> cart.getSupportFragmentManager().findFragmentByTag(tag) != null, "the time slot sheet");
        DialogFragment sheet = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(tag);
        LanguageWelcomeTest.until(() -> sheet.getView() != null
                && ((ViewGroup) sheet.getView().findViewById(R.id.timeSlotSelect).findViewById(R.id.rgCustomView)).getChildCount() == 3,
                "the days");
        assertTrue(screen(sheet.getView()), screen(sheet.getView()).contains("Delivery | Pickup"));

        // Tomorrow, the second slot, submitted.
        RecyclerView slots = sheet.getView().findViewById(R.id.rvTimeSlotSelect);
        RecyclerView.Adapter<?> today = slots.getAdapter();
        ((ViewGroup) sheet.getView().findViewById(R.id.timeSlotSelect).findViewById(R.id.rgCustomView)).getChildAt(1).performClick();
        LanguageWelcomeTest.until(() -> slots.getAdapter() != today && slots.getChildCount() == 5, "tomorrow's slots");
        slots.getChildAt(1).findViewById(R.id.customTimeSlotView).performClick();
        LanguageWelcomeTest.until(() -> screen(sheet.getView()).contains("12:00 PM - 02:00 PM"), "the slot listed");
        sheet.getView().findViewById(R.id.updateTimeSlot).performClick();

        // The cart opened again reads the slot back from the server.
        LanguageWelcomeTest.until(() -> screen(cart.getWindow().getDecorView()).contains("12:00 PM - 02:00 PM"), "the slot on the cart");
        MyCartActivity again = Robolectric.buildActivity(MyCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCartActivity.class)).setup().get();
        LanguageWelcomeTest.until(() -> screen(again.getWindow().getDecorView()).contains("Tomorrow | In about 45 minutes | 12:00 PM - 02:00 PM"),
                "the stored slot");
    }

    /** Job 20: the payment screen lists the methods and the total; cash places the order at once; success opens orders. */
    @Test
    public void payingCashPlacesTheOrderAndOpensOrders() throws Exception {
        // A customer who has chosen their delivery address before.
        StartTest.prefs().edit().putString("PREF_KEY_SAVED_ADDRESS_LOCAL", "{\"street\":\"1\",\"city\":\"Home\","
                + "\"state\":\"Way 2731, Al Qurum, Muscat\",\"latitude\":23.6105,\"longitude\":58.471}").commit();
        MyCartActivity cart = cart();
        cart.getBinding().totalText.performClick();
        LanguageWelcomeTest.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                "the payment screen");
        Intent toPayment = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), toPayment.getComponent().getClassName());

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        LanguageWelcomeTest.until(() -> screen(pay.getWindow().getDecorView()).contains("Place order"), "the payment methods");
        assertTrue(screen(pay.getWindow().getDecorView()), screen(pay.getWindow().getDecorView()).startsWith(
                "Payment total OMR 9.800 | Cash on delivery | Pay cash | Pay when your order arrives | Place order | Card (online)"));

        // Cash (preselected): the order is created and paid at once.
        pay.getWindow().getDecorView().findViewById(R.id.tvPlaceOrder).performClick();
        LanguageWelcomeTest.until(() -> pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()) != null,
                "the payment status");
        View status = pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()).getView();
        LanguageWelcomeTest.until(() -> screen(status).startsWith("Order placed | Track order"), "the order placed");
        assertTrue(screen(status), screen(status).matches("Order placed \\| Track order \\| Order [A-Z0-9]{8} placed \\|.*"));

        // Its button goes to the orders.
        PaymentDetailBaseBinding binding = DataBindingUtil.getBinding(status);
        binding.amountView.performClick();
        LanguageWelcomeTest.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, "orders");
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("orders", Uri.parse(next.getStringExtra("clickAction")).getHost());
    }

    /** The card page's answer: the page's button is followed to its callback URL, which the web screen hands back. */
    static void payOnPage(PaymentActivity pay, String button) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LanguageWelcomeTest.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, "the card page");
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
        StartTest.prefs().edit().putString("PREF_KEY_SAVED_ADDRESS_LOCAL", "{\"street\":\"1\",\"city\":\"Home\","
                + "\"state\":\"Way 2731, Al Qurum, Muscat\",\"latitude\":23.6105,\"longitude\":58.471}").commit();
        cart();
        String deviceId = StartTest.prefs().getString("PREF_KEY_DEVICE_ID", null);
        Intent toPayment = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        for (String button : new String[] {"fail", "pay"}) {
            PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
            LanguageWelcomeTest.until(() -> screen(pay.getWindow().getDecorView()).contains("Pay by card"), "the payment methods");
            // The card row is chosen, then its pay button.
            View card = pay.getWindow().getDecorView().findViewById(R.id.tvMakePayment);
            ((View) card.getParent()).findViewById(R.id.container).performClick();
            card.performClick();
            payOnPage(pay, button);
            View status = pay.getSupportFragmentManager().findFragmentByTag(PaymentStatusFragment.class.getName()).getView();
            LanguageWelcomeTest.until(() -> screen(status).startsWith(button.equals("pay") ? "Order placed" : "Payment failed"), "the outcome");
            if (button.equals("pay")) {
                assertTrue(screen(status), screen(status).matches("Order placed \\| Track order \\| Order [A-Z0-9]{8} placed \\|.*"));
            } else {
                // The failed order took the cart: a new one for the second try.
                assertEquals("200", addToCart(deviceId, 1, 1, 2));
            }
        }
    }
}
