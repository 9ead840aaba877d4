/*
 * Holds the views of one food item row and exposes them through typed getters, for code that fills
 * in the row. Each getter asks a delegate, made by bindViewById from a view id, for its value,
 * passing the property reference at a fixed index in $$delegatedProperties, then casts the result
 * to the view type. The delegates are instance fields, so they are created while the holder is
 * constructed. The getters only read them afterwards.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.ImageView;
import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;
import com.valdetec.customer.ui.custom.AddToCart;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Builds on ViewBoundModel, which supplies bindViewById. The getters therefore depend on that
 * class's delegates to resolve each id.
 */
public final class FoodItemHolder extends ViewBoundModel {

  // Property references handed to the view delegates, one per getter.
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productImage", "getProductImage()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "addToCart", "getAddToCart()Lcom/valdetec/customer/ui/custom/AddToCart;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productContain", "getProductContain()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productName", "getProductName()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productDescription", "getProductDescription()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productPrice", "getProductPrice()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productPriceCrossed", "getProductPriceCrossed()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productUnit", "getProductUnit()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "minQty", "getMinQty()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "productCustomizableText", "getProductCustomizableText()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FoodItemHolder.class, "prpductDeals", "getPrpductDeals()Landroid/widget/TextView;", 0))};

  /**
   * Index 1 is the addToCart entry in $$delegatedProperties. Each getter must pass the index of
   * its own property entry, so adding a view means adding the array entry, the delegate field and
   * the getter together.
   */
  public final AddToCart getAddToCart() {
    // The cast is checked when it runs, so a layout view of another type under this id would throw
    // ClassCastException here.
    return (AddToCart)addToCart$delegate.getValue(this, $$delegatedProperties[1]);
  }

  public final TextView getMinQty() {
    // Index 8 is the minQty entry, matching the getter and delegate names.
    return (TextView)minQty$delegate.getValue(this, $$delegatedProperties[8]);
  }

  public final ImageView getProductContain() {
    return (ImageView)productContain$delegate.getValue(this, $$delegatedProperties[2]);
  }

  public final TextView getProductCustomizableText() {
    // Index 9 is the productCustomizableText entry. The delegate below uses the id
    // tvFoodProductCustamizableText, spelled as the layout defines it.
    return (TextView)productCustomizableText$delegate.getValue(this, $$delegatedProperties[9]);
  }

  public final TextView getProductDescription() {
    return (TextView)productDescription$delegate.getValue(this, $$delegatedProperties[4]);
  }

  public final ImageView getProductImage() {
    // Index 0 is the first array entry, productImage.
    return (ImageView)productImage$delegate.getValue(this, $$delegatedProperties[0]);
  }

  public final TextView getProductName() {
    return (TextView)productName$delegate.getValue(this, $$delegatedProperties[3]);
  }

  public final TextView getProductPrice() {
    // Prices and units are returned as plain TextViews. Formatting is left to the caller.
    return (TextView)productPrice$delegate.getValue(this, $$delegatedProperties[5]);
  }

  public final TextView getProductPriceCrossed() {
    return (TextView)productPriceCrossed$delegate.getValue(this, $$delegatedProperties[6]);
  }

  public final TextView getProductUnit() {
    return (TextView)productUnit$delegate.getValue(this, $$delegatedProperties[7]);
  }

  public final TextView getPrpductDeals() {
    // Index 10 is the last array entry, prpductDeals, so the getter name, the property name and
    // the delegate field all keep that spelling.
    return (TextView)prpductDeals$delegate.getValue(this, $$delegatedProperties[10]);
  }

  /**
   * Each delegate is tied to one view id here, and its getter reads it with the matching property
   * reference.
   */
  private final ReadOnlyProperty productImage$delegate = bindViewById(R.id.ivFoodProductImage);

  private final ReadOnlyProperty addToCart$delegate = bindViewById(R.id.addToCartFoodItem);

  private final ReadOnlyProperty productContain$delegate = bindViewById(R.id.ivFoodProductContain);

  private final ReadOnlyProperty productName$delegate = bindViewById(R.id.tvFoodProductName);

  private final ReadOnlyProperty productDescription$delegate = bindViewById(R.id.tvFoodProductDescription);

  private final ReadOnlyProperty productPrice$delegate = bindViewById(R.id.tvFoodProductPrice);

  private final ReadOnlyProperty productPriceCrossed$delegate = bindViewById(R.id.tvFoodProductPriceCrossed);

  private final ReadOnlyProperty productUnit$delegate = bindViewById(R.id.tvFoodProductUnit);

  private final ReadOnlyProperty minQty$delegate = bindViewById(R.id.tvMinQty);

  private final ReadOnlyProperty productCustomizableText$delegate = bindViewById(R.id.tvFoodProductCustamizableText);

  /**
   * Last delegate, reading the tvDeals id for the deals label.
   */
  private final ReadOnlyProperty prpductDeals$delegate = bindViewById(R.id.tvDeals);
}
