/*
 * Base binding for a MotionLayout screen: the constructor hands the binding arguments to
 * ViewDataBinding, and callers reach the MotionLayout through the motionLayout field.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;

    protected MotionLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container, MotionLayout motionLayout, ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
    }
}
