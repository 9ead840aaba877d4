/*
 * Abstract data binding base that keeps final references to nine views of a home layout, including
 * a MotionLayout, a horizontal category scroller and an Epoxy list, plus a protected HomeViewModel
 * slot. A subclass supplies the inflated views through the constructor.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;
import com.valdetec.customer.ui.home.category.HomeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {
  public final LinearLayout tabsContainer;

  public final LinearLayout bottomBar;

  public final CustomHorizotalScrollView categoryScroll;

  public final ImageView marker;

  public final MotionLayout motionLayout;

  public final EpoxyRecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * This class never assigns the view-model slot, so it starts out null.
   */
  protected HomeViewModel mHomeState;

  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabsContainer, LinearLayout bottomBar,
      CustomHorizotalScrollView categoryScroll, LinearLayout mv3,
      ImageView marker, MotionLayout motionLayout, EpoxyRecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView countText) {
    // The superclass receives the binding component, the root view and the number of observable
    // slots that a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsContainer = tabsContainer;
    this.bottomBar = bottomBar;
    this.categoryScroll = categoryScroll;
    this.marker = marker;
    this.motionLayout = motionLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
