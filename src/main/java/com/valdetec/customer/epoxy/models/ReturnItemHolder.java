/*
 * Holds the two views of an order row, each found by id through a ReadOnlyProperty from
 * bindViewById and read back with a typed getter.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.ImageView;
import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ReturnItemHolder extends ViewBoundModel {
  /**
   * Index 0 describes trackOrder and index 1 orderStoreImage; the getters pass these entries to
   * getValue, so the order must match.
   */
  static final KProperty[] delegatedProperties = new KProperty[]{ Reflection.property1(new PropertyReference1Impl(ReturnItemHolder.class, "trackOrder", "getTrackOrder()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(ReturnItemHolder.class, "orderStoreImage", "getOrderStoreImage()Landroid/widget/ImageView;", 0)) };

  private final ReadOnlyProperty trackOrder = bindViewById(R.id.btnTrack);
  private final ReadOnlyProperty orderStoreImage = bindViewById(R.id.ivOrderImage);

  public final TextView getTrackOrder() {
    // The cast requires R.id.btnTrack to be a TextView or subclass in the row layout.
    return (TextView)this.trackOrder.getValue(this, delegatedProperties[0]);
  }

  public final ImageView getOrderStoreImage() {
    return (ImageView)this.orderStoreImage.getValue(this, delegatedProperties[1]);
  }
}
