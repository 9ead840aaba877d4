/*
 * Holds the view references for a home-section layout, filled in by subclass constructors, and a
 * DialogViewModel field that subclasses can bind from.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.home.completion.DialogViewModel;

public abstract class HomeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView badgeText;

  /**
   * Nothing in this class assigns this field, so it stays null until a subclass sets it.
   */
  protected DialogViewModel sectionStyle;

  protected HomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView primaryImage, ImageView secondaryImage,
      EpoxyRecyclerView epoxyRecyclerView, TextView titleText, TextView subtitleText,
      TextView badgeText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
  }
}
