/*
 * Keeps four of the views handed in by a concrete binding, plus a PrivacyViewModel slot that the
 * subclass fills; ViewDataBinding receives the root and the observable count before any field is
 * set.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.deeplink.PrivacyViewModel;

public abstract class FragmentPrivacyAndTermsBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView labelText;

    public final LinearLayout listLayout;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * No setter is declared here, so this stays null until a subclass assigns it.
     */
    protected PrivacyViewModel viewModel;

    /**
     * Two parameters carry shimmer names. The field shimmerLayout receives shimmerLayoutLocal, the
     * ShimmerFrameLayout, not the LinearLayout parameter called shimmerLayout.
     */
    protected FragmentPrivacyAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shimmerLayout, LinearLayout listLayout, ImageView iconImage, TextView labelText, TextView valueText, ShimmerFrameLayout shimmerLayoutLocal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.iconImage = iconImage;
        // valueText is dropped: unlike labelText it gets no field, so it can be reached only
        // through the root view.
        this.labelText = labelText;
        this.shimmerLayout = shimmerLayoutLocal;
    }

}
