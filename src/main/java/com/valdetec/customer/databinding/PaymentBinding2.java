/*
 * Abstract binding base for a payment summary layout. It keeps the MotionLayout, the icon image
 * and the list view as public final fields after ViewDataBinding setup.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.payment.summary.PaymentViewModel;

abstract public class PaymentBinding2 extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    // variables
    protected PaymentViewModel mPaymentHandler;
    public final android.widget.ImageView iconImage;

    /**
     * titleText and totalText are accepted but not stored, and mPaymentHandler is not assigned
     * here.
     */
    protected PaymentBinding2(Object bindingComponent, View root
        , int localFieldCount, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.ImageView iconImage, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;

    }
}
