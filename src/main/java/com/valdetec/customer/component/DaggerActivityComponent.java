/*
 * Injects each screen activity with a view model and a navigator. A caller builds it through
 * Builder with a ViewModelModule and the app-wide AppComponent, and build() refuses to proceed
 * until both are set. Each public inject method forwards to a private one. That method asks a
 * per-screen factory for the view model, passing the module plus the app component's Session and
 * DispatcherProvider. It then stores that view model and a ConfigProvider value on the activity
 * through BaseActivityInjector. The welcome screen also receives an adapter.
 */
package com.valdetec.customer.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.valdetec.customer.di.factory.BrowseProvider;
import com.valdetec.customer.di.factory.ConfigProvider;
import com.valdetec.customer.di.factory.EnterLanguageViewModelFactory;
import com.valdetec.customer.di.factory.EnterLocationViewModelFactory;
import com.valdetec.customer.di.factory.HomeProvider;
import com.valdetec.customer.di.factory.MyCartProvider;
import com.valdetec.customer.di.factory.PaymentProvider;
import com.valdetec.customer.di.factory.ProvideSignInSignUpFactory;
import com.valdetec.customer.di.factory.ProvideSplashFactory;
import com.valdetec.customer.di.factory.ProvideWelcomeAdapterFactory;
import com.valdetec.customer.di.factory.ProvideWelcomeFactory;
import com.valdetec.customer.di.factory.ViewModelModule;
import com.valdetec.customer.ui.base.BaseActivityInjector;
import com.valdetec.customer.ui.browse.BrowseActivity;
import com.valdetec.customer.ui.browse.BrowseViewModel;
import com.valdetec.customer.ui.enter_language.EnterLanguageActivity;
import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;
import com.valdetec.customer.ui.enter_location.EnterLocationActivity;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.ui.home.HomeContainerActivity;
import com.valdetec.customer.ui.home.HomePresenter;
import com.valdetec.customer.ui.my_cart.CartPresenter;
import com.valdetec.customer.ui.my_cart.MyCartActivity;
import com.valdetec.customer.ui.payment.PaymentActivity;
import com.valdetec.customer.ui.payment.PaymentScreen;
import com.valdetec.customer.ui.splash.SplashActivity;
import com.valdetec.customer.ui.splash.SplashPresenter;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel;
import com.valdetec.customer.ui.welcome.WelcomeInjector;
import com.valdetec.customer.ui.welcome.WelcomeScreenActivity;
import com.valdetec.customer.ui.welcome.WelcomeViewModel;

/**
 * Holds no per-activity state beyond the two references copied from the builder, so one instance
 * can inject any number of activities; each injection calls the factories again.
 */
public final class DaggerActivityComponent implements ActivityInjector {
	/**
	 * Passed to every view model factory and to ConfigProvider; it is never null once build() has
	 * returned.
	 */
	private ViewModelModule activityModule;

	/**
	 * Source of the shared Session and DispatcherProvider that each screen's view model receives.
	 */
	private AppComponent appComponent;

	/**
	 * Reachable only through Builder.build(), which has already validated its inputs.
	 */
	private DaggerActivityComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Reads Session and DispatcherProvider from the app component on every call and throws
	 * NullPointerException with the quoted message if either is null. Each presenter method below
	 * follows this pattern and differs only in its factory.
	 */
	private BrowseViewModel browsePresenter() {
		return BrowseProvider.provideBrowse(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private EnterLanguagePresenter enterLanguagePresenter() {
		return EnterLanguageViewModelFactory.provideEnterLanguageViewModel(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private EnterLocationPresenter enterLocationPresenter() {
		return EnterLocationViewModelFactory.provideEnterLocationViewModel(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private HomePresenter homePresenter() {
		return HomeProvider.provideHome(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private CartPresenter myCartPresenter() {
		return MyCartProvider.provideMyCart(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Nothing here caches the result, so each PaymentActivity injection gets whatever
	 * PaymentProvider returns for that call.
	 */
	private PaymentScreen paymentPresenter() {
		return PaymentProvider.providePayment(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private SignInSignUpViewModel signInSignUpPresenter() {
		return ProvideSignInSignUpFactory.provideSignInSignUp(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	private SplashPresenter splashPresenter() {
		return ProvideSplashFactory.provideSplash(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * The view model is requested before anything is set, so a failure in this factory leaves the
	 * activity untouched.
	 */
	private WelcomeViewModel welcomePresenter() {
		return ProvideWelcomeFactory.provideWelcome(activityModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Copies rather than validates, because Builder.build() has already ensured both references
	 * are non-null.
	 */
	private void initialize(final Builder builder) {
		this.activityModule = builder.activityModule;
		this.appComponent = builder.appComponent;
	}

	/**
	 * Sets the view model, then the navigator; each screen below repeats these two steps in the
	 * same order.
	 */
	private BrowseActivity injectBrowseActivity(BrowseActivity instance) {
		BaseActivityInjector.setViewModel(instance, browsePresenter());
		// ConfigProvider takes only the module, so the navigator does not depend on the app
		// component's Session or DispatcherProvider.
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private EnterLanguageActivity injectEnterLanguageActivity(EnterLanguageActivity instance) {
		BaseActivityInjector.setViewModel(instance, enterLanguagePresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private EnterLocationActivity injectEnterLocationActivity(EnterLocationActivity instance) {
		BaseActivityInjector.setViewModel(instance, enterLocationPresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private HomeContainerActivity injectHomeContainerActivity(HomeContainerActivity instance) {
		BaseActivityInjector.setViewModel(instance, homePresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private MyCartActivity injectMyCartActivity(MyCartActivity instance) {
		BaseActivityInjector.setViewModel(instance, myCartPresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
		BaseActivityInjector.setViewModel(instance, paymentPresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private SignInSignUpContainerActivity injectSignInSignUpContainerActivity(SignInSignUpContainerActivity instance) {
		BaseActivityInjector.setViewModel(instance, signInSignUpPresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	private SplashActivity injectSplashActivity(SplashActivity instance) {
		BaseActivityInjector.setViewModel(instance, splashPresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		return instance;
	}

	/**
	 * Welcome is the only screen that also gets its pager adapter. It is set after the shared
	 * view model and navigator.
	 */
	private WelcomeScreenActivity injectWelcomeScreenActivity(WelcomeScreenActivity instance) {
		BaseActivityInjector.setViewModel(instance, welcomePresenter());
		BaseActivityInjector.setAppNavigator(instance, ConfigProvider.provideConfig(activityModule));
		// The adapter factory also receives only the module; if it throws, the activity keeps the
		// view model and navigator already set above.
		WelcomeInjector.injectAdapter(instance, ProvideWelcomeAdapterFactory.provideWelcomeAdapter(activityModule));
		return instance;
	}

	/**
	 * The public entry points only delegate to the private inject methods and discard the returned
	 * instance, since the caller already holds it.
	 */
	@Override
	public void injectSignInSignUpContainer(SignInSignUpContainerActivity target) {
		injectSignInSignUpContainerActivity(target);
	}

	@Override
	public void injectBrowse(BrowseActivity target) {
		injectBrowseActivity(target);
	}

	@Override
	public void injectSplash(SplashActivity target) {
		injectSplashActivity(target);
	}

	@Override
	public void injectHome(HomeContainerActivity target) {
		injectHomeContainerActivity(target);
	}

	@Override
	public void injectPayment(PaymentActivity target) {
		injectPaymentActivity(target);
	}

	@Override
	public void injectMyCart(MyCartActivity target) {
		injectMyCartActivity(target);
	}

	@Override
	public void injectEnterLanguage(EnterLanguageActivity target) {
		injectEnterLanguageActivity(target);
	}

	@Override
	public void injectWelcome(WelcomeScreenActivity target) {
		injectWelcomeScreenActivity(target);
	}

	@Override
	public void injectEnterLocation(EnterLocationActivity target) {
		injectEnterLocationActivity(target);
	}

	/**
	 * Collects the two required inputs; the constructor is private, so builder() is the only way
	 * to obtain one.
	 */
	public static final class Builder {
		private ViewModelModule activityModule;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The checks run in field order, so when both inputs are missing the ViewModelModule error
		 * is reported first; each message carries the missing type's canonical class name.
		 */
		public ActivityInjector build() {
			if (activityModule == null) {
				throw new IllegalStateException(ViewModelModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerActivityComponent(this);
		}

		/**
		 * Rejects null immediately, so a null argument fails here rather than at build(); calling
		 * again replaces the earlier value.
		 */
		public Builder activityModule(ViewModelModule activityModule) {
			this.activityModule = checkNotNull(activityModule);
			return this;
		}

		/**
		 * Same null rule as activityModule(); every injection later reads repository() and
		 * preferenceHelper() from the AppComponent stored here.
		 */
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = checkNotNull(appComponent);
			return this;
		}
	}
}
