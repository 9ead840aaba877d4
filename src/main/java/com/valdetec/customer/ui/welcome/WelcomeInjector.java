/*
 * Assigns a pager adapter straight into the welcome activity's package-visible adapter field.
 */
package com.valdetec.customer.ui.welcome;

import com.valdetec.customer.ui.welcome.adapter.WelcomePagerAdapter;

public final class WelcomeInjector {

    public static void injectAdapter(WelcomeScreenActivity target, final WelcomePagerAdapter pagerAdapter){
        target.adapter=pagerAdapter;
    }
}
