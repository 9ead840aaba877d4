/*
 * Declares the base binding for a motion-layout home screen. The constructor receives the already
 * inflated views and keeps six of them (logo, offer, root, tvCvt, tvCvtFrag, tvDiscCode) as public
 * final fields, so callers can reach them directly. The protected view model field is left for a
 * subclass to hold and bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.home.completion.DialogViewModel;

public abstract class HomeMotionBinding extends ViewDataBinding {
  public final ImageView logo;

  public final TextView offer;

  public final MotionLayout root;

  public final TextView tvCvt;

  public final ImageView tvCvtFrag;

  public final TextView tvDiscCode;

  protected DialogViewModel mViewModel;

  protected HomeMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout root, ImageView logo, ImageView tvCvtFrag, EpoxyRecyclerView recyclerView,
      TextView offer, TextView tvCvt, TextView tvDiscCode) {
    // The local field count tells the base class how many observable fields a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.offer = offer;
    this.root = root;
    this.tvCvt = tvCvt;
    this.tvCvtFrag = tvCvtFrag;
    this.tvDiscCode = tvDiscCode;
  }
}
