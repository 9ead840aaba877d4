/*
 * Immutable pair of a coupon text and an applied flag, used as the coupon row's couponApplied
 * value. Its equals and hashCode compare values, so the row's equality check treats two coupons
 * with the same contents as no change.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import kotlin.jvm.internal.Intrinsics;

public final class CouponModel {
  private final String couponText;
  private final boolean couponApplied;

  public CouponModel(String couponText, boolean couponApplied) {
    super();
    this.couponText = couponText;
    this.couponApplied = couponApplied;
  }

  public final boolean isCouponApplied() {
    return this.couponApplied;
  }

  public final String getCouponText() {
    return this.couponText;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof CouponModel) {
        CouponModel that = (CouponModel)other;
        // Intrinsics.areEqual is null-safe, so two null texts match, and both the text and the
        // flag must agree.
        if(!Intrinsics.areEqual(this.couponText, that.couponText) || this.couponApplied != that.couponApplied) {
          return false;
        }

        return true;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String text = this.couponText;
    // Example: a null text with applied true gives 0 * 31 + 1 = 1, and with applied false gives 0.
    int result = (text != null?text.hashCode():0) * 31;
    return result + (this.couponApplied?1:0);
  }

  @Override
  public String toString() {
    return "CouponModel(couponText=" + this.couponText + ", couponApplied=" + this.couponApplied + ")";
  }
}
