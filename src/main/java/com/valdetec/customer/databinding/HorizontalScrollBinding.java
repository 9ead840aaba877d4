/*
 * Abstract binding base that keeps the layout's custom horizontal scroll view as a public final
 * field for callers to use.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.CustomHorizotalScrollView;

public abstract class HorizontalScrollBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizotalScrollView scrollView;

  /**
   * A subclass supplies the mapped views; only the scroll view is kept.
   */
  protected HorizontalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizotalScrollView scrollView, LinearLayout filterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
