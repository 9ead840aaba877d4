/*
 * Abstract data binding base for a cart screen. It holds final references to the cart views, an
 * included toolbar binding and a protected CartPresenter slot, and a subclass passes the inflated
 * views in. The constructor keeps eighteen of the references it receives as public fields; some
 * fields take parameters whose names differ.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.my_cart.CartPresenter;

public abstract class MyCartBinding extends ViewDataBinding {
  public final CartItemBinding3 includedToolbar;

  public final TextView titleText;

  public final ConstraintLayout cartContainer;

  public final LinearLayout checkoutBar;

  public final CardView summaryCard;

  public final TextView totalText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout emptyLayout;

  public final ConstraintLayout contentLayout;

  public final EpoxyRecyclerView itemList;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView shippingText;

  public final TextView deliveryText;

  public final ShimmerFrameLayout loadingShimmer;

  public final TextView checkoutText;

  /**
   * This class never assigns the presenter slot, so it starts out null.
   */
  protected CartPresenter mCartViewModel;

  protected MyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartItemBinding3 includedToolbar, Barrier end, TextView flag,
      ConstraintLayout cartContainer, LinearLayout checkoutBar,
      CardView summaryCard, TextView totalText, Guideline top, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout emptyLayout,
      ConstraintLayout main, ConstraintLayout contentLayout, EpoxyRecyclerView item,
      TextView priceTxt, TextView discountTxt, TextView shippingText, TextView deliveryTxt,
      ShimmerFrameLayout loadingShimmer, TextView itemsText, View divider) {
    // The superclass receives the binding component, the root view and the number of observable
    // slots that a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // titleText is the view passed as flag, itemList the one passed as item, and checkoutText the
    // one passed as itemsText. Callers must follow parameter order, not field names.
    this.titleText = flag;
    this.cartContainer = cartContainer;
    this.checkoutBar = checkoutBar;
    this.summaryCard = summaryCard;
    this.totalText = totalText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.itemList = item;
    this.priceText = priceTxt;
    this.discountText = discountTxt;
    this.shippingText = shippingText;
    this.deliveryText = deliveryTxt;
    this.loadingShimmer = loadingShimmer;
    this.checkoutText = itemsText;
  }
}
