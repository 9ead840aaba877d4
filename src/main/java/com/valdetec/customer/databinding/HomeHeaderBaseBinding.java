/*
 * Holds four of the eight views a concrete binding passes in, plus a DialogViewModel slot; the
 * subclass supplies the views in constructor order and must implement setViewModel, the only
 * public way this class offers to assign the model.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.home.completion.DialogViewModel;

/**
 * Base binding for the header layout bound to a DialogViewModel. Only the views that the bound
 * subclass writes are kept; clActionBar, ivNavigationIconTop, rvCollectionList and topActionBasr
 * are not stored.
 */
public abstract class HomeHeaderBaseBinding extends ViewDataBinding {
    public final MotionLayout motionLayout;

    public final ImageView imageView;

    public final ImageView actionIcon;

    public final TextView hintView;

    /**
     * Null until a subclass assigns it.
     */
    protected DialogViewModel viewModel;

    /**
     * imageView and actionIcon are adjacent parameters of the same type, so passing them in
     * swapped order still compiles but attaches each view to the other field.
     */
    protected HomeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clActionBar, MotionLayout motionLayout, ImageView imageView,
        ImageView actionIcon, ImageView ivNavigationIconTop, EpoxyRecyclerView rvCollectionList,
        LinearLayout topActionBasr, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
        this.imageView = imageView;
        this.actionIcon = actionIcon;
        this.hintView = hintView;
    }

    public abstract void setViewModel(DialogViewModel viewModel);
}
