/*
 * Abstract data-binding base for a home layout. It stores nine views: address, delivery, header
 * and promo texts, a banner image, a root layout, a shimmer placeholder, a store RecyclerView and
 * a StoreTypeSearchView. It also leaves a CategoriesPresenter slot for subclasses. The constructor
 * hands the binding component, root and local field count to ViewDataBinding before storing the
 * views in final fields, so each is set exactly once.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.section.CategoriesPresenter;

public abstract class HomeBinding extends ViewDataBinding {
    public final TextView addressText;

    public final ImageView bannerImage;

    public final TextView deliveryText;

    public final TextView headerText;

    public final TextView promoText;

    public final ConstraintLayout rootLayout;

    public final StoreTypeSearchView searchView;

    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView storeList;

    protected CategoriesPresenter viewModel;

    /**
     * A subclass must pass the fourteen views in this exact order, with rootLayout third and
     * promoText last, because each field is filled from a fixed parameter position.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ConstraintLayout constraintLayout, ConstraintLayout rootLayout, ImageView imageView3, ImageView chevronImage, ImageView bannerImage, ShimmerFrameLayout shimmerLayout, RecyclerView storeList, StoreTypeSearchView searchView, TextView headerText, TextView subHeaderText, TextView addressText, TextView deliveryText, TextView promoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.shimmerLayout = shimmerLayout;
        this.storeList = storeList;
        this.searchView = searchView;
        this.headerText = headerText;
        this.addressText = addressText;
        this.deliveryText = deliveryText;
        this.promoText = promoText;
    }



}
