/*
 * Abstract data-binding base for a layout that exposes a container and three text views and holds
 * a ClearCartViewModel; subclasses such as RateUsBinding find the views, store them through this
 * constructor, and implement setItem to push the model's text into those views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;

public abstract class CartItemBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView quantityView;
    /**
     * Assigned by subclass setItem implementations and read during their binding pass; stays null
     * until setItem is called.
     */
    protected ClearCartViewModel item;

    protected CartItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleView
            , TextView priceView
            , ImageView ivRateUsImage
            , LinearLayout llRateusContainer
            , ConstraintLayout rateUsFirstPage
            , TextView quantityView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
    }

    public abstract void setItem(ClearCartViewModel item);
}
