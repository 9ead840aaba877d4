/*
 * Drives the first-start screens through two tests. One picks Arabic in the language dialog, then
 * checks the stored choice, the onboarding pages forwarded to the welcome screen and the welcome
 * screen's right-to-left layout. The other stores English, waits for the language screen's
 * languages field to be filled, then checks the welcome pager's pages and that the footer opens
 * login. Robolectric only records started activities, so each next screen is built from the intent
 * the previous one started.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetec.customer.checkout.model.ContactName;
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity;
import com.valdetec.customer.ui.welcome.WelcomeScreenActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 2 and 3: choosing the language, then the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LanguageWelcomeTest extends AppCase {
    @Test
    public void choosingArabicStoresItMirrorsTheLayoutAndOpensItsOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no language stored yet, the start is expected to lead to the language screen.
        assertEquals(".ui.enter_language.EnterLanguageActivity", StartTest.launch());
        Intent toLanguage = new Intent(app, EnterLanguageActivity.class);
        EnterLanguageActivity screen = Robolectric.buildActivity(EnterLanguageActivity.class, toLanguage).setup().get();

        // The language box, which holds the chosen language, opens the list of the backend's languages.
        tap((View) screen.getBinding().mLabelOne.getParent());
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("CouponDialog") != null, "the language list");
        // The dialog is found by the tag it is added under; the polling just before it guarantees
        // this lookup is non-null.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CouponDialog");
        until(() -> {
            RecyclerView list = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.rvChangeLanguage);
            // Both the adapter's count and the laid-out child count must be 2, so both rows exist
            // as views and getChildAt(1) below is safe to call.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                    && list.getChildCount() == 2;
        }, "both languages listed");
        RecyclerView list = dialog.getView().findViewById(R.id.rvChangeLanguage);
        List<String> shown = texts(list);
        assertTrue("languages shown: " + shown, shown.contains("English"));

        // The second row is tapped; the stored value asserted next shows that this row stands for
        // Arabic.
        tap(list.getChildAt(1).findViewById(R.id.customTimeSlotView));
        assertEquals("ar", prefs().getString("PREF_KEY_SELECTED_LANGUAGE", null));

        // mLabelThree acts as the Next button that starts the welcome screen.
        tap(screen.getBinding().mLabelThree);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("Next opened no screen", next);
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());
        // getSerializableExtra returns a Serializable, so the cast to the page list is unchecked.
        @SuppressWarnings("unchecked")
        List<ContactName> pages = (List<ContactName>) next.getSerializableExtra("selectedItemCode");
        assertEquals(3, pages.size());
        // Each page's text is carried in the firstName field of a ContactName.
        assertEquals("طعام وبقالة والمزيد من المتاجر من حولك.", pages.get(0).getFirstName());
        // The next screen lays its views out right to left.
        WelcomeScreenActivity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, next).setup().get();
        // The footer's layout direction is checked after setup, once the Arabic choice has taken
        // effect on the new screen.
        assertEquals(View.LAYOUT_DIRECTION_RTL, welcome.getBinding().footerLayout.getLayoutDirection());
    }

    @Test
    public void onboardingShowsTheLanguagesPagesAndHaveAnAccountOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storing English before the start means the pages come in English and no language is
        // picked on screen.
        prefs().edit().putString("PREF_KEY_SELECTED_LANGUAGE", "en").commit();
        // The start stores the language file the onboarding's texts come from.
        StartTest.launch();
        EnterLanguageActivity language = Robolectric.buildActivity(EnterLanguageActivity.class,
                new Intent(app, EnterLanguageActivity.class)).setup().get();
        // Next forwards the onboarding pages once the backend's list has arrived.
        until(() -> {
            try {
                // languages is private, so it is read by reflection; a non-null value means the
                // backend's list has arrived.
                java.lang.reflect.Field f = EnterLanguageActivity.class.getDeclaredField("languages");
                f.setAccessible(true);
                return f.get(language) != null;
            } catch (ReflectiveOperationException e) {
                // A missing field is turned into a test failure instead of being read as not
                // arrived yet.
                throw new AssertionError(e);
            }
        }, "the onboarding pages");
        tap(language.getBinding().mLabelThree);
        Intent toWelcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeScreenActivity.class.getName(), toWelcome.getComponent().getClassName());

        WelcomeScreenActivity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, toWelcome).setup().get();
        // Idling the main looper runs the tasks posted during setup, so the pager's adapter and
        // pages are in place before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, welcome.getBinding().pager.getAdapter().getCount());
        List<String> shown = texts(welcome.getBinding().pager);
        assertTrue("page texts: " + shown, shown.contains("Food, groceries and more from the stores around you."));

        // The footer holds "I have an account" and "Log in".
        until(() -> texts(welcome.getBinding().footerLayout).equals(java.util.Arrays.asList("I have an account", "Log in")),
                "the footer's texts");
        // The whole footer is tapped, not one of its two texts.
        tap(welcome.getBinding().footerLayout);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("have an account opened no screen", next);
        // The short class name is given relative to the app's package, hence the leading dot.
        assertEquals(".ui.user_login_signup.SignInSignUpContainerActivity", next.getComponent().getShortClassName());
    }
}
