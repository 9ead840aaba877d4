/*
 * Holds the views of a collapsing header layout: title, subtitle and description text views and a
 * shimmer container are public final fields, with a HomeViewModel slot for a subclass to set.
 * Setup only passes the binding component, root and observed-field count to ViewDataBinding and
 * stores the kept views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.home.store.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ShimmerFrameLayout shimmerLayout;

    protected HomeViewModel viewModel;

    /**
     * The app bar, collapsing toolbar, motionLayout and EpoxyRecyclerView arguments keep their
     * places in the parameter order, but no field keeps them.
     */
    protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout motionLayout,
        EpoxyRecyclerView epoxyRecyclerView, TextView titleText, TextView subtitleText,
        TextView descriptionText, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.shimmerLayout = shimmerLayout;
    }
}
