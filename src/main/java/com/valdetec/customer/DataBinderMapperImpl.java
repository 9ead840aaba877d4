/*
 * Maps an inflated layout's root view to the ViewDataBinding subclass built for it, acting as a
 * DataBinderMapper for the Android data binding library. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 66. getDataBinder reads the root view's tag, splits
 * the local number into blocks of 50 and passes it to one of two factory methods. Each factory
 * case compares the tag with the exact string expected for that layout, or for two layouts with
 * their layout-direction variants, and throws IllegalArgumentException on a mismatch, so the
 * table, the case labels and the tag strings must stay in step. Layouts missing from the table
 * yield null, and collectDependencies adds the library's base-adapters mapper.
 */
package com.valdetec.customer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.databinding.AddressSelectionBinding;
import com.valdetec.customer.databinding.BrowseBindingImpl;
import com.valdetec.customer.databinding.CardBinding;
import com.valdetec.customer.databinding.CartItemBinding;
import com.valdetec.customer.databinding.CartItemBinding2;
import com.valdetec.customer.databinding.CategoryListBindingImpl;
import com.valdetec.customer.databinding.ChangeLanguageBinding;
import com.valdetec.customer.databinding.CouponItemBinding;
import com.valdetec.customer.databinding.DetailBinding;
import com.valdetec.customer.databinding.EnterLocationBindingImpl;
import com.valdetec.customer.databinding.FavoriteItemsBinding;
import com.valdetec.customer.databinding.HomeBindingImpl;
import com.valdetec.customer.databinding.HomeItemCardBinding;
import com.valdetec.customer.databinding.HomeListBinding;
import com.valdetec.customer.databinding.HomeViewBindingImpl;
import com.valdetec.customer.databinding.ItemStoreInfoBinding;
import com.valdetec.customer.databinding.HomeFragmentBinding;
import com.valdetec.customer.databinding.ItemSummaryBindingImpl;
import com.valdetec.customer.databinding.LanguageSelectionBindingImpl;
import com.valdetec.customer.databinding.LoginFieldBinding;
import com.valdetec.customer.databinding.LoginFieldsBinding;
import com.valdetec.customer.databinding.LoginFormBinding9;
import com.valdetec.customer.databinding.MyAddressBinding;
import com.valdetec.customer.databinding.MyCartBinding2;
import com.valdetec.customer.databinding.MyCartFragmentBindingImpl;
import com.valdetec.customer.databinding.OrderDetailBinding;
import com.valdetec.customer.databinding.OrderDetailsBinding;
import com.valdetec.customer.databinding.OrderListBinding;
import com.valdetec.customer.databinding.PaymentBinding;
import com.valdetec.customer.databinding.PaymentCardBinding;
import com.valdetec.customer.databinding.RateUsBinding;
import com.valdetec.customer.databinding.SearchShimmerBindingImpl;
import com.valdetec.customer.databinding.ShimmerDetailBindingImpl;
import com.valdetec.customer.databinding.SingleTextBinding;
import com.valdetec.customer.databinding.SearchProductBinding;
import com.valdetec.customer.databinding.SplashBinding;
import com.valdetec.customer.databinding.StoreDetailsBinding;
import com.valdetec.customer.databinding.UserLoginSignupBinding;
import com.valdetec.customer.databinding.WelcomeBinding2;
import com.valdetec.customer.databinding.WelcomeBindingImpl;
import com.valdetec.customer.databinding.LoginFormBinding2;
import com.valdetec.customer.databinding.HomeFragmentBindingImpl;
import com.valdetec.customer.databinding.RatingDetailBinding;
import com.valdetec.customer.databinding.StoreSearchBinding2;
import com.valdetec.customer.databinding.ShimmerListBindingImpl;
import com.valdetec.customer.databinding.ShimmerActionBarBindingImpl;
import com.valdetec.customer.databinding.RewardsBinding;
import com.valdetec.customer.databinding.ShimmerListBinding3;
import com.valdetec.customer.databinding.UserDetailsSideMenuBinding;
import com.valdetec.customer.databinding.NavigationDrawerBinding;
import com.valdetec.customer.databinding.LoginSignupBinding2;
import com.valdetec.customer.databinding.OrderDetailBinding2;
import com.valdetec.customer.databinding.WalletBinding;
import com.valdetec.customer.databinding.PaymentMethodBinding;
import com.valdetec.customer.databinding.LoginSignupBinding3;
import com.valdetec.customer.databinding.CartItemBindingImpl;
import com.valdetec.customer.databinding.CartSummaryBindingImpl;
import com.valdetec.customer.databinding.PaymentSummaryBinding;
import com.valdetec.customer.databinding.HomeHeaderBinding;
import com.valdetec.customer.databinding.PaymentImageBinding;
import com.valdetec.customer.databinding.PaymentBindingImpl;
import com.valdetec.customer.databinding.ShimmerBindingImpl;
import com.valdetec.customer.databinding.StoreItemBinding2;
import com.valdetec.customer.databinding.PaymentItemBinding;
import com.valdetec.customer.databinding.CollectionBinding;
import com.valdetec.customer.databinding.StoreItemBinding3;
import com.valdetec.customer.databinding.StoreItemBinding4;
import com.valdetec.customer.databinding.EnterLocationBinding;
import com.valdetec.customer.databinding.CollectionBinding2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local numbers 1 to 66. The initial capacity of
   * 66 matches the entry count, so the static block fills the array without growing it.
   * SparseIntArray.get returns 0 for an unknown key, and 0 is never used as a value here, so 0 can
   * safely mean "not handled by this mapper" in both getDataBinder overloads.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(66);

  static {
    // Local numbers run from 1 with no gaps, and each one must equal a case label in a factory
    // method below. A layout numbered 67 would still land in group two, because (67 - 1) / 50 = 1,
    // but it needs its own case there. If two layouts shared one number, both would reach the same
    // case and the tag check would reject one of them.
    layoutIds.put(R.layout.activity_browse, 1);
    layoutIds.put(R.layout.activity_enter_language, 2);
    layoutIds.put(R.layout.activity_enter_location, 3);
    layoutIds.put(R.layout.activity_home_container, 4);
    layoutIds.put(R.layout.activity_my_cart, 5);
    layoutIds.put(R.layout.activity_payment, 6);
    layoutIds.put(R.layout.activity_sign_in_sign_up_container, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.activity_welcome_screen, 9);
    layoutIds.put(R.layout.add_edit_address, 10);
    layoutIds.put(R.layout.bottom_sheet_clear_cart, 11);
    layoutIds.put(R.layout.dialog_coupon, 12);
    layoutIds.put(R.layout.dialog_language_select, 13);
    layoutIds.put(R.layout.dialog_logout_prompt, 14);
    layoutIds.put(R.layout.dialog_session_expired, 15);
    layoutIds.put(R.layout.fragment_about_us, 16);
    layoutIds.put(R.layout.fragment_add_a_card, 17);
    layoutIds.put(R.layout.fragment_category_list, 18);
    layoutIds.put(R.layout.fragment_change_password, 19);
    layoutIds.put(R.layout.fragment_coupon, 20);
    layoutIds.put(R.layout.fragment_empty_cart, 21);
    layoutIds.put(R.layout.fragment_empty_user_data, 22);
    layoutIds.put(R.layout.fragment_favorites, 23);
    layoutIds.put(R.layout.fragment_first_landing, 24);
    layoutIds.put(R.layout.fragment_forgot_password, 25);
    layoutIds.put(R.layout.fragment_login, 26);
    layoutIds.put(R.layout.fragment_main_categories, 27);
    layoutIds.put(R.layout.fragment_my_address, 28);
    layoutIds.put(R.layout.fragment_no_internet, 29);
    layoutIds.put(R.layout.fragment_order_container, 30);
    layoutIds.put(R.layout.fragment_orders, 31);
    layoutIds.put(R.layout.fragment_orders_details, 32);
    layoutIds.put(R.layout.fragment_orders_details_end, 33);
    layoutIds.put(R.layout.fragment_otp_verify, 34);
    layoutIds.put(R.layout.fragment_payment_method, 35);
    layoutIds.put(R.layout.fragment_payment_method_end, 36);
    layoutIds.put(R.layout.fragment_payment_status, 37);
    layoutIds.put(R.layout.fragment_payment_status_end, 38);
    layoutIds.put(R.layout.fragment_place_enter_location, 39);
    layoutIds.put(R.layout.fragment_privacy_and_terms, 40);
    layoutIds.put(R.layout.fragment_product_search, 41);
    layoutIds.put(R.layout.fragment_profile, 42);
    layoutIds.put(R.layout.fragment_rate_and_feedback, 43);
    layoutIds.put(R.layout.fragment_returns, 44);
    layoutIds.put(R.layout.fragment_rewards, 45);
    layoutIds.put(R.layout.fragment_settings, 46);
    layoutIds.put(R.layout.fragment_share_and_earn, 47);
    layoutIds.put(R.layout.fragment_sign_up, 48);
    layoutIds.put(R.layout.fragment_store_collection_big_list, 49);
    layoutIds.put(R.layout.fragment_store_collection_container, 50);
    layoutIds.put(R.layout.fragment_store_collection_list_end, 51);
    layoutIds.put(R.layout.fragment_store_collection_small_list, 52);
    layoutIds.put(R.layout.fragment_store_details, 53);
    layoutIds.put(R.layout.fragment_store_details_traditional, 54);
    layoutIds.put(R.layout.fragment_store_list, 55);
    layoutIds.put(R.layout.fragment_store_search, 56);
    layoutIds.put(R.layout.fragment_support, 57);
    layoutIds.put(R.layout.fragment_support_details, 58);
    layoutIds.put(R.layout.fragment_user_details, 59);
    layoutIds.put(R.layout.fragment_wallet, 60);
    layoutIds.put(R.layout.row_cart_address, 61);
    layoutIds.put(R.layout.share_order, 62);
    layoutIds.put(R.layout.store_details_view, 63);
    layoutIds.put(R.layout.user_details_heading_logged_in, 64);
    layoutIds.put(R.layout.user_details_heading_logged_out, 65);
    layoutIds.put(R.layout.welcome_screen, 66);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The caller has already checked that the tag is
   * non-null. Each case accepts only the exact tag string for its layout and throws
   * IllegalArgumentException, including the received tag in the message, for anything else. Any
   * number outside the case labels falls through to the final null.
   */
  private final ViewDataBinding createBindingFromGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are keyed by the local number from layoutIds, not by the R.layout id, so resource ids
    // can change between builds without touching these labels.
    switch(localizedLayoutId) {
      // Every case in both groups follows this pattern. Tag "layout/activity_browse_0" yields a
      // BrowseBindingImpl, while any other value, such as another layout's tag string, throws.
      // Calling equals on the string literal means a non-String tag compares unequal and reaches
      // the exception instead of failing with a cast or NullPointerException.
      case  1:{
        if (!"layout/activity_browse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        // The new binding receives both the component and the view passed in. This method keeps no
        // reference to either and creates a fresh instance on every call.
        return new BrowseBindingImpl(component, view);
      }
      case  2:{
        if (!"layout/activity_enter_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_enter_language is invalid. Received: " + tag);
        }
        return new LanguageSelectionBindingImpl(component, view);
      }
      case  3:{
        if (!"layout/activity_enter_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_enter_location is invalid. Received: " + tag);
        }
        return new EnterLocationBindingImpl(component, view);
      }
      case  4:{
        if (!"layout/activity_home_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home_container is invalid. Received: " + tag);
        }
        return new HomeViewBindingImpl(component, view);
      }
      case  5:{
        if (!"layout/activity_my_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_cart is invalid. Received: " + tag);
        }
        return new MyCartFragmentBindingImpl(component, view);
      }
      // Local number 6 returns PaymentBinding, while 37 returns PaymentBindingImpl. These are
      // separate classes, so the correct one is chosen only by the case number and the tag.
      case  6:{
        if (!"layout/activity_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        return new PaymentBinding(component, view);
      }
      case  7:{
        if (!"layout/activity_sign_in_sign_up_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_in_sign_up_container is invalid. Received: " + tag);
        }
        return new UserLoginSignupBinding(component, view);
      }
      case  8:{
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new SplashBinding(component, view);
      }
      case  9:{
        if (!"layout/activity_welcome_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
        return new WelcomeBinding2(component, view);
      }
      case  10:{
        if (!"layout/add_edit_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for add_edit_address is invalid. Received: " + tag);
        }
        return new AddressSelectionBinding(component, view);
      }
      case  11:{
        if (!"layout/bottom_sheet_clear_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_clear_cart is invalid. Received: " + tag);
        }
        return new RateUsBinding(component, view);
      }
      case  12:{
        if (!"layout/dialog_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        return new CouponItemBinding(component, view);
      }
      case  13:{
        if (!"layout/dialog_language_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_language_select is invalid. Received: " + tag);
        }
        return new ChangeLanguageBinding(component, view);
      }
      case  14:{
        if (!"layout/dialog_logout_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_logout_prompt is invalid. Received: " + tag);
        }
        return new CardBinding(component, view);
      }
      case  15:{
        if (!"layout/dialog_session_expired_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_session_expired is invalid. Received: " + tag);
        }
        return new HomeItemCardBinding(component, view);
      }
      case  16:{
        if (!"layout/fragment_about_us_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        return new ShimmerDetailBindingImpl(component, view);
      }
      case  17:{
        if (!"layout/fragment_add_a_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_add_a_card is invalid. Received: " + tag);
        }
        return new PaymentCardBinding(component, view);
      }
      case  18:{
        if (!"layout/fragment_category_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        return new CategoryListBindingImpl(component, view);
      }
      case  19:{
        if (!"layout/fragment_change_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        return new LoginFieldsBinding(component, view);
      }
      case  20:{
        if (!"layout/fragment_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        return new CartItemBinding2(component, view);
      }
      case  21:{
        if (!"layout/fragment_empty_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_empty_cart is invalid. Received: " + tag);
        }
        return new MyCartBinding2(component, view);
      }
      case  22:{
        if (!"layout/fragment_empty_user_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_empty_user_data is invalid. Received: " + tag);
        }
        return new DetailBinding(component, view);
      }
      case  23:{
        if (!"layout/fragment_favorites_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        return new FavoriteItemsBinding(component, view);
      }
      case  24:{
        if (!"layout/fragment_first_landing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_first_landing is invalid. Received: " + tag);
        }
        return new HomeListBinding(component, view);
      }
      case  25:{
        if (!"layout/fragment_forgot_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        return new LoginFieldBinding(component, view);
      }
      case  26:{
        if (!"layout/fragment_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        return new LoginFormBinding9(component, view);
      }
      case  27:{
        if (!"layout/fragment_main_categories_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_main_categories is invalid. Received: " + tag);
        }
        return new HomeBindingImpl(component, view);
      }
      case  28:{
        if (!"layout/fragment_my_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
        }
        return new MyAddressBinding(component, view);
      }
      case  29:{
        if (!"layout/fragment_no_internet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        // The class returned for each layout is fixed by this switch alone. To change which
        // binding a layout gets, edit only the constructor call in that layout's case, and leave
        // its tag string unchanged.
        return new ItemSummaryBindingImpl(component, view);
      }
      case  30:{
        if (!"layout/fragment_order_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
        }
        return new OrderListBinding(component, view);
      }
      case  31:{
        if (!"layout/fragment_orders_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        return new SearchShimmerBindingImpl(component, view);
      }
      case  32:{
        if (!"layout/fragment_orders_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_orders_details is invalid. Received: " + tag);
        }
        return new OrderDetailBinding(component, view);
      }
      case  33:{
        if (!"layout/fragment_orders_details_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_orders_details_end is invalid. Received: " + tag);
        }
        return new OrderDetailsBinding(component, view);
      }
      case  34:{
        if (!"layout/fragment_otp_verify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
        }
        return new LoginSignupBinding2(component, view);
      }
      case  35:{
        if (!"layout/fragment_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        return new PaymentMethodBinding(component, view);
      }
      case  36:{
        if (!"layout/fragment_payment_method_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_method_end is invalid. Received: " + tag);
        }
        return new PaymentSummaryBinding(component, view);
      }
      case  37:{
        if (!"layout/fragment_payment_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        return new PaymentBindingImpl(component, view);
      }
      case  38:{
        if (!"layout/fragment_payment_status_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_status_end is invalid. Received: " + tag);
        }
        return new PaymentItemBinding(component, view);
      }
      case  39:{
        if (!"layout/fragment_place_enter_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_place_enter_location is invalid. Received: " + tag);
        }
        return new EnterLocationBinding(component, view);
      }
      case  40:{
        if (!"layout/fragment_privacy_and_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_privacy_and_terms is invalid. Received: " + tag);
        }
        return new ItemStoreInfoBinding(component, view);
      }
      case  41:{
        if (!"layout/fragment_product_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
        return new SearchProductBinding(component, view);
      }
      case  42:{
        if (!"layout/fragment_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        return new LoginFormBinding2(component, view);
      }
      case  43:{
        if (!"layout/fragment_rate_and_feedback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rate_and_feedback is invalid. Received: " + tag);
        }
        return new RatingDetailBinding(component, view);
      }
      case  44:{
        if (!"layout/fragment_returns_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_returns is invalid. Received: " + tag);
        }
        return new ShimmerListBindingImpl(component, view);
      }
      case  45:{
        if (!"layout/fragment_rewards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        return new RewardsBinding(component, view);
      }
      case  46:{
        if (!"layout/fragment_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        return new UserDetailsSideMenuBinding(component, view);
      }
      case  47:{
        if (!"layout/fragment_share_and_earn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_share_and_earn is invalid. Received: " + tag);
        }
        return new OrderDetailBinding2(component, view);
      }
      case  48:{
        if (!"layout/fragment_sign_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        return new LoginSignupBinding3(component, view);
      }
      case  49:{
        if (!"layout/fragment_store_collection_big_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_collection_big_list is invalid. Received: " + tag);
        }
        return new HomeHeaderBinding(component, view);
      }
      // Case 50 is the highest number this method handles. Local number 51 is sent to the second
      // group because (51 - 1) / 50 = 1, while (50 - 1) / 50 = 0 keeps 50 here.
      case  50:{
        if (!"layout/fragment_store_collection_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_collection_container is invalid. Received: " + tag);
        }
        return new ShimmerBindingImpl(component, view);
      }
    }
    // Reached only when the local number has no case in this group. getDataBinder sends only 1 to
    // 50 here, so with the current table this is not hit.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 66, using the same tag-checking pattern as the
   * first group. Two layouts here accept more than one tag and pick the binding class from the
   * layout-direction resource qualifier that produced the view.
   */
  private final ViewDataBinding createBindingFromGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This group is reached when (localizedLayoutId - 1) / 50 equals 1, which covers 51 to 100.
    // Only 51 to 66 have cases.
    switch(localizedLayoutId) {
      // First case of the second group. Its number is 51 because the table entry for
      // fragment_store_collection_list_end is 51.
      case  51:{
        if (!"layout/fragment_store_collection_list_end_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_collection_list_end is invalid. Received: " + tag);
        }
        return new CollectionBinding(component, view);
      }
      case  52:{
        if (!"layout/fragment_store_collection_small_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_collection_small_list is invalid. Received: " + tag);
        }
        return new CollectionBinding2(component, view);
      }
      case  53:{
        if (!"layout/fragment_store_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
        }
        return new HomeFragmentBinding(component, view);
      }
      case  54:{
        if (!"layout/fragment_store_details_traditional_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_details_traditional is invalid. Received: " + tag);
        }
        return new StoreDetailsBinding(component, view);
      }
      case  55:{
        if (!"layout/fragment_store_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        return new HomeFragmentBindingImpl(component, view);
      }
      case  56:{
        if (!"layout/fragment_store_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
        }
        return new StoreSearchBinding2(component, view);
      }
      case  57:{
        if (!"layout/fragment_support_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        return new ShimmerActionBarBindingImpl(component, view);
      }
      case  58:{
        if (!"layout/fragment_support_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
        }
        return new ShimmerListBinding3(component, view);
      }
      case  59:{
        if (!"layout/fragment_user_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        return new NavigationDrawerBinding(component, view);
      }
      case  60:{
        if (!"layout/fragment_wallet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        return new WalletBinding(component, view);
      }
      // row_cart_address has no plain "layout/" tag accepted. The view's tag must name one of the
      // two direction-qualified folders. "layout-ldrtl" (right-to-left layout direction) yields
      // CartSummaryBindingImpl, and "layout-ldltr" (left-to-right) yields CartItemBindingImpl. The
      // checks compare for exact equality, so their order does not change the result.
      case  61:{
        if ("layout-ldrtl/row_cart_address_0".equals(tag)) {
          return new CartSummaryBindingImpl(component, view);
        }
        if ("layout-ldltr/row_cart_address_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        // Reached for any tag that matches neither direction variant, including a plain
        // "layout/row_cart_address_0" string.
        throw new IllegalArgumentException("The tag for row_cart_address is invalid. Received: " + tag);
      }
      case  62:{
        if (!"layout/share_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for share_order is invalid. Received: " + tag);
        }
        return new PaymentImageBinding(component, view);
      }
      // store_details_view accepts three tags: the default folder gives StoreItemBinding2,
      // right-to-left gives StoreItemBinding4, and left-to-right gives StoreItemBinding3. The
      // binding class therefore depends on which resource variant Android inflated for the current
      // configuration.
      case  63:{
        if ("layout/store_details_view_0".equals(tag)) {
          return new StoreItemBinding2(component, view);
        }
        if ("layout-ldrtl/store_details_view_0".equals(tag)) {
          return new StoreItemBinding4(component, view);
        }
        if ("layout-ldltr/store_details_view_0".equals(tag)) {
          return new StoreItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_details_view is invalid. Received: " + tag);
      }
      // Local number 64 returns CartItemBinding, which is a different class from the
      // CartItemBindingImpl returned for the left-to-right row_cart_address variant in case 61.
      case  64:{
        if (!"layout/user_details_heading_logged_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_details_heading_logged_in is invalid. Received: " + tag);
        }
        return new CartItemBinding(component, view);
      }
      case  65:{
        if (!"layout/user_details_heading_logged_out_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_details_heading_logged_out is invalid. Received: " + tag);
        }
        return new SingleTextBinding(component, view);
      }
      // Case 66 is the last and highest entry in layoutIds. A layout added to the table after it
      // needs a matching case in this method, or lookups for it fall through to null.
      case  66:{
        if (!"layout/welcome_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for welcome_screen is invalid. Received: " + tag);
        }
        return new WelcomeBindingImpl(component, view);
      }
    }
    // Returned when the local number has no case in this group. With the current table, only
    // numbers 67 to 100 could reach this line, and none of them exist.
    return null;
  }

  /**
   * Supplies other mappers that the data binding runtime can also consult for layouts this class
   * does not know. Here the list always has exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl inside
    // this class refers to this class itself, not to the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main lookup for a single root view. It translates the resource id through layoutIds, requires
   * a non-null tag on the view, then chooses a factory method by block of 50. For example,
   * fragment_store_list maps to 55, (55 - 1) / 50 = 1, so createBindingFromGroupTwo builds a
   * HomeFragmentBindingImpl if the tag is "layout/fragment_store_list_0". An unknown resource id
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not in the table, which skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined. The factory methods compare this value with fixed
      // strings to choose and validate the binding class.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException here. A present but wrong tag throws
      // IllegalArgumentException inside the factory method, so the two failures can be told apart
      // by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local numbers 1 to 50. For example, number 1 gives (1 - 1) / 50 = 0 and
        // number 50 gives 49 / 50 = 0.
        case 0:  {
          return createBindingFromGroupOne(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. Integer division gives 50 / 50 = 1 for 51 and 65 / 50 = 1 for
        // 66. Since the table's values stop at 66, no other block can occur.
        case 1:  {
          return createBindingFromGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts missing from layoutIds, and also when a factory method finds no case
    // for the number.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. A null or empty array returns null at
   * once. For a known layout, it throws only if the first view has no tag. In every other case it
   * returns null, because no factory method is called here, whatever the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup matches the single-view overload, so the same resource ids are treated as known.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The tags of any other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding for any
    // layout in the table.
    return null;
  }
}
