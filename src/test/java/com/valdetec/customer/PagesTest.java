/*
 * Robolectric tests that open the privacy, terms and about pages and poll with until() until each
 * page's backend text appears. The first test starts the privacy page directly through
 * BlankContainerActivity. The second enters the about page through a home deep link, opens each
 * linked page from there and walks back with back icons and the system back.
 */
package com.valdetec.customer;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.valdetec.customer.ui.BlankContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 7: the privacy, terms and about pages show the backend's page content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PagesTest extends AppCase {
    @Test
    public void privacyLinkShowsThePrivacyPage() throws Exception {
        inMuscat().commit();
        // Runs the start-up flow first; the screen name it returns is not checked here.
        StartTest.launch();
        Application app = RuntimeEnvironment.getApplication();
        // As the sign-up page's privacy link opens it.
        Intent intent = new Intent(app, BlankContainerActivity.class);
        // This extra picks which page the container activity shows.
        intent.putExtra("clickAction", "PRIVACY_POLICY");
        BlankContainerActivity page = Robolectric.buildActivity(BlankContainerActivity.class, intent).setup().get();
        // The page text loads asynchronously, so it is polled; the label names what was awaited if
        // the wait runs out.
        until(() -> String.join("\n", texts(page.getWindow().getDecorView()))
                .contains("We keep your phone number, addresses and orders"), "the privacy text");
        // The heading is checked only after the body has arrived.
        assertTrue(String.join("\n", texts(page.getWindow().getDecorView())).contains("Privacy policy"));
    }

    @Test
    public void aboutUsPrivacyAndTermsOpenTheirPagesAndBackReturns() throws Exception {
        inMuscat().commit();
        com.valdetec.customer.ui.home.HomeContainerActivity home = home("valdetec://about");
        android.view.View root = home.getWindow().getDecorView();
        until(() -> withText(root, "About us privacy policy") != null, "the about page");

        tap(withText(root, "About us privacy policy"));
        until(() -> String.join("\n", texts(root)).contains(
                "We keep your phone number, addresses and orders"), "the privacy page");
        // The page's back icon returns to the about page.
        androidx.fragment.app.Fragment page = home.getSupportFragmentManager()
                .findFragmentByTag(com.valdetec.customer.ui.deeplink.PrivacyFragment.class.getName());
        // Depends on the back icon being the first child of the page's root view; reordering that
        // layout would tap something else.
        tap(((android.view.ViewGroup) page.getView()).getChildAt(0));
        until(() -> withText(root, "About us terms and condition") != null, "the about page again");

        tap(withText(root, "About us terms and condition"));
        until(() -> String.join("\n", texts(root)).contains("Orders are confirmed"),
                "the terms page");
        home.onBackPressed();
        // The about page's own back icon closes it.
        String about = com.valdetec.customer.ui.aboutus.AboutUsFragment.class.getName();
        // Finding the tag is not enough: the about fragment can still be in the manager under the
        // terms page, so isResumed confirms it is on top again.
        until(() -> home.getSupportFragmentManager().findFragmentByTag(about) != null
                && home.getSupportFragmentManager().findFragmentByTag(about).isResumed(), "the about page after back");
        tap(((android.view.ViewGroup) home.getSupportFragmentManager().findFragmentByTag(about).getView()).getChildAt(0));
        // A null lookup means the fragment has been removed from the manager.
        until(() -> home.getSupportFragmentManager().findFragmentByTag(about) == null, "the about page closed");
    }
}
