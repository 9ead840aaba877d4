/*
 * Abstract data-binding base for a cart row: it keeps the name, price and total text views as
 * public fields. It also holds the cart presenter variable, which a concrete subclass assigns
 * through setCart.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.my_cart.CartPresenter;

public abstract class CartItemBinding3 extends ViewDataBinding {

  public final TextView nameText;

  public final TextView priceText;

  public final TextView totalText;

  protected CartPresenter cart;

  protected CartItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameText, TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public abstract void setCart(@Nullable CartPresenter cart);
}
