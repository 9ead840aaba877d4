/*
 * Base for item bindings over a SessionExpiredViewModel: exposes the name, price, offer and
 * description text views and leaves setViewModel abstract, which HomeItemCardBinding implements.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.home.events.SessionExpiredViewModel;

public abstract class HomeItemBinding extends ViewDataBinding {
  // views
  public final TextView mNameText;

  public final TextView mPriceText;

  public final TextView mOfferText;

  public final TextView mDescriptionText;

  // variables
  protected SessionExpiredViewModel mViewModel;

  protected HomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TextView nameText, TextView priceText,
      TextView offerText, TextView descriptionText, View view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNameText = nameText;
    this.mPriceText = priceText;
    this.mOfferText = offerText;
    this.mDescriptionText = descriptionText;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind so the texts
   * refresh.
   */
  public abstract void setViewModel(SessionExpiredViewModel viewModel);
}
