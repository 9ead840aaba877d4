/*
 * Abstract data binding base that exposes a shimmer loading layout, a content ConstraintLayout and
 * an Epoxy list, with a protected OrderListPresenter slot. The constructor stores these three
 * views and keeps no field for the TextView it receives.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.cart.items.OrderListPresenter;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  public final ShimmerFrameLayout loadingShimmer;

  public final ConstraintLayout contentLayout;

  public final EpoxyRecyclerView recyclerList;

  /**
   * This class never assigns the presenter slot, so it starts out null.
   */
  protected OrderListPresenter mListState;

  protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout loadingShimmer, ConstraintLayout contentLayout,
      EpoxyRecyclerView recyclerList, TextView sub) {
    // The superclass receives the binding component, the root view and the number of observable
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingShimmer = loadingShimmer;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
  }
}
