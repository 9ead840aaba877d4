/*
 * Abstract data binding base that exposes a shimmer loading layout and an Epoxy list, with a
 * protected ReturnsViewModel slot. The constructor stores only these two views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.returns.ReturnsViewModel;

public abstract class ShimmerEpoxyBinding extends ViewDataBinding {
  public final ShimmerFrameLayout loadingShimmer;

  public final EpoxyRecyclerView recyclerList;

  /**
   * This class never assigns the slot, so it starts out null.
   */
  protected ReturnsViewModel mPresenter;

  protected ShimmerEpoxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout loadingShimmer, EpoxyRecyclerView recyclerList, TextView sub) {
    // The superclass receives the binding component, the root view and the number of observable
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingShimmer = loadingShimmer;
    this.recyclerList = recyclerList;
  }
}
