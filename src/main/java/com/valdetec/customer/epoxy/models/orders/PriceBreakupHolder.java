/*
 * Holds the view reference for the price breakdown row: bindViewById supplies a ReadOnlyProperty
 * for the PaymentBreakupListView, and BasePriceBreakupModel.bind reads it through
 * getPriceBreakDownView2.
 */
package com.valdetec.customer.epoxy.models.orders;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.PaymentBreakupListView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PriceBreakupHolder extends ViewBoundModel {

  /**
   * Property metadata handed to the delegate's getValue; entry 0 belongs to priceBreakDownView.
   */
  static final KProperty[] delegatedProperties = {Reflection.property1(
      new PropertyReference1Impl(PriceBreakupHolder.class, "priceBreakDownView",
          "getPriceBreakDownView()Lcom/valdetec/customer/ui/custom/PaymentBreakupListView;", 0))};

  private final ReadOnlyProperty priceBreakDownView = bindViewById(R.id.customeViewPriceBreakDown);

  public final PaymentBreakupListView getPriceBreakDownView2() {
    return (PaymentBreakupListView) priceBreakDownView.getValue(this, delegatedProperties[0]);
  }
}
