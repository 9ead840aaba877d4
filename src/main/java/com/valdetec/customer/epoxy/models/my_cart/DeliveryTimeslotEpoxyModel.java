package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.CartResponse.DeliveryMethod;
import com.valdetec.customer.utils.DeliveryType;

import kotlin.a0;

/**
 * Row model for the delivery timeslot choice. Equality covers selection, count, coupon listener,
 * first delivery method and language strings, so changing any of these makes two models differ.
 */
public class DeliveryTimeslotEpoxyModel extends DeliveryOptionModel implements com.airbnb.epoxy.x<DeliveryTimeslotHolder> {

 public DeliveryTimeslotEpoxyModel(Context context) {
  super(context);
 }

 @Override
 public void d0(DeliveryTimeslotHolder object) {
  super.d0(object);
  if (visibilityChangedListener != null) {
   visibilityChangedListener.a(this, object);
  }

 }

 @Override
 public void E(com.airbnb.epoxy.p controller) {
  super.E(controller);
  F(controller);
 }

 @Override
 protected int K() {
  return R.layout.row_timeslot_select;
 }

 /**
  * This routes through setId, which calls super.R. Calling R there instead would recurse forever.
  */
 @Override
 public com.airbnb.epoxy.u R(long id) {
  setId(id);
  return this;
 }

 /**
  * Listeners other than couponAppliedListener count only by being set or not. Swapping one
  * listener instance for another leaves two models equal.
  */
 @Override
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof DeliveryTimeslotEpoxyModel)) return false;
  if (!super.equals(o)) return false;
  DeliveryTimeslotEpoxyModel that = (DeliveryTimeslotEpoxyModel) o;
  if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
   return false;
  }
  if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
   return false;
  }
  if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
   return false;
  }
  if ((unboundListener == null) != (that.unboundListener == null)) {
   return false;
  }
  if (isSelected() != (that.isSelected())) {
   return false;
  }
  if (getCount() != (that.getCount())) {
   return false;
  }
  if (couponAppliedListener != null ? !couponAppliedListener.equals(((DeliveryTimeslotEpoxyModel) that).couponAppliedListener) : ((DeliveryTimeslotEpoxyModel) that).couponAppliedListener != null)
   return false;
  if (firstDeliveryMethodData != null ? !firstDeliveryMethodData.equals(((DeliveryTimeslotEpoxyModel) that).firstDeliveryMethodData) : ((DeliveryTimeslotEpoxyModel) that).firstDeliveryMethodData != null)
   return false;
  if (languageFile != null ? !languageFile.equals(((DeliveryTimeslotEpoxyModel) that).languageFile) : ((DeliveryTimeslotEpoxyModel) that).languageFile != null)
   return false;
  return true;
 }

 /**
  * This mirrors equals term by term. Each listener adds 1 when set and 0 when null, so two models
  * differing only in which non-null modelBoundListener they hold hash alike.
  */
 @Override
 public int hashCode() {
  int result = super.hashCode();
  result = 31 * result + (modelBoundListener != null ? 1 : 0);
  result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
  result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
  result = 31 * result + (unboundListener != null ? 1 : 0);
  result = 31 * result + (isSelected() ? 1 : 0);
  result = 31 * result + getCount();
  result = 31 * result + (couponAppliedListener != null ? couponAppliedListener.hashCode() : 0);
  result = 31 * result + (firstDeliveryMethodData != null ? firstDeliveryMethodData.hashCode() : 0);
  result = 31 * result + (languageFile != null ? languageFile.hashCode() : 0);
  return result;
 }

 @Override
 protected DeliveryTimeslotHolder i0() {
  return new DeliveryTimeslotHolder();
 }

 public String toString() {
  return "DeliveryTimeslotEpoxy_"
          + "{"
          + "couponApplied=" + isSelected()
          + ", totalAvaialbleDeliveryMethod=" + getCount()
          + ", firstDeliveryMethodData=" + firstDeliveryMethodData
          + ", languageFile=" + languageFile
          + "}"
          + super.toString();
 }

 public DeliveryTimeslotEpoxyModel setId(long id) {
  super.R(id);
  return this;
 }

 public DeliveryTimeslotEpoxyModel setLabel(CharSequence label) {
  super.S(label);
  return this;
 }

 /**
  * Each data setter calls X() before writing its field; new setters should keep that order.
  */
 public DeliveryTimeslotEpoxyModel setFirstDeliveryMethodData(DeliveryMethod firstDeliveryMethodData) {
  super.X();
  this.firstDeliveryMethodData = firstDeliveryMethodData;
  return this;
 }

 private m0<DeliveryTimeslotEpoxyModel,DeliveryTimeslotHolder> modelBoundListener;


 private q0<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> visibilityChangedListener;


 private s0<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> visibilityStateChangedListener;


 private r0<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> unboundListener;


 public DeliveryTimeslotEpoxyModel setCouponAppliedListener(kotlin.h0.c.p<? super Boolean, ? super DeliveryType, a0> couponAppliedListener) {
  super.X();
  this.couponAppliedListener = couponAppliedListener;
  return this;
 }

 /**
  * The check runs after the bound listener, so changes the listener makes to the model are caught,
  * with the position passed along.
  */
 @Override
 public void l(DeliveryTimeslotHolder object, int position) {
  if (modelBoundListener != null) {
   modelBoundListener.a(this, object, position);
  }
  super.e0("The model was changed during the bind call.", position);
 }

 @Override
 public void z(final com.airbnb.epoxy.w eModel, final DeliveryTimeslotHolder object, final int position) {
  super.e0("The model was changed between being added to the controller and being bound.", position);
 }

 public DeliveryTimeslotEpoxyModel setLanguageFile(AppStrings languageFile) {
  super.X();
  this.languageFile = languageFile;
  return this;
 }

 /**
  * The count lives in the base class; here it feeds equals, hashCode and toString.
  */
 public DeliveryTimeslotEpoxyModel setTotalAvailableDeliveryMethods(int count) {
  super.X();
  super.setCount(count);
  return this;
 }
}
