/*
 * Holds the data for the coupon row in public fields: the applied coupon, the strings, two actions
 * and a context. On bind, it points the CouponApplyView's add and remove callbacks at those
 * actions, then hands the view the strings and the coupon.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.ui.custom.CouponApplyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CouponApplyEpoxyBase extends EpoxyModelWithHolder<CouponApplyHolder> {
  public CouponModel couponApplied;
  public AppStrings languageModel;
  public Function0<Unit> openCouponAction;
  public Function0<Unit> removeCouponAction;
  public Context context;

  public CouponApplyEpoxyBase() {
    // The created instances are not kept.
    new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
    com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder builder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
    builder.setCrossFadeEnabled(true);
    builder.build();
  }

  @Override
  public void bind(CouponApplyHolder holder) {
    // The action is read through its getter when the user taps, not when the view is bound. A
    // later assignment is therefore picked up, but the field must be non-null by the time of the
    // tap for invoke to run.
    holder.getCouponApplyView().setOnAddListner(new CouponApplyView.OnAddListener() {
      @Override
      public void onAdd() {
        CouponApplyEpoxyBase.this.getOpenCouponAction().invoke();
      }
    });
    holder.getCouponApplyView().setOnCouponremove(new CouponApplyView.OnRemoveListener() {
      @Override
      public void onRemove() {
        // Reads removeCouponAction at tap time, in the same way as the add callback above.
        CouponApplyEpoxyBase.this.getRemoveCouponAction().invoke();
      }
    });
    holder.getCouponApplyView().setLanguageFile(this.languageModel);
    holder.getCouponApplyView().applyCoupon(this.couponApplied);
  }

  public final Function0<Unit> getOpenCouponAction() {
    return openCouponAction;
  }

  public final Function0<Unit> getRemoveCouponAction() {
    return removeCouponAction;
  }
}
