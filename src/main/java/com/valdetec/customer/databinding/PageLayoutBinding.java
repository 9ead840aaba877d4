/*
 * Abstract base for a wallet page binding. It keeps five of its views in public fields and gives
 * subclasses an mViewModel slot of type WalletViewModel.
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

import com.valdetec.customer.ui.wallet.WalletViewModel;

public abstract class PageLayoutBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView footerText;

  protected WalletViewModel mViewModel;

  /**
   * Views are matched by position, not by parameter name: imageView2 becomes imageView,
   * progressLayout becomes titleText, selectedPlanView becomes subtitleText, textView becomes
   * priceText, and titleText becomes footerText. The remaining parameters are not stored.
   */
  protected PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ConstraintLayout errorLayout, Guideline guideline3,
      ImageView imageView, ImageView imageView2, RecyclerView planListView,
      TextView progressLayout, TextView selectedPlanView, TextView subtitleText, TextView textView,
      TextView titleText, LinearLayout titleText2, LinearLayout titleText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView2;
    this.titleText = progressLayout;
    this.subtitleText = selectedPlanView;
    this.priceText = textView;
    this.footerText = titleText;
  }
}
