/*
 * Drives each data-bound screen through its real host activity and checks, by reading
 * BaseFragment's private viewModel field, that the fragment was given a view model. created polls
 * the host's fragment tree with shown, which searches depth first through the child managers of
 * added fragments. check turns a missing view model into a failure named after the type, and show
 * mimics a host's replace-and-back-stack transaction. The single test walks the login pages before
 * any session exists, then home and its pages, then the location, cart and payment hosts. Order
 * matters: the settings, session and saved address are stored before the hosts that read them are
 * built.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.ui.aboutus.AboutUsFragment;
import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.address2.MyAddressFragment;
import com.valdetec.customer.ui.base.BaseFragment;
import com.valdetec.customer.ui.callback.EmptyFragment;
import com.valdetec.customer.ui.callbacks.NoInternetFragment;
import com.valdetec.customer.ui.cart.OrderContainerFragment;
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment;
import com.valdetec.customer.ui.cart.items.OrdersFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.deeplink.PrivacyFragment;
import com.valdetec.customer.ui.enter_location.EnterLocationActivity;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.home.category.CategoryFragment;
import com.valdetec.customer.ui.home.landing.FirstLandingFragment;
import com.valdetec.customer.ui.home.search.ProductSearchFragment;
import com.valdetec.customer.ui.home.section.CategoriesFragment;
import com.valdetec.customer.ui.home.store.StoreListFragment;
import com.valdetec.customer.ui.home.storesearch.StoreSearchFragment;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment;
import com.valdetec.customer.ui.payment.PaymentActivity;
import com.valdetec.customer.ui.payment.checkout2.PaymentStatusFragment;
import com.valdetec.customer.ui.payment.summary.SummaryFragment;
import com.valdetec.customer.ui.profile.ProfileFragment;
import com.valdetec.customer.ui.returns.ReturnsFragment;
import com.valdetec.customer.ui.rewards.RewardsFragment;
import com.valdetec.customer.ui.settings.SettingsFragment;
import com.valdetec.customer.ui.shareearn.ShareAndEarnFragment;
import com.valdetec.customer.ui.storelist.FavoritesFragment;
import com.valdetec.customer.ui.support.SupportFragment;
import com.valdetec.customer.ui.support.details.SupportDetailsFragment;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordFragment;
import com.valdetec.customer.ui.user_login_signup.h.SignUpFragment;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import com.valdetec.customer.ui.wallet.WalletFragment;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every data-bound fragment is created in its host and gets its view model from BaseFragment's graph. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FragmentGraphTest extends AppCase {
    /** Waits until the host shows the fragment with its view, and returns the view model the graph gave it. */
    static Object created(FragmentActivity host, Class<? extends Fragment> type) throws Exception {
        // A one-element array lets the lambda handed to until record the fragment it found, since
        // a lambda may only capture effectively final locals.
        Fragment[] found = new Fragment[1];
        // The assignment sits inside the condition, so the tree is searched again on every poll
        // and found[0] holds the fragment seen when the condition first held.
        until(() -> (found[0] = shown(host.getSupportFragmentManager().getFragments(), type)) != null,
                type.getSimpleName() + " created");
        // The field is looked up on BaseFragment itself, where it is declared, so the same lookup
        // works for every subclass; if the field is renamed, getDeclaredField throws and the test
        // fails.
        Field viewModel = BaseFragment.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        // A fragment that exists but has no view model yet yields null here, which check reports
        // as a failure.
        return viewModel.get(found[0]);
    }

    /** The fragment of that type with a view, among these fragments and their child fragments. */
    static Fragment shown(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            // Requiring a view skips fragments that are created but not yet laid out, and pages
            // whose views were destroyed when a later page replaced them.
            if (type.isInstance(f) && f.getView() != null) return f;
            // Only added fragments are searched, so a fragment that is not attached to its host is
            // never asked for its child manager.
            Fragment child = f.isAdded() ? shown(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        // Null tells the polling condition in created to keep waiting.
        return null;
    }

    /** Replaces the container's page as the hosts' showFragment does. */
    static void show(FragmentActivity host, int container, Fragment fragment) {
        // The class name serves as both tag and back-stack name, so each page is pushed and a back
        // press returns to the page shown before it.
        host.getSupportFragmentManager().beginTransaction()
                .replace(container, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    static void check(FragmentActivity host, Class<? extends Fragment> type) throws Exception {
        assertNotNull(type.getSimpleName() + "'s view model", created(host, type));
    }

    @Test
    public void everyFragmentGetsItsViewModelFromTheGraph() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login pages, before a session exists, once the splash has stored the backend's settings.
        inMuscat().commit();
        StartTest.launch();
        AppLauncher.sign(app);
        SignInSignUpContainerActivity login = Robolectric.buildActivity(SignInSignUpContainerActivity.class,
                new Intent(app, SignInSignUpContainerActivity.class)).setup().get();
        // Each check waits for the page the preceding call opened, so the login container's
        // switches are verified one at a time.
        check(login, LoginFragment.class);
        login.openSignUpWithEmail("salim@mail.test");
        check(login, SignUpFragment.class);
        login.openLoginWithCredentials("91234567", "1234");
        check(login, OtpVerifyFragment.class);
        login.openForgotPassword();
        check(login, ForgotPasswordFragment.class);

        // The logged-in demo customer's home, opened as the splash opens it.
        SessionTest.loggedIn("refresh-standin", System.currentTimeMillis(), 3600);
        HomeContainerActivity home = home(null);
        // Home opens the rating page of the customer's delivered order over its landing tab.
        check(home, RateFeedbackFragment.class);
        // Popping the back stack removes the rating page and uncovers the landing tab beneath it.
        home.onBackPressed();
        check(home, FirstLandingFragment.class);
        // Each page is built through its own factory with sample arguments; the order code matches
        // the order that the orders list is later expected to show.
        List<Fragment> pages = Arrays.asList(
                StoreSearchFragment.Companion.newInstance(""),
                OrderContainerFragment.Companion.newInstance(null),
                ReturnsFragment.Factory.newInstance(),
                UserDetailFragment.Companion.newInstance(false),
                NoInternetFragment.Companion.newInstance(7),
                AboutUsFragment.Companion.newInstance(),
                MyAddressFragment.Companion.newInstance(""),
                RewardsFragment.Companion.newInstance(""),
                WalletFragment.Companion.newInstance(""),
                ShareAndEarnFragment.Factory.newInstance(""),
                FavoritesFragment.Companion.newInstance(""),
                ProfileFragment.Factory.create(),
                SettingsFragment.Companion.newInstance(),
                SupportFragment.Factory.newInstance(),
                SupportDetailsFragment.Companion.newInstance(1, "Orders"),
                EmptyFragment.Companion.newInstance(1),
                PrivacyFragment.Factory.create("privacy"),
                OrderDetailsFragment.Companion.newInstance("RW4PLC3D", true),
                CategoriesFragment.CategoriesFragmentFactory.newInstance(1),
                StoreListFragment.Factory.newInstance(1),
                StoreDetailsFragment.Factory.newInstance("1", "1", "", null),
                CategoryFragment.Factory.newInstance("1", "1", "", null),
                ProductSearchFragment.Companion.newInstance("Al Bahar Grill", "1", "grill"));
        // Each page replaces the previous one in baseContainer and goes on the back stack, so only
        // the newest page has a view and shown finds it.
        for (Fragment page : pages) {
            show(home, R.id.baseContainer, page);
            check(home, page.getClass());
            // The wait for the order list happens before the next page replaces this one, so the
            // list's load finishes while its view still exists.
            if (page instanceof OrderContainerFragment) {
                // The orders tab creates the orders page, which is left only once it has listed them.
                check(home, OrdersFragment.class);
                until(() -> texts(home.getWindow().getDecorView())
                        .contains("RW4PLC3D"), "the orders listed");
            }
        }

        // The location search the address bar opens.
        home.openLocationPicker();
        // settle yields the intent the picker started; Robolectric only records started
        // activities, so the test builds that activity itself.
        Intent toLocation = AppLauncher.settle(app);
        assertEquals(EnterLocationActivity.class.getName(), toLocation.getComponent().getClassName());
        check(Robolectric.buildActivity(EnterLocationActivity.class, toLocation).setup().get(),
                EnterLocationFragment.class);

        // The cart: its empty page and the coupon page.
        home.showNoNetwork();
        // The intent this call starts is expected to be the cart screen, whose empty page is
        // checked next.
        Intent toCart = AppLauncher.settle(app);
        assertEquals(MyCartActivity.class.getName(), toCart.getComponent().getClassName());
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class, toCart).setup().get();
        check(cart, EmptyCartFragment.class);
        // The coupon page goes into the cart's emptyCartContainer, replacing the empty page there.
        show(cart, R.id.emptyCartContainer, CouponFragment.Factory.newInstance());
        check(cart, CouponFragment.class);

        // The payment: its summary and, once submitted, the status page, for the chosen saved address (stored
        // as the address list stores it: id, type, full address, coordinates).
        prefs().edit().putString("PREF_KEY_SAVED_ADDRESS_LOCAL", "{\"street\":\"1\",\"city\":\"Home\","
                + "\"state\":\"Way 2731, Al Qurum, Muscat\",\"latitude\":23.6105,\"longitude\":58.471}").commit();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(app, PaymentActivity.class)).setup().get();
        check(payment, SummaryFragment.class);
        // Empty slot and total objects are enough to submit; the check after it waits for the
        // status page that submitting shows.
        payment.submitPayment("cash", new PaymentMethodsResponse.DeliverySlot(),
                new PaymentMethodsResponse.TotalAmount());
        check(payment, PaymentStatusFragment.class);
    }
}
