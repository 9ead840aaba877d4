/*
 * Holds the views of a store list row and declares setStoreViewModel for attaching a
 * StoreViewModel. The row's views are a logo image, rating view, content layout, two text views,
 * ribbon and divider. A concrete subclass passes twelve views to the constructor. The three
 * barriers and two guidelines are ConstraintLayout helpers and are not stored, leaving seven
 * public fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;

public abstract class StoreItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.ImageView logoImageView;
    public final com.valdetec.customer.ui.custom.RatingStoreView ratingStoreView;
    public final com.valdetec.customer.ui.custom.RibbonView ribbonView;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * Left null here, since this class never assigns it, so filling it is up to the subclass.
     */
    protected com.valdetec.customer.ui.home.banner.StoreViewModel storeViewModel;
    protected StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , androidx.constraintlayout.widget.Barrier secondBarrier
        , androidx.constraintlayout.widget.Barrier endBarrier
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView logoImageView
        , com.valdetec.customer.ui.custom.RatingStoreView ratingStoreView
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , com.valdetec.customer.ui.custom.RibbonView ribbonView
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.ratingStoreView = ratingStoreView;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.ribbonView = ribbonView;
        this.divider = divider;
    }
    /**
     * Abstract, so each concrete store row binding decides how the view model is stored and when
     * its views are rebound.
     */
    public abstract void setStoreViewModel(com.valdetec.customer.ui.home.banner.StoreViewModel StoreViewModel);
}
