/*
 * Gives a home screen's code typed access to sixteen of its views, among them the app bar,
 * coordinator, category scroller, search view, two shimmer placeholders, loading animation and
 * veg-only switch, plus the included search item's own binding. A protected StoreViewModel slot is
 * left for a subclass to bind. The class only stores handles; it neither observes data nor updates
 * views itself.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.custom.VegOnlySwitchView;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
  // views
  public final LottieAnimationView mLoadingAnimation;

  public final AppBarLayout mAppBar;

  public final LinearLayout mToolbarContainer;

  public final CoordinatorLayout mCoordinator;

  public final CustomHorizotalScrollView mCategoryScroll;

  public final ImageView mNavigationIcon;

  public final ConstraintLayout mActionBar;

  public final StoreTypeSearchView mSearchView;

  public final ShimmerFrameLayout mStoreShimmer;

  public final ConstraintLayout mContentContainer;

  /**
   * Nested binding for the included store item layout; that layout's views and variables are
   * reached through it, not through this class.
   */
  public final StoreItemBinding mSearchBinding;

  public final TextView mStoreHeading;

  public final TextView mSearchHeading;

  public final ShimmerFrameLayout mSearchShimmer;

  public final TextView mTitleText;

  public final VegOnlySwitchView mVegOnlySwitch;

  // variables
  protected StoreViewModel mViewModel;

  protected HomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingAnimation, AppBarLayout appbar,
      LinearLayout clActionBar, LinearLayout contentContainer,
      LinearLayout mainContentLinearLayout, CollapsingToolbarLayout collapsing, CoordinatorLayout coordinator,
      CustomHorizotalScrollView categoryScroll, ImageView ivNavigationIcon,
      ConstraintLayout constraintLayout10, EpoxyRecyclerView rvInsideStoreDetails,
      StoreTypeSearchView storeListSearchView, ShimmerFrameLayout shimmer,
      ConstraintLayout clSearchContainer, StoreItemBinding searchItem, TextView storeHeading,
      TextView searchHeading, ShimmerFrameLayout shimmerSearch, TextView textView3,
      VegOnlySwitchView vegOnlySwitch) {
    // The base constructor runs first and takes the root view and the number of observable slots a
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadingAnimation = loadingAnimation;
    this.mAppBar = appbar;
    // Several handles take another name than their parameter: contentContainer becomes
    // mToolbarContainer, constraintLayout10 mActionBar, clSearchContainer mContentContainer and
    // textView3 mTitleText, so the clActionBar parameter is not the mActionBar field.
    this.mToolbarContainer = contentContainer;
    this.mCoordinator = coordinator;
    this.mCategoryScroll = categoryScroll;
    this.mNavigationIcon = ivNavigationIcon;
    this.mActionBar = constraintLayout10;
    this.mSearchView = storeListSearchView;
    this.mStoreShimmer = shimmer;
    this.mContentContainer = clSearchContainer;
    this.mSearchBinding = searchItem;
    this.mStoreHeading = storeHeading;
    this.mSearchHeading = searchHeading;
    this.mSearchShimmer = shimmerSearch;
    this.mTitleText = textView3;
    this.mVegOnlySwitch = vegOnlySwitch;
  }
}
