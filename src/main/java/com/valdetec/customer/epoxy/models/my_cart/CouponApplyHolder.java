/*
 * Looks up the CouponApplyView with id couponApplyView through a read-only delegate that the
 * constructor obtains from the inherited bindViewById. The getter returns whatever that delegate
 * yields.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.CouponApplyView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class CouponApplyHolder extends ViewBoundModel {
  /**
   * Property metadata for the delegate. Its one entry at index 0 is the one getCouponApplyView
   * passes.
   */
  static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CouponApplyHolder.class, "couponApplyView", "getCouponApplyView()Lcom/valdetec/customer/ui/custom/CouponApplyView;", 0))};
  private final ReadOnlyProperty couponApplyViewDelegate;

  public final CouponApplyView getCouponApplyView() {
    // Each call asks the delegate for the value and casts it to CouponApplyView.
    return (CouponApplyView)this.couponApplyViewDelegate.getValue(this, (KProperty<?>)delegatedProperties[0]);
  }

  public CouponApplyHolder() {
    this.couponApplyViewDelegate = this.bindViewById(R.id.couponApplyView);
  }
}
