/*
 * Abstract data-binding base for a list screen holding a shimmer loading view, a recycler view and
 * a swipe-refresh layout, plus the FirstLandingViewModel that subclasses such as HomeListBinding
 * assign in setViewModel and read while binding.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;

public abstract class HomeListBaseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout loadingView;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until a subclass's setViewModel runs.
     */
    protected FirstLandingViewModel viewModel;

    protected HomeListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ShimmerFrameLayout loadingView
            , EpoxyRecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
