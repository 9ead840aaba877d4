/*
 * Declares a binding base that holds a MotionLayout, an icon, an EpoxyRecyclerView for payment
 * methods and two text views, plus a PaymentViewModel slot. A subclass passes the views in and
 * assigns the view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EpoxyRecyclerView methodsList;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class sets it, so it stays null until a subclass assigns it.
     */
    protected com.valdetec.customer.ui.payment.summary.PaymentViewModel viewModel;

    /**
     * All five views passed in are stored as fields, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, ImageView iconView, EpoxyRecyclerView methodsList, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.methodsList = methodsList;
        this.motionLayout = motionLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
