/*
 * Declares a binding base class for a card layout. It stores twelve of the sixteen views its
 * constructor receives, among them a MotionLayout and several text views for contact, payment and
 * quantity details, and holds a SubscriptionPresenter slot for subclasses.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;

public abstract class HomeCardBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivIcon;
    /**
     * Typed as a TextView despite its prefix, so callers set text on it rather than an image.
     */
    public final android.widget.TextView ivName;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvMobile;
    public final android.widget.TextView tvPayment;
    public final android.widget.TextView tvQuantity;
    public final android.widget.TextView tvSubscriptionInfo;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvTotalQuantity;
    /**
     * Protected and not assigned in this class; it remains null until a subclass fills it.
     */
    protected SubscriptionPresenter viewModel;

    protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clOrderInfo
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivIcon
        , android.widget.TextView ivName
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.airbnb.epoxy.EpoxyRecyclerView products
        , android.widget.TextView tvEmail
        , android.widget.TextView tvMobile
        , android.widget.TextView tvPayment
        , android.widget.TextView tvQuantity
        , android.widget.TextView tvSubscriptionInfo
        , android.widget.TextView tvTotal
        , android.widget.TextView tvTotalQuantity
    ) {
        // The count of observable local fields goes to the parent as given.
        super(_bindingComponent, _root, _localFieldCount);
        // cardView, clContent, clOrderInfo and products are received but not kept as fields, so
        // subclasses have no field access to them.
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivIcon = ivIcon;
        this.ivName = ivName;
        this.motionLayout = motionLayout;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvPayment = tvPayment;
        this.tvQuantity = tvQuantity;
        this.tvSubscriptionInfo = tvSubscriptionInfo;
        this.tvTotal = tvTotal;
        this.tvTotalQuantity = tvTotalQuantity;
    }

}
