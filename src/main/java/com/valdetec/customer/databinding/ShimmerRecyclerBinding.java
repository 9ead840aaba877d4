/*
 * Abstract data binding base that exposes an icon ImageView, an Epoxy list and a shimmer loading
 * layout, with a protected SupportViewModel slot. The constructor stores only these three of the
 * five views it receives.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.support.SupportViewModel;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final EpoxyRecyclerView recyclerList;

  public final ShimmerFrameLayout loadingShimmer;

  /**
   * This class never assigns the view-model slot, so it starts out null.
   */
  protected SupportViewModel mViewModel;

  protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconText, ImageView iconImage, EpoxyRecyclerView recyclerList,
      TextView title, ShimmerFrameLayout loadingShimmer) {
    // The superclass receives the binding component, the root view and the number of observable
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.loadingShimmer = loadingShimmer;
  }
}
