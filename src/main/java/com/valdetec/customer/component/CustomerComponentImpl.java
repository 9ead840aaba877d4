/*
 * Builds a view model or presenter for each of a fixed set of fragments and hands it to that
 * fragment, along with a navigator. A caller gets a Builder through builder(), supplies a
 * FragmentViewModelModule and an AppComponent, and calls build(); the resulting AppInjector then
 * receives fragments through its public inject methods. Each public method forwards to a private
 * helper, which asks a provide method for that screen's object and passes it, together with a
 * navigator from RemoteServiceFactory, to BaseFragmentInjector. Every provide method reads
 * repository() and preferenceHelper() from the core component at call time and passes them, with
 * the module, to a factory, so this class stores nothing it builds.
 */
package com.valdetec.customer.component;

import com.valdetec.customer.di.factory.AddressProvider;
import com.valdetec.customer.di.factory.BasketPresenterFactory;
import com.valdetec.customer.di.factory.CategoriesPresenterFactory;
import com.valdetec.customer.di.factory.CouponProvider;
import com.valdetec.customer.di.factory.DetailPaymentModelFactory;
import com.valdetec.customer.di.factory.DetailPaymentViewFactory;
import com.valdetec.customer.di.factory.DetailPresenterFactory;
import com.valdetec.customer.di.factory.DetailRootFactory;
import com.valdetec.customer.di.factory.DetailViewFactory;
import com.valdetec.customer.di.factory.EnterLocationFragmentFactory;
import com.valdetec.customer.di.factory.FirstLandingViewModelFactory;
import com.valdetec.customer.di.factory.FragmentViewModelModule;
import com.valdetec.customer.di.factory.HomeBannerProvider;
import com.valdetec.customer.di.factory.HomeViewModelFactory;
import com.valdetec.customer.di.factory.LoginSessionFactory;
import com.valdetec.customer.di.factory.MyAddressViewModelFactory;
import com.valdetec.customer.di.factory.MyCartPresenterFactory;
import com.valdetec.customer.di.factory.PaymentEntryFactory;
import com.valdetec.customer.di.factory.PaymentFragmentFactory;
import com.valdetec.customer.di.factory.ProductDetailPresenterFactory;
import com.valdetec.customer.di.factory.ProductListPresenterFactory;
import com.valdetec.customer.di.factory.ProductPresenterFactory;
import com.valdetec.customer.di.factory.ProvideAboutUsFactory;
import com.valdetec.customer.di.factory.ProvideContextFactory;
import com.valdetec.customer.di.factory.ProvideCouponFactory;
import com.valdetec.customer.di.factory.ProvideHomeFactory;
import com.valdetec.customer.di.factory.ProvideReturnsFactory;
import com.valdetec.customer.di.factory.ProvideRewardsFactory;
import com.valdetec.customer.di.factory.ProvideSettingsFactory;
import com.valdetec.customer.di.factory.ProvideShareAndEarnFactory;
import com.valdetec.customer.di.factory.ProvideSignUpFactory;
import com.valdetec.customer.di.factory.RemoteServiceFactory;
import com.valdetec.customer.di.factory.ReviewProvider;
import com.valdetec.customer.di.factory.StoreSearchViewModelFactory;
import com.valdetec.customer.di.factory.StoreViewModelFactory;
import com.valdetec.customer.di.factory.UserLoginPresenterFactory;
import com.valdetec.customer.di.factory.UserLoginViewFactory;
import com.valdetec.customer.di.factory.WalletViewModelFactory;
import com.valdetec.customer.ui.aboutus.AboutUsFragment;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;
import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.address.UserDetailPresenter;
import com.valdetec.customer.ui.address2.MyAddressFragment;
import com.valdetec.customer.ui.address2.MyAddressViewModel;
import com.valdetec.customer.ui.base.BaseFragmentInjector;
import com.valdetec.customer.ui.callback.EmptyFragment;
import com.valdetec.customer.ui.callback.EmptyViewModel;
import com.valdetec.customer.ui.callbacks.NoInternetFragment;
import com.valdetec.customer.ui.callbacks.NoInternetViewModel;
import com.valdetec.customer.ui.cart.OrderContainerFragment;
import com.valdetec.customer.ui.cart.OrderContainerLanguageListener;
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment;
import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;
import com.valdetec.customer.ui.cart.items.OrderListPresenter;
import com.valdetec.customer.ui.cart.items.OrdersFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter;
import com.valdetec.customer.ui.deeplink.PrivacyFragment;
import com.valdetec.customer.ui.deeplink.PrivacyViewModel;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.valdetec.customer.ui.home.category.CategoryFragment;
import com.valdetec.customer.ui.home.category.HomeViewModel;
import com.valdetec.customer.ui.home.landing.FirstLandingFragment;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;
import com.valdetec.customer.ui.home.search.ProductSearchFragment;
import com.valdetec.customer.ui.home.search.SearchViewModel;
import com.valdetec.customer.ui.home.section.CategoriesFragment;
import com.valdetec.customer.ui.home.section.CategoriesPresenter;
import com.valdetec.customer.ui.home.store.StoreListFragment;
import com.valdetec.customer.ui.home.storesearch.StoreSearchFragment;
import com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.ui.payment.checkout2.PaymentStatusFragment;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.ui.payment.summary.SummaryFragment;
import com.valdetec.customer.ui.profile.ProfileFragment;
import com.valdetec.customer.ui.profile.WhatsappNumberPresenter;
import com.valdetec.customer.ui.returns.ReturnsFragment;
import com.valdetec.customer.ui.returns.ReturnsViewModel;
import com.valdetec.customer.ui.rewards.RewardsFragment;
import com.valdetec.customer.ui.rewards.RewardsViewModel;
import com.valdetec.customer.ui.settings.SettingsFragment;
import com.valdetec.customer.ui.settings.SettingsViewModel;
import com.valdetec.customer.ui.shareearn.ShareAndEarnFragment;
import com.valdetec.customer.ui.shareearn.ShareAndEarnViewModel;
import com.valdetec.customer.ui.storelist.FavoritesFragment;
import com.valdetec.customer.ui.storelist.FavoritesViewModel;
import com.valdetec.customer.ui.support.SupportFragment;
import com.valdetec.customer.ui.support.SupportViewModel;
import com.valdetec.customer.ui.support.details.SupportDetailsFragment;
import com.valdetec.customer.ui.support.details.SupportDetailsViewModel;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordFragment;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel;
import com.valdetec.customer.ui.user_login_signup.h.SignUpFragment;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.OtpRequestPresenter;
import com.valdetec.customer.ui.wallet.WalletFragment;
import com.valdetec.customer.ui.wallet.WalletViewModel;
import dagger.internal.Preconditions;

/**
 * Instances exist only through Builder.build, because the constructor is private, and build
 * refuses to run unless both collaborators are set, so both fields below are non-null for the life
 * of every instance. The class holds no other state, so injections for different fragments do not
 * depend on one another and can happen in any order.
 */
public final class CustomerComponentImpl implements AppInjector {
  /**
   * Queried on every provide call and never cached here, so a fragment gets whatever repository()
   * and preferenceHelper() return at the moment it is injected.
   */
  private AppComponent coreComponent;

  /**
   * Passed as the first argument to every factory and to RemoteServiceFactory, so every screen
   * built by one instance draws on the same module object.
   */
  private FragmentViewModelModule appModule;

  /**
   * Private so that the null checks in Builder.build cannot be bypassed; all field setup goes
   * through initialize.
   */
  private CustomerComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call; separate builders share nothing, so each
   * component holds only what its own builder was given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's references, not the objects behind them, so the builder and every
   * component it built share the same module and core component. A later setter call on the
   * builder does not reach a component already built, because these fields are read only once,
   * here.
   */
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.coreComponent = builder.coreComponent;
  }

  /**
   * Public entry points fill the fragment in place; the private helper hands back the same
   * instance, but the result is dropped because these methods return nothing.
   */
  @Override
  public void injectOrderDetails(OrderDetailsFragment view) {
    injectOrderDetailsScreen(view);
  }

  @Override
  public void injectSettings(SettingsFragment view) {
    injectSettingsScreen(view);
  }

  /**
   * LoginFragment ends up holding an OtpRequestPresenter built by UserLoginViewFactory through
   * provideLoginViewModel, so this chain is found by following the provide method rather than by
   * matching names.
   */
  @Override
  public void injectLogin(LoginFragment view) {
    injectLoginScreen(view);
  }

  /**
   * RateFeedbackFragment gets its RateFeedbackPresenter from AddressProvider.provideAddress,
   * reached through provideRateFeedbackViewModel; that provider is where this screen's object is
   * made.
   */
  @Override
  public void injectRateFeedback(RateFeedbackFragment view) {
    injectRateFeedbackScreen(view);
  }

  /**
   * OrderContainerFragment receives an OrderContainerLanguageListener from
   * ProductPresenterFactory; the same BaseFragmentInjector.setViewModel call is used for listener,
   * presenter and view-model types alike.
   */
  @Override
  public void injectOrderContainer(OrderContainerFragment view) {
    injectOrderContainerScreen(view);
  }

  @Override
  public void injectWallet(WalletFragment view) {
    injectWalletScreen(view);
  }

  @Override
  public void injectReturns(ReturnsFragment view) {
    injectReturnsScreen(view);
  }

  @Override
  public void injectCategories(CategoriesFragment view) {
    injectCategoriesScreen(view);
  }

  /**
   * StoreListFragment receives the HomeViewModel from the home.store package, built by
   * HomeViewModelFactory; CategoryFragment receives a different class that is also called
   * HomeViewModel.
   */
  @Override
  public void injectStoreList(StoreListFragment view) {
    injectStoreListScreen(view);
  }

  /**
   * SupportFragment gets a SupportViewModel from DetailPaymentViewFactory, while
   * SupportDetailsFragment further down uses DetailPaymentModelFactory instead.
   */
  @Override
  public void injectSupport(SupportFragment view) {
    injectSupportScreen(view);
  }

  /**
   * ProfileFragment is given a WhatsappNumberPresenter produced by CouponProvider.provideCoupon.
   * CouponFragment does not use that provider; its CouponViewModel comes from
   * ProvideCouponFactory.
   */
  @Override
  public void injectProfile(ProfileFragment view) {
    injectProfileScreen(view);
  }

  @Override
  public void injectSignUp(SignUpFragment view) {
    injectSignUpScreen(view);
  }

  /**
   * SummaryFragment receives a PaymentViewModel from PaymentEntryFactory, while
   * PaymentStatusFragment gets a CheckoutPresenter from PaymentFragmentFactory, so the two payment
   * screens share no factory.
   */
  @Override
  public void injectSummary(SummaryFragment view) {
    injectSummaryScreen(view);
  }

  /**
   * EmptyFragment's EmptyViewModel comes from DetailPresenterFactory, and EmptyCartFragment's
   * EmptyCartPresenter from MyCartPresenterFactory, so the two empty-state screens are built
   * independently.
   */
  @Override
  public void injectEmpty(EmptyFragment view) {
    injectEmptyScreen(view);
  }

  /**
   * PrivacyFragment gets a PrivacyViewModel built by ReviewProvider.provideReview.
   */
  @Override
  public void injectPrivacy(PrivacyFragment view) {
    injectPrivacyScreen(view);
  }

  /**
   * OtpVerifyFragment receives an OtpLoginViewModel from LoginSessionFactory, whereas
   * LoginFragment gets an OtpRequestPresenter, so no state passes between the request and verify
   * screens through this class.
   */
  @Override
  public void injectOtpVerify(OtpVerifyFragment view) {
    injectOtpVerifyScreen(view);
  }

  @Override
  public void injectMyAddress(MyAddressFragment view) {
    injectMyAddressScreen(view);
  }

  /**
   * OrdersFragment gets an OrderListPresenter from ProductListPresenterFactory, and
   * OrderDetailsFragment gets a SubscriptionPresenter from ProductDetailPresenterFactory.
   */
  @Override
  public void injectOrders(OrdersFragment view) {
    injectOrdersScreen(view);
  }

  /**
   * ProductSearchFragment's SearchViewModel is made by HomeBannerProvider.provideHomeBanner;
   * StoreSearchFragment, last in this list, uses StoreSearchViewModelFactory instead.
   */
  @Override
  public void injectProductSearch(ProductSearchFragment view) {
    injectProductSearchScreen(view);
  }

  @Override
  public void injectEmptyCart(EmptyCartFragment view) {
    injectEmptyCartScreen(view);
  }

  @Override
  public void injectStoreDetails(StoreDetailsFragment view) {
    injectStoreDetailsScreen(view);
  }

  /**
   * CategoryFragment's view model is built by ProvideHomeFactory.provideHome and is the
   * home.category HomeViewModel imported at the top.
   */
  @Override
  public void injectCategory(CategoryFragment view) {
    injectCategoryScreen(view);
  }

  @Override
  public void injectEnterLocation(EnterLocationFragment view) {
    injectEnterLocationScreen(view);
  }

  @Override
  public void injectCoupon(CouponFragment view) {
    injectCouponScreen(view);
  }

  /**
   * FavoritesFragment gets a FavoritesViewModel from DetailViewFactory.
   */
  @Override
  public void injectFavorites(FavoritesFragment view) {
    injectFavoritesScreen(view);
  }

  @Override
  public void injectPaymentStatus(PaymentStatusFragment view) {
    injectPaymentStatusScreen(view);
  }

  @Override
  public void injectFirstLanding(FirstLandingFragment view) {
    injectFirstLandingScreen(view);
  }

  @Override
  public void injectAboutUs(AboutUsFragment view) {
    injectAboutUsScreen(view);
  }

  /**
   * ForgotPasswordFragment receives a ForgotPasswordViewModel from UserLoginPresenterFactory, a
   * different factory from the UserLoginViewFactory used for LoginFragment.
   */
  @Override
  public void injectForgotPassword(ForgotPasswordFragment view) {
    injectForgotPasswordScreen(view);
  }

  @Override
  public void injectSupportDetails(SupportDetailsFragment view) {
    injectSupportDetailsScreen(view);
  }

  /**
   * UserDetailFragment receives a UserDetailPresenter from DetailRootFactory.
   */
  @Override
  public void injectUserDetail(UserDetailFragment view) {
    injectUserDetailScreen(view);
  }

  /**
   * NoInternetFragment is given a NoInternetViewModel from BasketPresenterFactory. As with every
   * screen here, building it needs repository() and preferenceHelper() to return non-null, or
   * injection fails before anything is set on the fragment.
   */
  @Override
  public void injectNoInternet(NoInternetFragment view) {
    injectNoInternetScreen(view);
  }

  @Override
  public void injectShareAndEarn(ShareAndEarnFragment view) {
    injectShareAndEarnScreen(view);
  }

  @Override
  public void injectRewards(RewardsFragment view) {
    injectRewardsScreen(view);
  }

  @Override
  public void injectStoreSearch(StoreSearchFragment view) {
    injectStoreSearchScreen(view);
  }

  /**
   * The view model is evaluated as an argument before setViewModel runs, so if a provide method
   * throws, for example on a null from the core component, neither setter is reached and the
   * fragment is left as it was. The navigator comes from a new RemoteServiceFactory call with the
   * shared module on each injection, so injecting the same fragment twice repeats both factory
   * calls and both setter calls.
   */
  private OrderDetailsFragment injectOrderDetailsScreen(OrderDetailsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOrderDetailsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SettingsFragment injectSettingsScreen(SettingsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSettingsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private LoginFragment injectLoginScreen(LoginFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideLoginViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private RateFeedbackFragment injectRateFeedbackScreen(RateFeedbackFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideRateFeedbackViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * Same two steps as every other helper: view model first, navigator second, each through a
   * static setter on BaseFragmentInjector rather than a method on the fragment.
   */
  private OrderContainerFragment injectOrderContainerScreen(OrderContainerFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOrderContainerViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private WalletFragment injectWalletScreen(WalletFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideWalletViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ReturnsFragment injectReturnsScreen(ReturnsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideReturnsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CategoriesFragment injectCategoriesScreen(CategoriesFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCategoriesViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private StoreListFragment injectStoreListScreen(StoreListFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideStoreListViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SupportFragment injectSupportScreen(SupportFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSupportViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ProfileFragment injectProfileScreen(ProfileFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideProfileViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SignUpFragment injectSignUpScreen(SignUpFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSignUpViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SummaryFragment injectSummaryScreen(SummaryFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSummaryViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private EmptyFragment injectEmptyScreen(EmptyFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideEmptyViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private PrivacyFragment injectPrivacyScreen(PrivacyFragment instance) {
    BaseFragmentInjector.setViewModel(instance, providePrivacyViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OtpVerifyFragment injectOtpVerifyScreen(OtpVerifyFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOtpVerifyViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private MyAddressFragment injectMyAddressScreen(MyAddressFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideMyAddressViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private OrdersFragment injectOrdersScreen(OrdersFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideOrdersViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ProductSearchFragment injectProductSearchScreen(ProductSearchFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideProductSearchViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private EmptyCartFragment injectEmptyCartScreen(EmptyCartFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideEmptyCartViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private StoreDetailsFragment injectStoreDetailsScreen(StoreDetailsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideStoreDetailsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * The HomeViewModel type in this chain is the category-package one; the store-list helper above
   * passes a different class of the same simple name.
   */
  private CategoryFragment injectCategoryScreen(CategoryFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCategoryViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private EnterLocationFragment injectEnterLocationScreen(EnterLocationFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideEnterLocationViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private CouponFragment injectCouponScreen(CouponFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideCouponViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private FavoritesFragment injectFavoritesScreen(FavoritesFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideFavoritesViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private PaymentStatusFragment injectPaymentStatusScreen(PaymentStatusFragment instance) {
    BaseFragmentInjector.setViewModel(instance, providePaymentStatusViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private FirstLandingFragment injectFirstLandingScreen(FirstLandingFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideFirstLandingViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private AboutUsFragment injectAboutUsScreen(AboutUsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideAboutUsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordScreen(ForgotPasswordFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideForgotPasswordViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private SupportDetailsFragment injectSupportDetailsScreen(SupportDetailsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideSupportDetailsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private UserDetailFragment injectUserDetailScreen(UserDetailFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideUserDetailViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private NoInternetFragment injectNoInternetScreen(NoInternetFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideNoInternetViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private ShareAndEarnFragment injectShareAndEarnScreen(ShareAndEarnFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideShareAndEarnViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  private RewardsFragment injectRewardsScreen(RewardsFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideRewardsViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * Like every helper before it, returns the very instance it was given, with nothing wrapped or
   * replaced.
   */
  private StoreSearchFragment injectStoreSearchScreen(StoreSearchFragment instance) {
    BaseFragmentInjector.setViewModel(instance, provideStoreSearchViewModel());
    BaseFragmentInjector.setAppNavigator(instance, RemoteServiceFactory.provideFromComponent(appModule));
    return instance;
  }

  /**
   * Each call asks the core component for the Session and the DispatcherProvider again and passes
   * them straight to the factory, so this class never stores them. Java evaluates the arguments
   * left to right: appModule first, then repository, then preferenceHelper. If both getters
   * return null, the session check fails first. Both checks carry the same message, so a
   * NullPointerException from here names neither getter; only the stack trace line shows which one
   * returned null. The factory is never reached when either check fails. Every provide method
   * below follows this pattern: module, session, dispatcher, in that order, with the same two
   * checks.
   */
  private SubscriptionPresenter provideOrderDetailsViewModel() {
    // The module goes in without a check because build already rejected a missing module and the
    // setter rejected null; only the two core-component results need a runtime check, since they
    // are fetched anew on each call and build checked only the component itself.
    return ProductDetailPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsViewModel provideSettingsViewModel() {
    return ProvideSettingsFactory.provideSettings(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OtpRequestPresenter provideLoginViewModel() {
    return UserLoginViewFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private RateFeedbackPresenter provideRateFeedbackViewModel() {
    return AddressProvider.provideAddress(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderContainerLanguageListener provideOrderContainerViewModel() {
    return ProductPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletViewModel provideWalletViewModel() {
    return WalletViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReturnsViewModel provideReturnsViewModel() {
    return ProvideReturnsFactory.provideReturns(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CategoriesPresenter provideCategoriesViewModel() {
    return CategoriesPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The return type is spelled with its full package because the simple name HomeViewModel is
   * already taken by the home.category import; removing the prefix would change which class this
   * method is declared to return.
   */
  private com.valdetec.customer.ui.home.store.HomeViewModel provideStoreListViewModel() {
    return HomeViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SupportViewModel provideSupportViewModel() {
    return DetailPaymentViewFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private WhatsappNumberPresenter provideProfileViewModel() {
    return CouponProvider.provideCoupon(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SignUpPresenter provideSignUpViewModel() {
    return ProvideSignUpFactory.provideSignUp(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PaymentEntryFactory's method is providePaymentEntry, one of the factories with a named method
   * rather than provideFromComponent; the argument order is still module, repository, preference
   * helper.
   */
  private PaymentViewModel provideSummaryViewModel() {
    return PaymentEntryFactory.providePaymentEntry(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EmptyViewModel provideEmptyViewModel() {
    return DetailPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrivacyViewModel providePrivacyViewModel() {
    return ReviewProvider.provideReview(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OtpLoginViewModel provideOtpVerifyViewModel() {
    return LoginSessionFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyAddressViewModel provideMyAddressViewModel() {
    return MyAddressViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderListPresenter provideOrdersViewModel() {
    return ProductListPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchViewModel provideProductSearchViewModel() {
    return HomeBannerProvider.provideHomeBanner(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EmptyCartPresenter provideEmptyCartViewModel() {
    return MyCartPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private StoreViewModel provideStoreDetailsViewModel() {
    return StoreViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the imported home.category HomeViewModel, unlike provideStoreListViewModel, which
   * returns the store-package class of the same simple name.
   */
  private HomeViewModel provideCategoryViewModel() {
    return ProvideHomeFactory.provideHome(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EnterLocationPresenter provideEnterLocationViewModel() {
    return EnterLocationFragmentFactory.provideEnterLocationFragment(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CouponViewModel provideCouponViewModel() {
    return ProvideCouponFactory.provideCoupon(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private FavoritesViewModel provideFavoritesViewModel() {
    return DetailViewFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckoutPresenter providePaymentStatusViewModel() {
    return PaymentFragmentFactory.providePaymentFragment(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private FirstLandingViewModel provideFirstLandingViewModel() {
    return FirstLandingViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AboutUsViewModel provideAboutUsViewModel() {
    return ProvideAboutUsFactory.provideAboutUs(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgotPasswordViewModel provideForgotPasswordViewModel() {
    return UserLoginPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SupportDetailsViewModel provideSupportDetailsViewModel() {
    return DetailPaymentModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserDetailPresenter provideUserDetailViewModel() {
    return DetailRootFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the same three inputs as every other screen, so this object cannot be created
   * unless the core component returns a non-null repository and preference helper.
   */
  private NoInternetViewModel provideNoInternetViewModel() {
    return BasketPresenterFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareAndEarnViewModel provideShareAndEarnViewModel() {
    return ProvideShareAndEarnFactory.provideShareAndEarn(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private RewardsViewModel provideRewardsViewModel() {
    return ProvideRewardsFactory.provideRewards(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last provide method; adding a screen in this class takes a provide method of this form, a
   * private inject helper that calls it, and a public override of the matching AppInjector method.
   */
  private StoreSearchViewModel provideStoreSearchViewModel() {
    return StoreSearchViewModelFactory.provideFromComponent(appModule,
        Preconditions.checkNotNull(coreComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(coreComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required collaborators; setters may be called in any order and any number of
   * times, and the last value given wins.
   */
  public static final class Builder {
    /**
     * Null until appModule(...) is called; build tests this to detect a missing module.
     */
    private FragmentViewModelModule appModule;

    /**
     * Null until coreComponent(...) is called; build tests this to detect a missing core
     * component.
     */
    private AppComponent coreComponent;

    /**
     * Private so that CustomerComponentImpl.builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Each call creates a new component from the current field values, so one builder can produce
     * several components that share the same module and core component.
     */
    public AppInjector build() {
      // Checked before the core component, so when neither is set the message names the module:
      // com.valdetec.customer.di.factory.FragmentViewModelModule must be set.
      if (appModule == null) {
        throw new IllegalStateException(FragmentViewModelModule.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passing the builder itself lets initialize read both fields directly; the builder stays
      // usable after this returns.
      return new CustomerComponentImpl(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's IllegalStateException is
     * reached only when this setter was never called at all.
     */
    public Builder appModule(FragmentViewModelModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns this builder so calls chain, as in
     * builder().appModule(module).coreComponent(component).build(); a null argument fails here
     * rather than at build time.
     */
    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
