/*
 * Abstract data-binding base for a payment detail layout: the constructor receives the layout's
 * views from a subclass and keeps them in public final fields, including a MotionLayout, a
 * DottedTextView, a container and a set of text views and dividers, so callers can reach them
 * directly. It also holds a CheckoutPresenter for subclasses to set and bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valdetec.customer.ui.custom.DottedTextView;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;

public abstract class PaymentDetailBaseBinding extends ViewDataBinding {
    public final TextView labelView;
    public final MotionLayout motionLayout;
    public final DottedTextView dottedView;
    public final LinearLayout containerLayout;
    public final View dividerView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView codeView;
    public final TextView noteView;
    public final View bottomDividerView;
    /**
     * Nothing in this class assigns or reads it; that is left to subclasses, so it stays null
     * until one does.
     */
    protected CheckoutPresenter viewModel;

    protected PaymentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView successView
            , TextView labelView
            , MotionLayout motionLayout
            , DottedTextView dottedView
            , Guideline guideline2
            , LinearLayout llHeader
            , LinearLayout containerLayout
            , View dividerView
            , TextView amountView
            , TextView dateView
            , TextView statusView
            , TextView codeView
            , TextView noteView
            , View bottomDividerView) {
        // localFieldCount is the number of observable slots the subclass will register, and is
        // passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.motionLayout = motionLayout;
        this.dottedView = dottedView;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.codeView = codeView;
        this.noteView = noteView;
        this.bottomDividerView = bottomDividerView;
    }
}
