/*
 * Abstract binding base that keeps the shimmer frame and root ConstraintLayout as public final
 * references, plus a PaymentScreen view-model slot for subclasses.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.payment.PaymentScreen;

public abstract class ShimmerConstraintBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public final ConstraintLayout rootLayout;

  protected PaymentScreen mViewModel;

  protected ShimmerConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, ConstraintLayout rootLayout) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.rootLayout = rootLayout;
  }
}
