/*
 * Holds typed handles to a card layout's image, title, subtitle and footer views, so callers and
 * subclasses reach them without id lookups, plus a protected MyAddressViewModel slot for a
 * subclass to bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.ui.address2.MyAddressViewModel;

public abstract class CardListBinding extends ViewDataBinding {
  // views
  public final ImageView mImage;

  public final TextView mTitleText;

  public final TextView mSubtitleText;

  public final TextView mFooterText;

  // variables
  protected MyAddressViewModel mViewModel;

  protected CardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButton, ConstraintLayout containerContent,
      Guideline guideline, ImageView loading, ImageView image, RecyclerView subList,
      TextView titleText, TextView secondaryTitle, TextView subtitleText, TextView footerText) {
    // The base constructor runs first and records the binding component, the root view and how
    // many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = image;
    this.mTitleText = titleText;
    this.mSubtitleText = subtitleText;
    this.mFooterText = footerText;
  }
}
