/*
 * Declares the injection entry points for full-screen fragments: thirty-five void methods, each
 * taking exactly one fragment class from the UI packages imported above. The methods have distinct
 * names rather than shared overloads, so a caller must pick the one that matches its fragment's
 * exact class, and a fragment type not listed here has no entry point. The interface keeps no
 * state and declares no order between calls. Several screens with similar names come from
 * different packages, so matching on the parameter type is more reliable than matching on the
 * method name.
 */
package com.valdetec.customer.component;

import com.valdetec.customer.ui.address.UserDetailFragment;
import com.valdetec.customer.ui.aboutus.AboutUsFragment;
import com.valdetec.customer.ui.address2.MyAddressFragment;
import com.valdetec.customer.ui.callback.EmptyFragment;
import com.valdetec.customer.ui.deeplink.PrivacyFragment;
import com.valdetec.customer.ui.profile.ProfileFragment;
import com.valdetec.customer.ui.rewards.RewardsFragment;
import com.valdetec.customer.ui.settings.SettingsFragment;
import com.valdetec.customer.ui.shareearn.ShareAndEarnFragment;
import com.valdetec.customer.ui.storelist.FavoritesFragment;
import com.valdetec.customer.ui.support.SupportFragment;
import com.valdetec.customer.ui.support.details.SupportDetailsFragment;
import com.valdetec.customer.ui.wallet.WalletFragment;
import com.valdetec.customer.ui.callbacks.NoInternetFragment;
import com.valdetec.customer.ui.cart.OrderContainerFragment;
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment;
import com.valdetec.customer.ui.cart.items.OrdersFragment;
import com.valdetec.customer.ui.returns.ReturnsFragment;
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationFragment;
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment;
import com.valdetec.customer.ui.home.category.CategoryFragment;
import com.valdetec.customer.ui.home.landing.FirstLandingFragment;
import com.valdetec.customer.ui.home.search.ProductSearchFragment;
import com.valdetec.customer.ui.home.section.CategoriesFragment;
import com.valdetec.customer.ui.home.storesearch.StoreSearchFragment;
import com.valdetec.customer.ui.home.store.StoreListFragment;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment;
import com.valdetec.customer.ui.payment.checkout2.PaymentStatusFragment;
import com.valdetec.customer.ui.payment.summary.SummaryFragment;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordFragment;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import com.valdetec.customer.ui.user_login_signup.h.SignUpFragment;

/**
 * Injection contract for full-screen fragments. Each method fills the dependencies of the fragment
 * passed in, which it is named after, and returns nothing.
 */
public interface AppInjector {

  /**
   * Takes the OrderDetailsFragment from ui.cart.addon, not a class from the cart.items package
   * used by injectOrders.
   */
  void injectOrderDetails(OrderDetailsFragment fragment);

  void injectSettings(SettingsFragment fragment);

  /**
   * LoginFragment comes from the otprequest package; the OTP entry screen has its own method,
   * injectOtpVerify, with a different fragment class.
   */
  void injectLogin(LoginFragment fragment);

  void injectRateFeedback(RateFeedbackFragment fragment);

  void injectOrderContainer(OrderContainerFragment fragment);

  void injectWallet(WalletFragment fragment);

  void injectReturns(ReturnsFragment fragment);

  /**
   * CategoriesFragment (home.section) and the CategoryFragment taken by injectCategory
   * (home.category) are separate classes whose names differ by one letter, so each needs its own
   * method.
   */
  void injectCategories(CategoriesFragment fragment);

  void injectStoreList(StoreListFragment fragment);

  void injectSupport(SupportFragment fragment);

  void injectProfile(ProfileFragment fragment);

  void injectSignUp(SignUpFragment fragment);

  void injectSummary(SummaryFragment fragment);

  /**
   * EmptyFragment is from ui.callback, while injectNoInternet takes a fragment from the similarly
   * named ui.callbacks package.
   */
  void injectEmpty(EmptyFragment fragment);

  void injectPrivacy(PrivacyFragment fragment);

  void injectOtpVerify(OtpVerifyFragment fragment);

  /**
   * MyAddressFragment lives in ui.address2; the ui.address package supplies UserDetailFragment,
   * which injectUserDetail takes.
   */
  void injectMyAddress(MyAddressFragment fragment);

  void injectOrders(OrdersFragment fragment);

  void injectProductSearch(ProductSearchFragment fragment);

  void injectEmptyCart(EmptyCartFragment fragment);

  void injectStoreDetails(StoreDetailsFragment fragment);

  void injectCategory(CategoryFragment fragment);

  void injectEnterLocation(EnterLocationFragment fragment);

  void injectCoupon(CouponFragment fragment);

  /**
   * FavoritesFragment lives in ui.storelist, while StoreListFragment for injectStoreList comes
   * from home.store.
   */
  void injectFavorites(FavoritesFragment fragment);

  void injectPaymentStatus(PaymentStatusFragment fragment);

  void injectFirstLanding(FirstLandingFragment fragment);

  void injectAboutUs(AboutUsFragment fragment);

  void injectForgotPassword(ForgotPasswordFragment fragment);

  /**
   * Takes the nested support.details fragment, a different class from the SupportFragment that
   * injectSupport takes.
   */
  void injectSupportDetails(SupportDetailsFragment fragment);

  void injectUserDetail(UserDetailFragment fragment);

  void injectNoInternet(NoInternetFragment fragment);

  void injectShareAndEarn(ShareAndEarnFragment fragment);

  void injectRewards(RewardsFragment fragment);

  void injectStoreSearch(StoreSearchFragment fragment);
}
