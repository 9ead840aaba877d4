/*
 * Declares the view references for a payment status layout that has a MotionLayout root, plus a
 * protected slot for a CheckoutPresenter. A concrete subclass hands thirteen views to the
 * constructor. Only six are kept as public fields: total price, motion layout, container, divider,
 * the add-more-items text and the status text. The loading animation, dotted text, guideline,
 * estimated-time, note, subtitle and space views are accepted but not stored.
 */
package com.valdetec.customer.databinding;

import android.view.View;

public abstract class PaymentBinding3 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView addMoreItemsToYouCart;
    public final android.widget.LinearLayout containerLayout;
    public final android.view.View dividerView;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.TextView statusView;
    public final android.widget.TextView totalPrice;
    /**
     * Protected and never assigned in this class, and no setter is declared here, so only a
     * subclass can fill it.
     */
    protected com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter paymentViewModel;
    protected PaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingView
        , android.widget.TextView totalPrice
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.valdetec.customer.ui.custom.DottedTextView dottedTextView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.LinearLayout containerLayout
        , android.view.View dividerView
        , android.widget.TextView estimatedTimeView
        , android.widget.TextView addMoreItemsToYouCart
        , android.widget.TextView noteView
        , android.widget.TextView subtitleText
        , android.widget.TextView statusView
        , android.view.View spaceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalPrice = totalPrice;
        this.motionLayout = motionLayout;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.addMoreItemsToYouCart = addMoreItemsToYouCart;
        this.statusView = statusView;
    }
}
