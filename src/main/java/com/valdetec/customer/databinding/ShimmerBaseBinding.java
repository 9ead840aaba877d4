/*
 * Abstract data-binding base for a layout with a container and a shimmer loading view, holding a
 * DialogViewModel that subclasses assign and bind; the constructor only stores the two views
 * passed in.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.home.completion.DialogViewModel;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ShimmerFrameLayout loadingView;
    protected DialogViewModel viewModel;

    protected ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , ShimmerFrameLayout loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
    }
}
