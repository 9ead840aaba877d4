/*
 * Abstract binding base for a screen with an Epoxy list, a shimmer placeholder, a title and an
 * image, holding a SupportDetailsViewModel slot for subclasses to fill.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.support.details.SupportDetailsViewModel;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final EpoxyRecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  protected SupportDetailsViewModel mViewModel;

  /**
   * Takes six views but stores only four, so the container and placeholderText arguments cannot be
   * reached through this class.
   */
  protected ShimmerRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, EpoxyRecyclerView recyclerView,
      TextView placeholderText, ShimmerFrameLayout shimmerLayout, TextView titleText) {
    // The local field count is handed to ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }
}
