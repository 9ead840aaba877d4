/*
 * Abstract binding base for a layout with a MotionLayout, two images and a title. The constructor
 * hands setup to ViewDataBinding and exposes those four views as public final fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.home.completion.DialogViewModel;

abstract public class HomeBinding3 extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;
    public final android.widget.TextView titleText;
    // variables
    protected DialogViewModel mHomeHandler;

    /**
     * rvLayout, ivLableImage, rv and footerLayout are accepted but not kept, so they cannot be
     * reached from here.
     */
    protected HomeBinding3(Object bindingComponent, View root
        , int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rvLayout, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView ivLableImage, com.airbnb.epoxy.EpoxyRecyclerView rv, android.widget.LinearLayout footerLayout, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
    }
}
