/*
 * Robolectric tests that start the app as the logged-in demo customer, open the account tab and
 * check each page its menu leads to: wallet, rewards, settings, the rate-us sheet, help, share and
 * earn, the profile, the empty states of another customer, and the rows that need a login once
 * logged out. Each test runs loggedIn first, then account(), which goes through home() to the
 * account page and checks it is a UserDetailFragment. The tests then act on page(activity), the
 * fragment in baseContainer. They share the stored preferences and Robolectric's queue of started
 * activities: a test calls nextStarted() once before an action to empty that queue, so the next
 * call returns only the intent that action started.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.rewards.RewardsFragment;
import com.valdetec.customer.ui.support.SupportFragment;
import com.valdetec.customer.ui.support.details.SupportDetailsFragment;
import com.valdetec.customer.ui.wallet.WalletFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 25, 26, 29-32, 34, 38: the account page of the logged-in demo customer and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountTest extends AppCase {
    @Before
    public void loggedIn() throws Exception {
        // The session runs 3600 from now, so it cannot run out during a test. commit() writes at
        // once, so the phone, referral link and location are stored before any activity reads
        // them.
        SessionTest.loggedIn("refresh", System.currentTimeMillis(), 3600);
        // As the OTP login stores them: the phone and the user's referral link.
        prefs().edit().putString("PREF_KEY_CURRENT_USER_PHONE_NUMBER", "91234567")
                .putString("PREF_KEY_BRANCH_URL", DeepLinkTest.referralLink())
                .putString("PREF_SAVED_LOCATION_LAT", "23.5966").putString("PREF_SAVED_LOCATION_LNG", "58.4135")
                .commit();
    }

    /**
     * The app's start: the splash routes home, which opens with the click action. The delivered
     * order waiting for its rating then opens the rating page on top: it is left with back.
     */
    static HomeContainerActivity home(String clickAction) throws Exception {
        // The demo customer has a delivered order waiting for its rating, so the rating page is
        // expected by default.
        return home(clickAction, true);
    }

    /**
     * Pass false for a customer with no order to rate; else the wait for RateFeedbackFragment
     * fails.
     */
    static HomeContainerActivity home(String clickAction, boolean orderToRate) throws Exception {
        HomeContainerActivity activity = AppCase.home(clickAction);
        if (orderToRate) {
            until(() -> page(activity) instanceof RateFeedbackFragment, "the order's rating page");
            // Back leaves the rating page. The idle below runs the main looper's posted work so
            // the page under it is on show before the activity is returned.
            activity.onBackPressed();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The account tab, as the user opens it from the page on show. */
    static HomeContainerActivity account() throws Exception {
        return account(true);
    }

    static HomeContainerActivity account(boolean orderToRate) throws Exception {
        // The settings click action opens home. The account tab is then picked from the bottom
        // bar, as a user would.
        HomeContainerActivity activity = home("valdetec://settings", orderToRate);
        bottomNav(activity.getWindow().getDecorView()).setSelectedItemId(R.id.navigation_account);
        // Waiting for two of the menu's texts makes sure the page has laid out its rows before the
        // type check and the caller's taps.
        waitForTexts(activity, "Wallet", "Help");
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof UserDetailFragment);
        return activity;
    }

    static Fragment page(FragmentActivity activity) {
        // Null before any page is shown in baseContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.baseContainer);
    }

    /** Waits until the page on show shows all the texts; returns its texts. */
    static List<String> waitForTexts(FragmentActivity activity, String... wanted) throws Exception {
        // The page on show can change while waiting, so each check reads page(activity) again. A
        // null page or view counts as not ready rather than as a failure.
        try {
            until(() -> {
                Fragment page = page(activity);
                if (page == null || page.getView() == null) return false;
                List<String> texts = texts(page.getView());
                for (String w : wanted) if (!texts.contains(w)) return false;
                return true;
            }, "the texts " + java.util.Arrays.toString(wanted));
        } catch (AssertionError e) {
            // The failure from until is thrown again with the page on show and its texts, or null
            // when there is no page or view, so a failed wait shows what was on screen.
            Fragment page = page(activity);
            throw new AssertionError(e.getMessage() + " on " + page + ": "
                    + (page == null || page.getView() == null ? null : texts(page.getView())));
        }
        // Once the wait has passed the page and its view are non-null. The texts are read once
        // more, after the last check.
        return texts(page(activity).getView());
    }

    static Intent nextStarted() {
        // Each call takes the oldest started intent off the queue and returns null when it is
        // empty. That is why tests call it once, unused, to drop older intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void accountPageListsTheMenu() throws Exception {
        HomeContainerActivity activity = account();
        List<String> texts = texts(page(activity).getView());
        // Each row's name, and the share row's badge "New".
        for (String item : new String[] {"Orders", "Wallet", "Rewards", "Addresses", "Favourite stores",
                "Share and earn", "New", "Help", "Settings"}) {
            // The message lists all the page's texts, so a missing row shows what was there
            // instead.
            assertTrue(item + " missing in " + texts, texts.contains(item));
        }
    }

    @Test
    public void walletShowsTheBalanceAndTransactions() throws Exception {
        HomeContainerActivity activity = account();
        tap(page(activity).getView(), "Wallet");
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof WalletFragment);
        waitForTexts(activity, "3.5", "Welcome credit", "Paid on order QX7K2M9A");
        // Zero child fragments means the wallet added no empty-state fragment over its list.
        assertEquals("no empty state", 0, page(activity).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void rewardsShowThePointsAndTheirHistory() throws Exception {
        HomeContainerActivity activity = account();
        tap(page(activity).getView(), "Rewards");
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof RewardsFragment);
        // 126 points at app_settings' 100 points to the rial.
        waitForTexts(activity, "126", "OMR1.260", "Welcome reward", "Earned on order QX7K2M9A");
        assertEquals("no empty state", 0, page(activity).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void settingsChangeTheLanguageAndOpenTheSystemSettings() throws Exception {
        HomeContainerActivity activity = account();
        tap(page(activity).getView(), "Settings");
        Fragment settings = page(activity);
        waitForTexts(activity, "User settings notification", "User settings location");
        List<com.valdetec.customer.ui.custom.UserDetailsOptionView> options = new ArrayList<>();
        collect(settings.getView(), com.valdetec.customer.ui.custom.UserDetailsOptionView.class, options);
        // collect walks the view tree depth first, so the rows come in layout order: the two
        // permission shortcuts, then the language row.
        assertEquals(3, options.size());
        // Each row spans the page (wrapped round its text, a row was 22-26 px wide).
        for (View option : options) {
            sized(option);
            // A row as wide as the page shows the rows are laid out to fill the width.
            assertEquals(settings.getView().getWidth(), option.getWidth());
        }
        // The two permission shortcuts: this app's details page and its notification settings.
        nextStarted();
        options.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = nextStarted();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details page is chosen by a package: URI for the app's package.
        assertEquals("package:com.valdetec.customer", details.getDataString());
        options.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent notifications = nextStarted();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        // Here the package goes in the APP_PACKAGE extra, not in the data.
        assertEquals("com.valdetec.customer", notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // The language row opens the backend's languages; picking Arabic stores it and starts the app again.
        options.get(2).performClick();
        // The language list is a child dialog of the settings page, found under the tag
        // "CouponDialog".
        until(() -> settings.getChildFragmentManager().findFragmentByTag("CouponDialog") != null, "the language list");
        DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("CouponDialog");
        until(() -> {
            RecyclerView list = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.rvChangeLanguage);
            // Two rows means both languages from the backend are bound. Before that, getChildAt(1)
            // below would be null.
            return list != null && list.getChildCount() == 2;
        }, "both languages listed");
        RecyclerView list = dialog.getView().findViewById(R.id.rvChangeLanguage);
        // The second row is the one whose pick stores "ar", as the next check expects.
        list.getChildAt(1).findViewById(R.id.customTimeSlotView).performClick();
        until(() -> "ar".equals(prefs().getString("PREF_KEY_SELECTED_LANGUAGE", null)), "Arabic stored");
        Intent restart = nextStarted();
        assertNotNull("the app was not started again", restart);
        // The new start goes to the splash, so the app comes up again in the stored language.
        assertEquals(com.valdetec.customer.ui.splash.SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void rateTheAppAsksForStarsThenOpensTheStoreOrTakesFeedback() throws Exception {
        HomeContainerActivity activity = account();
        // The menu's "Rate us" row, at its end.
        androidx.recyclerview.widget.RecyclerView menu = activity.findViewById(R.id.rvSideMenu);
        // RecyclerView only creates the rows on show, so the list is scrolled to its last row
        // before "Rate us" is looked for.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        until(() -> withText(menu, "Rate us") != null, "the rate us row");
        tap(menu, "Rate us");
        com.valdetec.customer.ui.rateus.RateUsDialog rate = (com.valdetec.customer.ui.rateus.RateUsDialog)
                activity.getSupportFragmentManager().findFragmentByTag("rate");
        assertNotNull("the rate dialog", rate);
        View sheet = rate.getView();
        List<String> texts = texts(sheet);
        assertTrue(texts.toString(), texts.contains("Rate us start heading"));
        tap(sheet, "Rate us start button positive");
        texts = texts(sheet);
        // The positive answer changes the sheet to the second step in place, so its view is read
        // again.
        assertTrue(texts.toString(), texts.contains("User rate us heading"));
        // Empties the queue so the next call gives the store intent alone.
        nextStarted();
        tap(sheet, "User rate us button positive");
        Intent store = nextStarted();
        assertNotNull("no store page", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market: URI with the app's package as its id.
        assertEquals("market://details?id=com.valdetec.customer", store.getDataString());

        // The other answer: the feedback form inside the sheet.
        rate.dismiss();
        // The idle lets the dismissal finish, so the tap below adds a new sheet and the lookup by
        // "rate" does not find the old one.
        shadowOf(Looper.getMainLooper()).idle();
        tap(menu, "Rate us");
        com.valdetec.customer.ui.rateus.RateUsDialog again = (com.valdetec.customer.ui.rateus.RateUsDialog)
                activity.getSupportFragmentManager().findFragmentByTag("rate");
        tap(again.getView(), "Rate us start button negative");
        assertTrue(again.getChildFragmentManager().getFragments().toString(),
                again.getChildFragmentManager().getFragments().get(0) instanceof com.valdetec.customer.ui.rateus.RateFeedbackFragment);
        texts = texts(again.getView());
        assertTrue(texts.toString(), texts.contains("Order rating submit feedback"));
        assertTrue(texts.toString(), texts.contains("User rating page 2 heading"));
        // Once the form's motion has run to its end, a touch on submit closes the sheet.
        View form = again.getChildFragmentManager().getFragments().get(0).requireView();
        androidx.constraintlayout.motion.widget.MotionLayout motion = form.findViewById(R.id.bottomSheetMotionLayoutContainer);
        // Robolectric draws no frames: the test draws the form, as the screen would, until its motion is at its end.
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                form.getWidth(), form.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        until(() -> {
            form.draw(screen);
            // Each draw moves the MotionLayout on. The exact compare with 1f waits for the
            // transition's end, not for a point near it.
            return motion.getProgress() == 1f;
        }, "the form's motion at its end");
        View submit = withText(form, "Order rating submit feedback");
        sized(submit);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (5, 5), in the button's own coordinates, make a real
        // touch. That touch goes through the view's touch handling, not only its click listener.
        submit.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        submit.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        // isAdded turns false once the sheet is dismissed and removed.
        until(() -> !again.isAdded(), "the sheet closed");
    }

    static <T> void collect(View view, Class<T> type, List<T> found) {
        // The view itself is checked before its children, so a match that holds other matches is
        // added first.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    @Test
    public void helpListsTheCategoriesTheirQuestionsAndOpensTheChat() throws Exception {
        HomeContainerActivity activity = account();
        tap(page(activity).getView(), "Help");
        List<String> texts = waitForTexts(activity, "Orders", "Payments", "Chat with us");
        // Empties the queue so the chat intent is the next one.
        nextStarted();
        tap(page(activity).getView(), "Chat with us");
        Intent chat = nextStarted();
        assertNotNull("chat opened nothing", chat);
        // The chat row starts the Freshchat SDK's conversations screen.
        assertEquals(com.freshchat.consumer.sdk.ConversationsActivity.class.getName(), chat.getComponent().getClassName());
        tap(page(activity).getView(), "Orders");
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof SupportDetailsFragment);
        texts = waitForTexts(activity, "How do I track my order?", "Can I cancel an order?");
        // The Orders category lists only its own questions; a question of Payments must not
        // appear.
        assertFalse(texts.toString(), texts.contains("Which payment methods are there?"));
    }

    @Test
    public void shareAndEarnShowsTheReferralCodeAndCopiesAndSharesTheLink() throws Exception {
        HomeContainerActivity activity = account();
        tap(page(activity).getView(), "Share and earn");
        waitForTexts(activity, "SALIM50", "Share click to copy", "Share link button");
        tap(page(activity).getView(), "Share click to copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts the referral link stored in loggedIn on the clipboard as its first item.
        assertEquals(DeepLinkTest.referralLink(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        nextStarted();
        tap(page(activity).getView(), "Share link button");
        Intent chooser = nextStarted();
        assertNotNull("share opened nothing", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share as its EXTRA_INTENT: a plain ACTION_SEND with the
        // link as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(DeepLinkTest.referralLink(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileShowsTheUserAndSavesAChangeAfterTheFormsChecks() throws Exception {
        HomeContainerActivity activity = account();
        // The user's heading on the account page opens the profile, filled from GetUserMutation.
        tap(page(activity).getView(), "91234567");
        Fragment profile = page(activity);
        assertTrue(String.valueOf(profile), profile instanceof com.valdetec.customer.ui.profile.ProfileFragment);
        waitForTexts(activity, "Salim", "salim@mail.test", "91234567", "Al Harthy");
        com.valdetec.customer.databinding.FragmentProfileBinding form = (com.valdetec.customer.databinding.FragmentProfileBinding)
                ((com.valdetec.customer.ui.base.BaseFragment<?, ?>) profile).getBinding();
        // The WhatsApp number is filled in from the stored "968 91234567"; a wrong e-mail is refused: its field
        // shows the error, nothing is sent.
        TextView whatsapp = form.otpField.findViewById(R.id.editText), email = form.emailField.findViewById(R.id.editText);
        sized(whatsapp);
        sized(email);
        // The WhatsApp field is filled after the page shows, so it is waited for; "968 91234567"
        // is expected to show without its leading part.
        until(() -> "91234567".equals(whatsapp.getText().toString()), "the WhatsApp number filled in");
        email.setText("salim@");
        sized(form.titleText);
        // The title text acts as the save action of the form.
        form.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong e-mail is shown through the field's hint, which the check reads in place of the
        // normal hint.
        assertEquals("Login error email", form.emailField.getHintText());
        assertEquals(profile, page(activity));
        // No toast means no save answer came back, as nothing was sent.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getLatestToast());
        // A right one and a new first name are saved with UpdateUserMutation and stored for the other pages.
        email.setText("salim.h@mail.test");
        TextView firstName = form.nameField.findViewById(R.id.editText);
        assertEquals("Salim", firstName.getText().toString());
        sized(firstName);
        firstName.setText("Salem");
        // Runs main looper work due within the next 500 ms, so the typed changes are handled
        // before the save.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        form.titleText.performClick();
        until(() -> "update success".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), "the saved profile");
        assertEquals("salim.h@mail.test", prefs().getString("PREF_KEY_CURRENT_USER_EMAIL", null));
        // The new e-mail and first name are stored in the preferences, where the other pages read
        // them.
        assertEquals("Salem", prefs().getString("PREF_KEY_CURRENT_USER_FIRST_NAME", null));
    }

    @Test
    public void walletAndRewardsWithoutEntriesShowTheEmptyState() throws Exception {
        // Another customer, with no wallet or reward entries (and no order to rate).
        String token = backend.Backend.token("c0ffee00-0000-4000-8000-0000000000ff", 3600);
        prefs().edit().putString("PREF_KEY_CURRENT_USER_ID", "c0ffee00-0000-4000-8000-0000000000ff")
                .putString("PREF_KEY_ACCESS_TOKEN", token).putString("PREF_KEY_HEADER_AUTH_TOKEN", token).commit();
        // This customer has no order to rate, so no rating page is waited for.
        HomeContainerActivity activity = account(false);
        tap(page(activity).getView(), "Wallet");
        Fragment wallet = page(activity);
        assertTrue(String.valueOf(wallet), wallet instanceof WalletFragment);
        until(() -> wallet.getChildFragmentManager().findFragmentByTag(
                com.valdetec.customer.ui.callback.EmptyFragment.class.getName()) != null, "the wallet's empty state");
        assertEquals(1, wallet.getChildFragmentManager().findFragmentByTag(com.valdetec.customer.ui.callback.EmptyFragment.class.getName())
                .requireArguments().getInt("EMPTY_SCREEN_NAME"));
        // With the empty state on show the wallet's list is hidden, not left empty on screen.
        assertEquals(View.GONE, wallet.getView().findViewById(R.id.walletItems).getVisibility());
        // With no entries the balance is empty, not the word "null".
        assertFalse(texts(wallet.getView()).toString(), texts(wallet.getView()).contains("null"));
        // Back returns to the account page, so Rewards can be tapped on it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(page(activity).getView(), "Rewards");
        Fragment rewards = page(activity);
        assertTrue(String.valueOf(rewards), rewards instanceof RewardsFragment);
        // The rewards' empty state is taken as the first child fragment rather than looked up by
        // tag; the type check below confirms it.
        until(() -> !rewards.getChildFragmentManager().getFragments().isEmpty(), "the rewards' empty state");
        Fragment empty = rewards.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(empty), empty instanceof com.valdetec.customer.ui.callback.EmptyFragment);
        assertEquals(2, empty.requireArguments().getInt("EMPTY_SCREEN_NAME"));
    }

    @Test
    public void loggedOutTheMenuRowsThatNeedALoginOpenLogin() throws Exception {
        // Mode 0 and no tokens or user id make the app treat the user as logged out.
        prefs().edit().putInt("PREF_KEY_USER_LOGGED_IN_MODE", 0).remove("PREF_KEY_ACCESS_TOKEN")
                .remove("PREF_KEY_HEADER_AUTH_TOKEN").remove("PREF_KEY_CURRENT_USER_ID").commit();
        HomeContainerActivity activity = account(false);
        // Empties the queue so the login intent, if any, is the next one.
        nextStarted();
        tap(page(activity).getView(), "Wallet");
        Intent login = nextStarted();
        assertNotNull("the wallet opened no login", login);
        // getShortClassName gives the class name after the package, with a leading dot.
        assertEquals(".ui.user_login_signup.SignInSignUpContainerActivity", login.getComponent().getShortClassName());
        // The account page stays under the login screen; the wallet is not opened.
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof UserDetailFragment);
        // Help needs no login.
        tap(page(activity).getView(), "Help");
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof SupportFragment);
        // Null means Help started no activity, such as the login screen.
        assertEquals(null, nextStarted());
    }
}
