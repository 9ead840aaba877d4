/*
 * Drives the address page end to end under Robolectric: a logged-in customer leaves the rating
 * page, opens the account tab's addresses, edits the first address on the map screen, clears its
 * landmark with a direct GraphQL mutation and then deletes it. The static helpers find the address
 * fragment through nested fragment managers, read the list's texts and pick an action from a row's
 * popup menu. The steps must run in this order, because each one checks the list that the step
 * before it left behind.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.ui.address.list.adapter.AddressAdapter;
import com.valdetec.customer.v1.AddressSetInput;
import com.valdetec.customer.ui.address2.MyAddressFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.enter_location.EnterLocationActivity;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** Job 27: the address page lists the customer's addresses; editing or deleting one updates the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = LocationTest.PinGeocoder.class)
public class AddressesTest extends AppCase {
    /** The first fragment of the type, searched through the fragment managers and their children. */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // Depth-first: each fragment is tested before its children, so a match in an outer manager
        // wins over a nested one. An empty list, or no match anywhere, gives null.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    static MyAddressFragment page(FragmentActivity home) {
        MyAddressFragment page = find(home.getSupportFragmentManager().getFragments(), MyAddressFragment.class);
        // Null until the page is resumed and has a view, so the waiting conditions can poll it
        // safely; listed and rowAction call through it unchecked and must run only once it is
        // non-null.
        return page != null && page.isResumed() && page.getView() != null ? page : null;
    }

    static List<String> listed(FragmentActivity home) {
        // Relies on the caller having checked page(home) first, as the && at the address-list wait
        // does.
        return texts(page(home).getView().findViewById(R.id.rvMyAddress));
    }

    /** Picks an action of the row's menu, as a tap on the row's menu icon and then on the action does. */
    static void rowAction(FragmentActivity home, int action) {
        RecyclerView list = page(home).getView().findViewById(R.id.rvMyAddress);
        // getChildAt(0) is the first laid-out row, which is the first address while the list is
        // not scrolled.
        list.getChildAt(0).findViewById(R.id.ivAddressMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the row's menu did not open", popup);
        // The delete item's title confirms that the popup is the address row's menu and not some
        // earlier one.
        assertEquals("Cart address delete", popup.getMenu().findItem(R.id.delete).getTitle().toString());
        // The listener is called directly with the item for the given id, so that id must exist in
        // this menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(action));
    }

    @Test
    public void listsTheAddressesEditsOneThroughTheMapAndDeletesIt() throws Exception {
        // The session's token stays valid for 3600 seconds from now, which covers the whole test.
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        prefs().edit().putString("PREF_KEY_CURRENT_USER_PHONE_NUMBER", "91234567").commit();
        // Any pin dropped on the edit map geocodes to this address, so the saved text ends with
        // it.
        LocationTest.PinGeocoder.address = LocationTest.address("Al Qurum", "Way 2731, Al Qurum, Muscat");
        HomeContainerActivity home = home(null);
        // The delivered order waiting for its rating opens its page on top: leave it.
        until(() -> find(home.getSupportFragmentManager().getFragments(),
                RateFeedbackFragment.class) != null, "the rating page");
        // The rating page covers home, so back is pressed once it shows.
        home.onBackPressed();
        // The account tab, then its addresses row.
        home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_account);
        until(() -> texts(home.getWindow().getDecorView()).contains("Addresses"),
                "the account page");
        tap(home.getWindow().getDecorView(), "Addresses");
        until(() -> page(home) != null && listed(home).contains("Home"), "the address list");
        // The row joins the flat, the landmark and the geocoded lines into one text.
        assertTrue(listed(home).toString(), listed(home).contains("Villa 12, Near Qurum park, Way 2731, Al Qurum, Muscat"));

        // Edit: the address opens on the map with its form filled; a new flat number is saved.
        rowAction(home, R.id.edit);
        Intent toEdit = shadowOf(home).getNextStartedActivity();
        assertEquals(EnterLocationActivity.class.getName(), toEdit.getComponent().getClassName());
        // Robolectric only records a started activity, so the edit screen is built by hand from
        // the recorded Intent.
        EnterLocationActivity edit = Robolectric.buildActivity(EnterLocationActivity.class, toEdit).setup().get();
        // The form fills asynchronously once the address loads, so the test waits before it types.
        until(() -> "Villa 12".equals(
                edit.getBinding().toolbar.firstField.inputEditText.getText().toString()), "the form filled");
        edit.getBinding().toolbar.firstField.inputEditText.setText("Villa 14");
        edit.getBinding().floatingButton.performClick();
        until(edit::isFinishing, "the edit saved");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result is handed back to home by hand; the list reloads on it, which the next wait
        // checks.
        shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, new Intent());
        until(() -> page(home) != null
                && listed(home).contains("Villa 14, Near Qurum park, Way 2731, Al Qurum, Muscat"), "the edited address");

        // An address that the server holds without a landmark still shows its full address.
        RecyclerView rows = page(home).getView().findViewById(R.id.rvMyAddress);
        Object id = ((AddressAdapter) rows.getAdapter()).getCurrentList().get(0).getId();
        CountDownLatch cleared = new CountDownLatch(1);
        // Only the argument wrapped by Input.fromNullable(null) is sent as an explicit null; the
        // other arguments are left unset.
        ApolloProvider.getApolloClient().mutate(new UpdateAddressMutation(id, new AddressSetInput(null, null, null, null, null,
                null, null, null, Input.fromNullable(null), null, null, null, null, 0x1FFF & ~0x100, null)))
                .enqueue(new ApolloCall.Callback<UpdateAddressMutation.Data>() {
                    @Override public void onResponse(Response<UpdateAddressMutation.Data> response) { cleared.countDown(); }
                    // Both callbacks count down, so the await only bounds the wait; the list wait
                    // below is what checks that the change took effect.
                    @Override public void onFailure(ApolloException e) { cleared.countDown(); }
                });
        assertTrue(cleared.await(10, TimeUnit.SECONDS));
        // The same result is delivered again so that the page reloads and shows the changed
        // address.
        shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, new Intent());
        until(() -> page(home) != null
                && listed(home).contains("Villa 14, Way 2731, Al Qurum, Muscat"), "the address without its landmark");

        // Delete: the list is loaded again without it.
        rowAction(home, R.id.delete);
        // Both the text and the adapter count must be empty, so a row with other text would still
        // fail the wait.
        until(() -> !listed(home).contains("Home") && ((RecyclerView) page(home).getView()
                .findViewById(R.id.rvMyAddress)).getAdapter().getItemCount() == 0, "the address gone");
        // Still gone once the reload has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Rechecked after a further second of looper time, so a late reload that brings the row
        // back fails the test.
        assertEquals(0, ((RecyclerView) page(home).getView().findViewById(R.id.rvMyAddress)).getAdapter().getItemCount());
    }
}
