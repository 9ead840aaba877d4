package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.base2.CouponDialog;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 35: the side menu's sign-out asks through the logout prompt and clears the session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LogoutTest extends AppCase {
    static CouponDialog prompt(HomeContainerActivity home) {
        UserDetailFragment account = (UserDetailFragment) home.getSupportFragmentManager()
                .findFragmentByTag(UserDetailFragment.class.getName());
        if (account == null || !account.isAdded()) return null;
        CouponDialog prompt = (CouponDialog) account.getChildFragmentManager().findFragmentByTag("CouponDialog");
        return prompt != null && prompt.isResumed() ? prompt : null;
    }

    @Test
    public void signOutAsksFirstAndOnYesClearsTheSession() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        // The demo order is under way, so no delivered order waits for a rating page over the account page.
        backend.Backend.setOrderStatus("QX7K2M9A", 1);
        // The side menu's sign-out row hands valdetec://signout to home as its click action.
        HomeContainerActivity home = home("valdetec://signout");

        until(() -> prompt(home) != null, "the logout prompt");
        CouponDialog dialog = prompt(home);
        List<String> texts = texts(dialog.binding.getRoot());
        assertTrue(texts.toString(), texts.contains("Do you want to log out?"));
        // Asking changes nothing yet.
        assertEquals(SessionTest.CUSTOMER, prefs().getString("PREF_KEY_CURRENT_USER_ID", null));

        tap(dialog.binding.discountText);
        until(() -> prefs().getString("PREF_KEY_ACCESS_TOKEN", null) == null
                && prefs().getString("PREF_KEY_CURRENT_USER_ID", null) == null, "the session cleared");
        assertNull(prefs().getString("PREF_KEY_REFRESH_TOKEN", null));
        until(() -> prompt(home) == null, "the prompt closed");
    }

    @Test
    public void theAccountMenuLogoutRowAsksAndCancelKeepsTheSession() throws Exception {
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        backend.Backend.setOrderStatus("QX7K2M9A", 1);
        HomeContainerActivity home = home(null);
        // The account tab, then its menu's logout row.
        home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_account);
        until(() -> logoutRow(home) != null, "the logout row");
        tap(logoutRow(home));
        until(() -> prompt(home) != null, "the logout prompt");
        // Cancel closes the prompt and keeps the session.
        tap(prompt(home).binding.priceText);
        until(() -> prompt(home) == null, "the prompt closed");
        assertEquals(SessionTest.CUSTOMER, prefs().getString("PREF_KEY_CURRENT_USER_ID", null));
        assertNotNull(prefs().getString("PREF_KEY_ACCESS_TOKEN", null));
    }

    static android.view.View logoutRow(HomeContainerActivity home) {
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.rvSideMenu);
        if (menu == null) return null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains("Log out")) return menu.getChildAt(i);
        }
        // The row is the last but one (the version line follows): scroll down to it.
        if (menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0) {
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        }
        return null;
    }
}
