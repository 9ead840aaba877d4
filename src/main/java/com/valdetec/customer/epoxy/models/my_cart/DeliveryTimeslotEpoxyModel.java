/*
 * Describes one cart row for choosing a delivery timeslot. The row is inflated from
 * row_timeslot_select and its views are reached through a DeliveryTimeslotHolder. Chained setters
 * store the first delivery method, the language strings, a coupon callback and the number of
 * available delivery methods, and each is compared in equals and hashCode. Binding itself comes
 * from DeliveryOptionModel; this class adds the checks run before and after binding and the
 * unbound callback. Epoxy uses these values for diffing, and for spotting a model that was changed
 * after it was added to a controller.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.CartResponse.DeliveryMethod;
import com.valdetec.customer.utils.DeliveryType;

import kotlin.Unit;

public class DeliveryTimeslotEpoxyModel extends DeliveryOptionModel implements com.airbnb.epoxy.GeneratedModel<DeliveryTimeslotHolder> {

 /**
  * The context is only handed to DeliveryOptionModel; this class keeps no reference of its own.
  */
 public DeliveryTimeslotEpoxyModel(Context context) {
  super(context);
 }

 @Override
 public void unbind(DeliveryTimeslotHolder object) {
  // The base class unbinds first, so the unbound listener is told only after that work is done.
  super.unbind(object);
  if (unboundListener != null) {
   unboundListener.onModelUnbound(this, object);
  }

 }

 @Override
 public void addTo(com.airbnb.epoxy.EpoxyController controller) {
  // super.addTo puts the model into the controller; addWithDebugValidation then records its
  // hashCode as the baseline that the later validateStateHasNotChangedSinceAdded calls compare
  // against.
  super.addTo(controller);
  addWithDebugValidation(controller);
 }

 @Override
 protected int getDefaultLayout() {
  return R.layout.row_timeslot_select;
 }

 /**
  * This routes through setId, which calls super.id. Calling id there instead would recurse forever.
  */
 @Override
 public com.airbnb.epoxy.EpoxyModel id(long id) {
  setId(id);
  return this;
 }

 @Override
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof DeliveryTimeslotEpoxyModel)) return false;
  // Base-class state is checked first, and a mismatch there ends the comparison before any field
  // here is read.
  if (!super.equals(o)) return false;
  DeliveryTimeslotEpoxyModel that = (DeliveryTimeslotEpoxyModel) o;
  // The four lifecycle listeners count only by whether they are set. Replacing one non-null
  // listener with another does not make two models unequal.
  if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
   return false;
  }
  if ((unboundListener == null) != (that.unboundListener == null)) {
   return false;
  }
  if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
   return false;
  }
  if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
   return false;
  }
  // isSelected and getCount read DeliveryOptionModel state; the count is written through
  // setTotalAvailableDeliveryMethods.
  if (isSelected() != (that.isSelected())) {
   return false;
  }
  if (getCount() != (that.getCount())) {
   return false;
  }
  // The coupon callback is compared with equals, not by presence. A Kotlin lambda without its own
  // equals compares by identity, so a new function object each build makes the models unequal.
  if (couponAppliedListener != null ? !couponAppliedListener.equals(((DeliveryTimeslotEpoxyModel) that).couponAppliedListener) : ((DeliveryTimeslotEpoxyModel) that).couponAppliedListener != null)
   return false;
  if (firstDeliveryMethodData != null ? !firstDeliveryMethodData.equals(((DeliveryTimeslotEpoxyModel) that).firstDeliveryMethodData) : ((DeliveryTimeslotEpoxyModel) that).firstDeliveryMethodData != null)
   return false;
  if (languageFile != null ? !languageFile.equals(((DeliveryTimeslotEpoxyModel) that).languageFile) : ((DeliveryTimeslotEpoxyModel) that).languageFile != null)
   return false;
  return true;
 }

 @Override
 public int hashCode() {
  // Mirrors equals field for field, so equal models hash alike. The value is also the baseline for
  // the after-add mutation check.
  int result = super.hashCode();
  result = 31 * result + (modelBoundListener != null ? 1 : 0);
  result = 31 * result + (unboundListener != null ? 1 : 0);
  result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
  result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
  result = 31 * result + (isSelected() ? 1 : 0);
  // The count goes in as a raw int. With hash h from the base class, no listeners set and
  // isSelected false, the result after this line is 31^6·h + 3 for a count of 3, wrapping silently
  // on overflow.
  result = 31 * result + getCount();
  result = 31 * result + (couponAppliedListener != null ? couponAppliedListener.hashCode() : 0);
  result = 31 * result + (firstDeliveryMethodData != null ? firstDeliveryMethodData.hashCode() : 0);
  result = 31 * result + (languageFile != null ? languageFile.hashCode() : 0);
  return result;
 }

 @Override
 protected DeliveryTimeslotHolder createNewHolder() {
  // Called when a new view is created for this model; later binds reuse the holder.
  return new DeliveryTimeslotHolder();
 }

 public String toString() {
  // The labels do not match the accessors: "couponApplied" prints isSelected() and
  // "totalAvaialbleDeliveryMethod" prints getCount().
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
  // Returns this as DeliveryTimeslotEpoxyModel, so a chain can go on to the subclass setters.
  super.id(id);
  return this;
 }

 public DeliveryTimeslotEpoxyModel setLabel(CharSequence label) {
  // The label becomes the id: Epoxy hashes the CharSequence into a long, so two rows with the same
  // label get the same id.
  super.id(label);
  return this;
 }

 /**
  * Each data setter calls onMutation() before writing its field; new setters should keep that order.
  */
 public DeliveryTimeslotEpoxyModel firstDeliveryMethodData(DeliveryMethod firstDeliveryMethodData) {
  super.onMutation();
  this.firstDeliveryMethodData = firstDeliveryMethodData;
  return this;
 }

 private OnModelBoundListener<DeliveryTimeslotEpoxyModel,DeliveryTimeslotHolder> modelBoundListener;


 private OnModelUnboundListener<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> unboundListener;


 private OnModelVisibilityStateChangedListener<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> visibilityStateChangedListener;


 private OnModelVisibilityChangedListener<DeliveryTimeslotEpoxyModel, DeliveryTimeslotHolder> visibilityChangedListener;


 /**
  * Stores a Kotlin function taking a Boolean and a DeliveryType. This class never invokes it; it
  * is kept in the inherited field.
  */
 public DeliveryTimeslotEpoxyModel couponAppliedListener(kotlin.jvm.functions.Function2<? super Boolean, ? super DeliveryType, Unit> couponAppliedListener) {
  super.onMutation();
  this.couponAppliedListener = couponAppliedListener;
  return this;
 }

 @Override
 public void handlePostBind(DeliveryTimeslotHolder object, int position) {
  // The bound listener runs before the check, so a listener that changes the model makes the check
  // throw right away.
  if (modelBoundListener != null) {
   modelBoundListener.onModelBound(this, object, position);
  }
  super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
 }

 @Override
 public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel, final DeliveryTimeslotHolder object, final int position) {
  // Throws if a setter ran after addTo, because hashCode would then differ from the value recorded
  // when the model was added.
  super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
 }

 public DeliveryTimeslotEpoxyModel languageFile(AppStrings languageFile) {
  super.onMutation();
  this.languageFile = languageFile;
  return this;
 }

 public DeliveryTimeslotEpoxyModel setTotalAvailableDeliveryMethods(int count) {
  super.onMutation();
  // The count is kept by DeliveryOptionModel.setCount. onMutation runs before it, so the mutation
  // check fires before the base field changes.
  super.setCount(count);
  return this;
 }
}
