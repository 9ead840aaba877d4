/*
 * Holds the seven views of the order product row. Each view is found through a ReadOnlyProperty
 * from bindViewById and read through the getters ending in 2 by BaseOrderProductModel.bind and
 * ProductImageConsumer. Each getter passes the delegatedProperties entry at its own fixed index,
 * so the array order must match those indices.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.widget.ImageView;
import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ProductHolder extends ViewBoundModel {

  /**
   * Order is quantity, productName, deals, unit, image, price, productPriceCrossed, matching
   * indices 0 to 6 in the getters below.
   */
  static final KProperty[] delegatedProperties = {
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "quantity",
          "getQuantity()Landroid/widget/TextView;", 0)),
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "productName",
          "getProductName()Landroid/widget/TextView;", 0)),
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "deals",
          "getDeals()Landroid/widget/TextView;", 0)),
      Reflection.property1(
          new PropertyReference1Impl(ProductHolder.class, "unit", "getUnit()Landroid/widget/TextView;",
              0)),
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "image",
          "getImage()Landroid/widget/ImageView;", 0)),
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "price",
          "getPrice()Landroid/widget/TextView;", 0)),
      Reflection.property1(new PropertyReference1Impl(ProductHolder.class, "productPriceCrossed",
          "getProductPriceCrossed()Landroid/widget/TextView;", 0))};

  private final ReadOnlyProperty quantity = bindViewById(R.id.tvOrderDetailsProductQuantity);

  private final ReadOnlyProperty productName = bindViewById(R.id.tvOrderDetailsProductheading);

  private final ReadOnlyProperty deals = bindViewById(R.id.tvOrderDetailsProductDeals);

  private final ReadOnlyProperty unit = bindViewById(R.id.tvOrderDetailsProductUnit);

  private final ReadOnlyProperty image = bindViewById(R.id.ivOrderDetailsProductImage);

  /**
   * The price field is bound to tvSpecialPrice and receives the line total in bind.
   */
  private final ReadOnlyProperty price = bindViewById(R.id.tvSpecialPrice);

  /**
   * productPriceCrossed is bound to tvOrderDetailsProductPrice and receives the unit total in
   * bind.
   */
  private final ReadOnlyProperty productPriceCrossed = bindViewById(R.id.tvOrderDetailsProductPrice);

  public final TextView getQuantity2() {
    return (TextView) quantity.getValue(this, delegatedProperties[0]);
  }

  public final TextView getProductName2() {
    return (TextView) productName.getValue(this, delegatedProperties[1]);
  }

  /**
   * bind hides this view when the deal is null or empty.
   */
  public final TextView getDeals2() {
    return (TextView) deals.getValue(this, delegatedProperties[2]);
  }

  public final TextView getUnit2() {
    return (TextView) unit.getValue(this, delegatedProperties[3]);
  }

  /**
   * Read by ProductImageConsumer both as Glide's lifecycle source and as the load target.
   */
  public final ImageView getImage2() {
    return (ImageView) image.getValue(this, delegatedProperties[4]);
  }

  public final TextView getPrice2() {
    return (TextView) price.getValue(this, delegatedProperties[5]);
  }

  public final TextView getProductPriceCrossed2() {
    return (TextView) productPriceCrossed.getValue(this, delegatedProperties[6]);
  }
}
