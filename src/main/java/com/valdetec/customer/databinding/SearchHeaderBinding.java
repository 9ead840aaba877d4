/*
 * Exposes a search header's container, back icon, MotionLayout, search view and two heading texts,
 * with a protected SearchViewModel slot for a subclass to bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.search.SearchViewModel;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  // views
  public final LinearLayout mHeaderContainer;

  public final ImageView mBackIcon;

  public final MotionLayout mMotionLayout;

  public final StoreTypeSearchView mSearchView;

  public final TextView mHeadingText;

  public final TextView mSubheadingText;

  // variables
  protected SearchViewModel mViewModel;

  protected SearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clActionBar, LinearLayout llSubLytIndicator,
      ImageView ivNavigationIcon, MotionLayout motionLayout, EpoxyRecyclerView rvStores,
      StoreTypeSearchView searchCross, TextView tvStoreHeading, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    // Handles are named by role, not by parameter: clActionBar becomes mHeaderContainer,
    // ivNavigationIcon mBackIcon, searchCross mSearchView, tvStoreHeading mHeadingText and
    // textView8 mSubheadingText. Both heading parameters are TextViews, so passing them in swapped
    // order would silently swap the two handles.
    this.mHeaderContainer = clActionBar;
    this.mBackIcon = ivNavigationIcon;
    this.mMotionLayout = motionLayout;
    this.mSearchView = searchCross;
    this.mHeadingText = tvStoreHeading;
    this.mSubheadingText = textView8;
  }
}
