/*
 * Abstract binding base for a favorites layout. It passes the binding component, the root and the
 * observable slot count to ViewDataBinding, and keeps six of the given views as public final
 * fields for direct use.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.storelist.FavoritesViewModel;

abstract public class FragmentFavoritesBinding extends ViewDataBinding {
    // views
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.ImageView imageView;
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    // variables
    protected FavoritesViewModel mListPresenter;

    /**
     * Of the views passed in, toolbarLayout, containerLayout, gl, ivLableImage, footerLayout and
     * labelText are not stored, so they cannot be reached through this class.
     */
    protected FragmentFavoritesBinding(Object bindingComponent, View root
        , int localFieldCount, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.LinearLayout toolbarLayout, androidx.constraintlayout.widget.ConstraintLayout containerLayout, androidx.constraintlayout.widget.Guideline gl, android.widget.ImageView ivLableImage, android.widget.ImageView imageView, android.widget.LinearLayout footerLayout, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, android.widget.TextView labelText, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText) {
        // localFieldCount is the number of observable slots the concrete binding registers.
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
