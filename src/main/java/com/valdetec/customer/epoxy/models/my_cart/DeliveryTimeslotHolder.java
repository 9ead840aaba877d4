/*
 * Gives lazy access to the two views of the timeslot row: a TimeSlotToggleView and the
 * delivery-method heading TextView. Each view is looked up by id through
 * ViewBoundModel.bindViewById and read through a Kotlin ReadOnlyProperty delegate.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.TimeSlotToggleView;

public final class DeliveryTimeslotHolder extends ViewBoundModel {

 /**
  * These property descriptors are passed to each delegate's getValue. The getters pick them by
  * index, so the order must hold: 0 for the toggle and 1 for the heading.
  */
 static final kotlin.reflect.KProperty[] properties = {
         kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(DeliveryTimeslotHolder.class, "toggleView", "getToggleView()Lcom/valdetec/customer/ui/custom/TimeSlotToggleView;", 0)),
         kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(DeliveryTimeslotHolder.class, "deliveryMethod", "getDeliveryMethod()Landroid/widget/TextView;", 0))
 };
 private final kotlin.properties.ReadOnlyProperty toggleView = bindViewById(R.id.toggleView);
 private final kotlin.properties.ReadOnlyProperty deliveryMethodView = bindViewById(R.id.tvHeadingDeliveryMethod);

 public final TextView getDeliveryMethodView() {
  return (TextView)deliveryMethodView.getValue(this, properties[1]);
 }

 public final TimeSlotToggleView getToggleView2() {
  return (TimeSlotToggleView)toggleView.getValue(this, properties[0]);
 }
}
