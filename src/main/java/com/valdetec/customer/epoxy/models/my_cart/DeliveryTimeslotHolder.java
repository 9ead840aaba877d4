package com.valdetec.customer.epoxy.models.my_cart;

import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.TimeSlotToggleView;

public final class DeliveryTimeslotHolder extends ViewBoundModel {

 /**
  * The getters pick descriptors by index, so this array must stay in the order toggleView, then
  * deliveryMethod. Reordering it hands each getter the other property's descriptor.
  */
 static final kotlin.l0.i_2[] properties = {
         kotlin.h0.d.x.f(new kotlin.h0.d.r(DeliveryTimeslotHolder.class, "toggleView", "getToggleView()Lcom/valdetec/customer/ui/custom/TimeSlotToggleView;", 0)),
         kotlin.h0.d.x.f(new kotlin.h0.d.r(DeliveryTimeslotHolder.class, "deliveryMethod", "getDeliveryMethod()Landroid/widget/TextView;", 0))
 };
 private final kotlin.i0.c toggleView = bindView(R.id.toggleView);
 private final kotlin.i0.c deliveryMethodView = bindView(R.id.tvHeadingDeliveryMethod);

 public final TextView getDeliveryMethodView() {
  return (TextView)deliveryMethodView.a(this, properties[1]);
 }

 public final TimeSlotToggleView getToggleView2() {
  return (TimeSlotToggleView)toggleView.a(this, properties[0]);
 }
}
