/*
 * Declares one injection entry point per screen activity. DaggerActivityComponent implements each
 * one by setting that activity's view model and navigator, so callers pass an activity they
 * already created and get nothing back.
 */
package com.valdetec.customer.component;

import com.valdetec.customer.ui.browse.BrowseActivity;
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity;
import com.valdetec.customer.ui.enter_location.EnterLocationActivity;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import com.valdetec.customer.ui.payment.PaymentActivity;
import com.valdetec.customer.ui.splash.SplashActivity;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import com.valdetec.customer.ui.welcome.WelcomeScreenActivity;

public interface ActivityInjector {
	void injectSignInSignUpContainer(SignInSignUpContainerActivity target);

	void injectBrowse(BrowseActivity target);

	void injectSplash(SplashActivity target);

	void injectHome(HomeContainerActivity target);

	void injectPayment(PaymentActivity target);

	void injectMyCart(MyCartActivity target);

	void injectEnterLanguage(EnterLanguageActivity target);

	/**
	 * Unlike the other entries, the implementation of this one also sets a pager adapter on the
	 * welcome screen.
	 */
	void injectWelcome(WelcomeScreenActivity target);

	void injectEnterLocation(EnterLocationActivity target);
}
