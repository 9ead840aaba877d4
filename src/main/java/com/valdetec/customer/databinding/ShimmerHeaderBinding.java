/*
 * Holds the views of an about header layout: two ConstraintLayouts, a shimmer container, an image
 * and five text views are public final fields. The AboutUsViewModel slot is assigned by
 * ShimmerDetailBindingImpl in setViewModel and read in its executeBindings.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;

public abstract class ShimmerHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout actionBar;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView headingText;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;

    protected AboutUsViewModel viewModel;

    /**
     * Fields do not take their same-named arguments: actionBar comes from footerSection and
     * subtitleText from subtitleText2. clActionBar, the subtitleText argument, imageView2 and
     * view35 are accepted but not kept.
     */
    protected ShimmerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clActionBar, ConstraintLayout footerSection, ConstraintLayout rootLayout,
        ImageView imageView, TextView titleText, TextView subtitleText, ImageView imageView2,
        ShimmerFrameLayout shimmerLayout, TextView subtitleText2, TextView descriptionText,
        TextView footerText, TextView headingText, View view35) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = footerSection;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.shimmerLayout = shimmerLayout;
        this.subtitleText = subtitleText2;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.headingText = headingText;
    }
}
