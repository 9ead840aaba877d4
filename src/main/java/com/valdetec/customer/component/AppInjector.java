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
 * passed in and returns nothing. The parameter type, not the method name, decides which screen a
 * call serves. For example, injectSearchView takes OrderDetailsFragment and injectDialog takes
 * UserDetailFragment. Check the parameter type before you rename or reuse an entry.
 */
public interface AppInjector {

  /**
   * The fragment passed in must already exist. This interface only fills its fields and never
   * creates screens.
   */
  void injectSearchView(OrderDetailsFragment fragment);

  void injectFilterView(SettingsFragment fragment);

  void injectSignupView(LoginFragment fragment);

  void injectAddressView(RateFeedbackFragment fragment);

  void injectBaseView(OrderContainerFragment fragment);

  void injectOrderView(WalletFragment fragment);

  void injectProfileView(ReturnsFragment fragment);

  void injectHomeBanner(CategoriesFragment fragment);

  void injectHomeSection(StoreListFragment fragment);

  void injectPromoView(SupportFragment fragment);

  void injectCouponView(ProfileFragment fragment);

  void injectLoginView(SignUpFragment fragment);

  void injectPaymentView(SummaryFragment fragment);

  void injectDetailView(EmptyFragment fragment);

  void injectReviewView(PrivacyFragment fragment);

  void injectRegisterView(OtpVerifyFragment fragment);

  void injectFavoriteView(MyAddressFragment fragment);

  void injectSettingsView(OrdersFragment fragment);

  void injectBrowseBanner(ProductSearchFragment fragment);

  void injectCartSummary(EmptyCartFragment fragment);

  void injectHomeTab(StoreDetailsFragment fragment);

  void injectHomeList(CategoryFragment fragment);

  void injectLocationView(EnterLocationFragment fragment);

  void injectCartItem(CouponFragment fragment);

  void injectOfferView(FavoritesFragment fragment);

  void injectPaymentMethod(PaymentStatusFragment fragment);

  void injectHomeCategory(FirstLandingFragment fragment);

  void injectProductList(AboutUsFragment fragment);

  void injectLoginForm(ForgotPasswordFragment fragment);

  void injectPromoDetail(SupportDetailsFragment fragment);

  void injectDialog(UserDetailFragment fragment);

  void injectBrowseFilter(NoInternetFragment fragment);

  void injectOrderList(ShareAndEarnFragment fragment);

  void injectCheckoutView(RewardsFragment fragment);

  /**
   * A new screen needs its own method here with its own fragment parameter type. Otherwise callers
   * cannot be stopped at compile time from passing the wrong screen.
   */
  void injectHomeSearch(StoreSearchFragment fragment);
}
