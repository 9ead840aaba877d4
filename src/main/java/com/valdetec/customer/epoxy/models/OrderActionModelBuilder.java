package com.valdetec.customer.epoxy.models;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained setters for an order row; ReturnItemModel implements each one by forwarding to a
 * numbered setter that returns ReturnItemModel.
 */
public interface OrderActionModelBuilder {

  OrderActionModelBuilder setTitle(CharSequence title);


  OrderActionModelBuilder setContext(Context context);

  OrderActionModelBuilder setTrackOrderListener(Function0<Unit> trackListner);

  OrderActionModelBuilder setActiveOrder(boolean item);

  OrderActionModelBuilder setOrderItem(String item);

  OrderActionModelBuilder setRateOrder(Function0<Unit> onRateOrder);

}
