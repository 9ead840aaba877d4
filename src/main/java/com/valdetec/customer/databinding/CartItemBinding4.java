/*
 * Holds typed references to a cart row's icon image and its title, price and quantity text views,
 * and declares the hook for attaching an AddToCartPresenter. A concrete subclass passes the row's
 * views to the constructor and must implement setCartViewModel.
 */
package com.valdetec.customer.databinding;

import android.view.View;

public abstract class CartItemBinding4 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView titleText;
    /**
     * Starts as null and nothing in this class assigns it, so only a subclass can put a presenter
     * here.
     */
    protected com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter cartViewModel;
    protected CartItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView iconImage
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.view.View separator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.titleText = titleText;
    }
    /**
     * Abstract, so each concrete cart row binding decides how the presenter is stored and when its
     * views are rebound.
     */
    public abstract void setCartViewModel(com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter CartViewModel);
}
