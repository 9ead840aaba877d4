package com.valdetec.customer.component;

import com.valdetec.customer.core.Session;
import com.valdetec.customer.di.factory.AboutViewModelFactory;
import com.valdetec.customer.di.factory.AddressViewModelFactory;
import com.valdetec.customer.di.factory.BannerViewModelFactory;
import com.valdetec.customer.di.factory.CartSummaryViewModelFactory;
import com.valdetec.customer.di.factory.CartViewModelFactory;
import com.valdetec.customer.di.factory.CategoriesViewModelFactory;
import com.valdetec.customer.di.factory.CheckoutViewModelFactory;
import com.valdetec.customer.di.factory.CouponsViewModelFactory;
import com.valdetec.customer.di.factory.EnterLocationViewModelFactory;
import com.valdetec.customer.di.factory.FeedViewModelFactory;
import com.valdetec.customer.di.factory.FilterViewModelFactory;
import com.valdetec.customer.di.factory.FirstLandingViewModelFactory;
import com.valdetec.customer.di.factory.ForgotPasswordViewModelFactory;
import com.valdetec.customer.di.factory.FragmentViewModelModule;
import com.valdetec.customer.di.factory.HelpViewModelFactory;
import com.valdetec.customer.di.factory.HomeTabsViewModelFactory;
import com.valdetec.customer.di.factory.HomeViewModelFactory;
import com.valdetec.customer.di.factory.InvoiceViewModelFactory;
import com.valdetec.customer.di.factory.LoginViewModelFactory;
import com.valdetec.customer.di.factory.NotificationViewModelFactory;
import com.valdetec.customer.di.factory.OffersViewModelFactory;
import com.valdetec.customer.di.factory.OrderDetailsViewModelFactory;
import com.valdetec.customer.di.factory.OrdersViewModelFactory;
import com.valdetec.customer.di.factory.OtpViewModelFactory;
import com.valdetec.customer.di.factory.PaymentDetailsViewModelFactory;
import com.valdetec.customer.di.factory.PaymentViewModelFactory;
import com.valdetec.customer.di.factory.ProductListViewModelFactory;
import com.valdetec.customer.di.factory.ProductViewModelFactory;
import com.valdetec.customer.di.factory.ProfileViewModelFactory;
import com.valdetec.customer.di.factory.ProvideContextFactory;
import com.valdetec.customer.di.factory.RatingViewModelFactory;
import com.valdetec.customer.di.factory.RemoteServiceFactory;
import com.valdetec.customer.di.factory.ReviewViewModelFactory;
import com.valdetec.customer.di.factory.SettingsViewModelFactory;
import com.valdetec.customer.di.factory.SignupViewModelFactory;
import com.valdetec.customer.di.factory.SplashViewModelFactory;
import com.valdetec.customer.di.factory.TrackingViewModelFactory;
import com.valdetec.customer.di.factory.WishlistViewModelFactory;
import com.valdetec.customer.ui.base.BaseFragmentInjector;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment;
import com.valdetec.customer.ui.enter_location.picker.EnterLocationViewModel;
import com.valdetec.customer.ui.home.banner.BannerFragment;
import com.valdetec.customer.ui.home.banner.BannerViewModel;
import com.valdetec.customer.ui.home.feed.FeedFragment;
import com.valdetec.customer.ui.home.feed.FeedViewModel;
import com.valdetec.customer.ui.home.landing.FirstLandingFragment;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;
import com.valdetec.customer.ui.home.category.ContextBinder;
import com.valdetec.customer.ui.home.main.HomeFragment;
import com.valdetec.customer.ui.home.main.HomeViewModel;
import com.valdetec.customer.ui.cart.items.OrdersFragment;
import com.valdetec.customer.ui.home.orders.OrdersViewModel;
import com.valdetec.customer.ui.home.rating.RatingFragment;
import com.valdetec.customer.ui.home.rating.RatingViewModel;
import com.valdetec.customer.ui.home.tabs.HomeTabsFragment;
import com.valdetec.customer.ui.home.tabs.HomeTabsViewModel;
import com.valdetec.customer.ui.menu.AboutFragment;
import com.valdetec.customer.ui.menu.AboutViewModel;
import com.valdetec.customer.ui.menu.address.AddressFragment;
import com.valdetec.customer.ui.menu.address.AddressViewModel;
import com.valdetec.customer.ui.menu.checkout.CheckoutFragment;
import com.valdetec.customer.ui.menu.checkout.CheckoutViewModel;
import com.valdetec.customer.ui.menu.coupons.CouponsFragment;
import com.valdetec.customer.ui.menu.coupons.CouponsViewModel;
import com.valdetec.customer.ui.menu.filter.FilterFragment;
import com.valdetec.customer.ui.menu.filter.FilterViewModel;
import com.valdetec.customer.ui.menu.help.HelpFragment;
import com.valdetec.customer.ui.menu.help.HelpViewModel;
import com.valdetec.customer.ui.menu.invoice.InvoiceFragment;
import com.valdetec.customer.ui.menu.invoice.InvoiceViewModel;
import com.valdetec.customer.ui.menu.invoice.tracking.TrackingFragment;
import com.valdetec.customer.ui.menu.invoice.tracking.TrackingViewModel;
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment;
import com.valdetec.customer.ui.menu.orderdetails.OrderDetailsViewModel;
import com.valdetec.customer.ui.menu.productlist.ProductListFragment;
import com.valdetec.customer.ui.menu.productlist.ProductListViewModel;
import com.valdetec.customer.ui.profile.ProfileFragment;
import com.valdetec.customer.ui.menu.profile.ProfileViewModel;
import com.valdetec.customer.ui.menu.review.ReviewFragment;
import com.valdetec.customer.ui.menu.review.ReviewViewModel;
import com.valdetec.customer.ui.settings.SettingsFragment;
import com.valdetec.customer.ui.settings.SettingsViewModel;
import com.valdetec.customer.ui.my_cart.cart.CartFragment;
import com.valdetec.customer.ui.my_cart.cart.CartViewModel;
import com.valdetec.customer.ui.my_cart.summary.CartSummaryFragment;
import com.valdetec.customer.ui.my_cart.summary.CartSummaryViewModel;
import com.valdetec.customer.ui.payment.details.PaymentDetailsFragment;
import com.valdetec.customer.ui.payment.details.PaymentDetailsViewModel;
import com.valdetec.customer.ui.payment.options.PaymentFragment;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.ui.splash.SplashFragment;
import com.valdetec.customer.ui.splash.SplashViewModel;
import com.valdetec.customer.ui.store.OffersFragment;
import com.valdetec.customer.ui.store.OffersViewModel;
import com.valdetec.customer.ui.home.section.CategoriesFragment;
import com.valdetec.customer.ui.store.category.CategoriesViewModel;
import com.valdetec.customer.ui.store.notification.NotificationFragment;
import com.valdetec.customer.ui.store.notification.NotificationViewModel;
import com.valdetec.customer.ui.store.product.ProductFragment;
import com.valdetec.customer.ui.store.product.ProductViewModel;
import com.valdetec.customer.ui.store.wishlist.WishlistFragment;
import com.valdetec.customer.ui.store.wishlist.WishlistViewModel;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordFragment;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import com.valdetec.customer.ui.user_login_signup.login.LoginViewModel;
import com.valdetec.customer.ui.user_login_signup.otp.OtpFragment;
import com.valdetec.customer.ui.user_login_signup.otp.OtpViewModel;
import com.valdetec.customer.ui.user_login_signup.signup.SignupFragment;
import com.valdetec.customer.ui.user_login_signup.signup.SignupViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;
import dagger.internal.Preconditions;

/**
 * Injects the customer screens. Each public inject method delegates to a private one that gives
 * the fragment a view model from its factory and a navigator from RemoteServiceFactory; the home
 * screen also gets a context. The component keeps no view model or navigator itself. Whether an
 * instance is reused across screens or calls depends only on the factories.
 */
public final class CustomerComponentImpl implements AppInjector {
  /**
   * Source of the Session and the DispatcherProvider handed to every view model factory. It is
   * queried on each view model creation, so a getter that returns different objects over time is
   * seen by later injections.
   */
  private AppComponent coreComponent;

  /**
   * This one module is passed to every view model factory and to the navigator and context
   * providers. All screens injected by one component therefore share it.
   */
  private FragmentViewModelModule appModule;

  /**
   * Only Builder.build reaches this constructor, and only after both fields have been checked
   * non-null. That is why no method below guards against a null appModule or coreComponent.
   */
  private CustomerComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder with both appModule and coreComponent unset. Both must be supplied
   * before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This only copies the two references. No factory or core component method runs at build time,
   * so a failing getter or factory shows up only when a fragment is first injected, not when the
   * component is built.
   */
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.coreComponent = builder.coreComponent;
  }

  /**
   * Each public method hands the fragment to its private inject method and discards the returned
   * instance. Injecting the same fragment twice runs the factories again and sets the results on
   * it a second time.
   */
  @Override
  public void injectProductView(ProductFragment view) {
    injectProductScreen(view);
  }

  @Override
  public void injectHelpView(HelpFragment view) {
    injectHelpScreen(view);
  }

  @Override
  public void injectSignupView(SignupFragment view) {
    injectSignupScreen(view);
  }

  @Override
  public void injectWishlistView(WishlistFragment view) {
    injectWishlistScreen(view);
  }

  @Override
  public void injectOffersView(OffersFragment view) {
    injectOffersScreen(view);
  }

  @Override
  public void injectSettingsView(SettingsFragment view) {
    injectSettingsScreen(view);
  }

  @Override
  public void injectNotificationView(NotificationFragment view) {
    injectNotificationScreen(view);
  }

  @Override
  public void injectHomeTabsView(HomeTabsFragment view) {
    injectHomeTabsScreen(view);
  }

  @Override
  public void injectFeedView(FeedFragment view) {
    injectFeedScreen(view);
  }

  @Override
  public void injectInvoiceView(InvoiceFragment view) {
    injectInvoiceScreen(view);
  }

  @Override
  public void injectReviewView(ReviewFragment view) {
    injectReviewScreen(view);
  }

  @Override
  public void injectOtpView(OtpFragment view) {
    injectOtpScreen(view);
  }

  @Override
  public void injectPaymentView(PaymentFragment view) {
    injectPaymentScreen(view);
  }

  @Override
  public void injectOrderDetailsView(OrderDetailsFragment view) {
    injectOrderDetailsScreen(view);
  }

  @Override
  public void injectAddressView(AddressFragment view) {
    injectAddressScreen(view);
  }

  @Override
  public void injectForgotPasswordView(ForgotPasswordFragment view) {
    injectForgotPasswordScreen(view);
  }

  @Override
  public void injectCouponsView(CouponsFragment view) {
    injectCouponsScreen(view);
  }

  @Override
  public void injectCategoriesView(CategoriesFragment view) {
    injectCategoriesScreen(view);
  }

  @Override
  public void injectBannerView(BannerFragment view) {
    injectBannerScreen(view);
  }

  @Override
  public void injectCartSummaryView(CartSummaryFragment view) {
    injectCartSummaryScreen(view);
  }

  @Override
  public void injectRatingView(RatingFragment view) {
    injectRatingScreen(view);
  }

  @Override
  public void injectHomeView(HomeFragment view) {
    injectHomeScreen(view);
  }

  @Override
  public void injectEnterLocationView(EnterLocationFragment view) {
    injectEnterLocationScreen(view);
  }

  @Override
  public void injectCartView(CartFragment view) {
    injectCartScreen(view);
  }

  @Override
  public void injectProfileView(ProfileFragment view) {
    injectProfileScreen(view);
  }

  @Override
  public void injectPaymentDetailsView(PaymentDetailsFragment view) {
    injectPaymentDetailsScreen(view);
  }

  @Override
  public void injectFirstLandingView(FirstLandingFragment view) {
    injectFirstLandingScreen(view);
  }

  @Override
  public void injectProductListView(ProductListFragment view) {
    injectProductListScreen(view);
  }

  @Override
  public void injectLoginView(LoginFragment view) {
    injectLoginScreen(view);
  }

  @Override
  public void injectTrackingView(TrackingFragment view) {
    injectTrackingScreen(view);
  }

  @Override
  public void injectAboutView(AboutFragment view) {
    injectAboutScreen(view);
  }

  @Override
  public void injectSplashView(SplashFragment view) {
    injectSplashScreen(view);
  }

  @Override
  public void injectFilterView(FilterFragment view) {
    injectFilterScreen(view);
  }

  @Override
  public void injectCheckoutView(CheckoutFragment view) {
    injectCheckoutScreen(view);
  }

  @Override
  public void injectOrdersView(OrdersFragment view) {
    injectOrdersScreen(view);
  }

  /**
   * Every screen is injected in the same order: view model first, then navigator. Both come from
   * fresh factory calls made at this moment, and the fragment passed in is returned unchanged.
   */
  private ProductFragment injectProductScreen(ProductFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideProductViewModel());
    // The navigator is requested anew for each screen and each injection. Any sharing between
    // screens depends on RemoteServiceFactory, not on this component.
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private HelpFragment injectHelpScreen(HelpFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideHelpViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SignupFragment injectSignupScreen(SignupFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSignupViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private WishlistFragment injectWishlistScreen(WishlistFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideWishlistViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OffersFragment injectOffersScreen(OffersFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOffersViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SettingsFragment injectSettingsScreen(SettingsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSettingsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private NotificationFragment injectNotificationScreen(NotificationFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideNotificationViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private HomeTabsFragment injectHomeTabsScreen(HomeTabsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideHomeTabsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private FeedFragment injectFeedScreen(FeedFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideFeedViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private InvoiceFragment injectInvoiceScreen(InvoiceFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideInvoiceViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ReviewFragment injectReviewScreen(ReviewFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideReviewViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OtpFragment injectOtpScreen(OtpFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOtpViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private PaymentFragment injectPaymentScreen(PaymentFragment instance) {
    BaseFragmentInjector.setViewModel(instance, providePaymentViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsScreen(OrderDetailsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOrderDetailsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private AddressFragment injectAddressScreen(AddressFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideAddressViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordScreen(ForgotPasswordFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideForgotPasswordViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CouponsFragment injectCouponsScreen(CouponsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCouponsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CategoriesFragment injectCategoriesScreen(CategoriesFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCategoriesViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private BannerFragment injectBannerScreen(BannerFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideBannerViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CartSummaryFragment injectCartSummaryScreen(CartSummaryFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCartSummaryViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private RatingFragment injectRatingScreen(RatingFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideRatingViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * This is the only screen that also gets a context, through ContextBinder, and it is bound after
   * the view model and the navigator. A change to what the home screen needs goes into this method
   * only. The public injectHomeView just delegates here, so no other screen receives a context
   * unless its own inject method gains a similar line.
   */
  private HomeFragment injectHomeScreen(HomeFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideHomeViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    // The context comes from ProvideContextFactory using the same shared appModule, and it is
    // fetched again on every injection rather than held by this component.
    ContextBinder.attachContext(instance, ProvideContextFactory.provideContext(appModule));
    return instance;
  }

  private EnterLocationFragment injectEnterLocationScreen(EnterLocationFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideEnterLocationViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CartFragment injectCartScreen(CartFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCartViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ProfileFragment injectProfileScreen(ProfileFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideProfileViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private PaymentDetailsFragment injectPaymentDetailsScreen(PaymentDetailsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, providePaymentDetailsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private FirstLandingFragment injectFirstLandingScreen(FirstLandingFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideFirstLandingViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ProductListFragment injectProductListScreen(ProductListFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideProductListViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private LoginFragment injectLoginScreen(LoginFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideLoginViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private TrackingFragment injectTrackingScreen(TrackingFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideTrackingViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private AboutFragment injectAboutScreen(AboutFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideAboutViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SplashFragment injectSplashScreen(SplashFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSplashViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private FilterFragment injectFilterScreen(FilterFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideFilterViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CheckoutFragment injectCheckoutScreen(CheckoutFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCheckoutViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OrdersFragment injectOrdersScreen(OrdersFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOrdersViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * Each call asks the core component for the Session and the DispatcherProvider again and passes
   * them straight to the factory, so this class never stores them. Java evaluates the arguments
   * left to right: appModule first, then getSession, then getDispatcherProvider. If both getters
   * return null, the session check fails first. Both checks carry the same message, so a
   * NullPointerException from here names neither getter; only the stack trace line shows which one
   * returned null. The factory is never reached when either check fails. Every provide method
   * below follows this pattern: module, session, dispatcher, in that order, with the same two
   * checks.
   */
  private ProductListViewModel provideProductListViewModel() {
    return ProductListViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view model for the one screen that also receives a context. Its arguments are still only
   * module, session and dispatcher.
   */
  private HomeViewModel provideHomeViewModel() {
    return HomeViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private CartViewModel provideCartViewModel() {
    return CartViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private CartSummaryViewModel provideCartSummaryViewModel() {
    return CartSummaryViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderDetailsViewModel provideOrderDetailsViewModel() {
    return OrderDetailsViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProfileViewModel provideProfileViewModel() {
    return ProfileViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private FirstLandingViewModel provideFirstLandingViewModel() {
    return FirstLandingViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginViewModel provideLoginViewModel() {
    return LoginViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private SignupViewModel provideSignupViewModel() {
    return SignupViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeTabsViewModel provideHomeTabsViewModel() {
    return HomeTabsViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private CouponsViewModel provideCouponsViewModel() {
    return CouponsViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private SplashViewModel provideSplashViewModel() {
    return SplashViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private OffersViewModel provideOffersViewModel() {
    return OffersViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called on every product screen injection, so each injection runs ProductViewModelFactory
   * again.
   */
  private ProductViewModel provideProductViewModel() {
    return ProductViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private CategoriesViewModel provideCategoriesViewModel() {
    return CategoriesViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgotPasswordViewModel provideForgotPasswordViewModel() {
    return ForgotPasswordViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The payment options screen gets its view model from PaymentViewModelFactory, like every other
   * screen, with the shared module and the current session and dispatcher.
   */
  private PaymentViewModel providePaymentViewModel() {
    return PaymentViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsViewModel providePaymentDetailsViewModel() {
    return PaymentDetailsViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private EnterLocationViewModel provideEnterLocationViewModel() {
    return EnterLocationViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressViewModel provideAddressViewModel() {
    return AddressViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private BannerViewModel provideBannerViewModel() {
    return BannerViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReviewViewModel provideReviewViewModel() {
    return ReviewViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private WishlistViewModel provideWishlistViewModel() {
    return WishlistViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotificationViewModel provideNotificationViewModel() {
    return NotificationViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckoutViewModel provideCheckoutViewModel() {
    return CheckoutViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HelpViewModel provideHelpViewModel() {
    return HelpViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private FilterViewModel provideFilterViewModel() {
    return FilterViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private OtpViewModel provideOtpViewModel() {
    return OtpViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private RatingViewModel provideRatingViewModel() {
    return RatingViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedViewModel provideFeedViewModel() {
    return FeedViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersViewModel provideOrdersViewModel() {
    return OrdersViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private TrackingViewModel provideTrackingViewModel() {
    return TrackingViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private InvoiceViewModel provideInvoiceViewModel() {
    return InvoiceViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private AboutViewModel provideAboutViewModel() {
    return AboutViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsViewModel provideSettingsViewModel() {
    return SettingsViewModelFactory.provideViewModel(appModule,
        Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required inputs. Neither has a default, and build refuses to proceed until
   * both are present.
   */
  public static final class Builder {
    private FragmentViewModelModule appModule;

    private AppComponent coreComponent;

    /**
     * Private so that builders are only obtained through CustomerComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * The module is checked before the core component. If neither was set, the
     * IllegalStateException names only FragmentViewModelModule. Each call returns a new component,
     * so one builder can produce several. Those components share the same module and core
     * component references. Because initialize copies the references, later setter calls on this
     * builder do not change components that were already built.
     */
    public AppInjector build() {
      // Reached only when appModule was never called, because the setter itself rejects null.
      if (appModule == null) {
        throw new IllegalStateException(FragmentViewModelModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when coreComponent was never called, for the same reason.
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself in and initialize reads its fields once. The component keeps no
      // link to the builder afterwards.
      return new CustomerComponentImpl(this);
    }

    /**
     * checkNotNull rejects a null module right away with a NullPointerException, so the null check
     * in build only catches a setter that was never called. Calling this again replaces the
     * earlier module; the last value wins.
     */
    public Builder appModule(FragmentViewModelModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * As with appModule, null is rejected here and not at build time, and a repeated call replaces
     * the earlier value.
     */
    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
