package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery.StoreInfo;

import java.math.BigInteger;

/**
 * Model for a food item row. It adds bind and unbind hooks, fluent setters and value equality on
 * top of ProductEpoxyModel2.
 */
public class FoodItemEpoxyModel
  extends ProductEpoxyModel2
  implements com.airbnb.epoxy.x<FoodItemHolder>
{
  private com.airbnb.epoxy.m0<FoodItemEpoxyModel, FoodItemHolder> onBindListener;
  private com.airbnb.epoxy.s0<FoodItemEpoxyModel, FoodItemHolder> onVisibilityChangedListener;
  private com.airbnb.epoxy.q0<FoodItemEpoxyModel, FoodItemHolder> onUnbindListener;
  private com.airbnb.epoxy.r0<FoodItemEpoxyModel, FoodItemHolder> onVisibilityStateChangedListener;

  public FoodItemEpoxyModel(kotlin.h0.c.l_2<? super CartItem, kotlin.a0> productClickListener, kotlin.h0.c.l_2<? super BigInteger, kotlin.a0> productIdClickListener, Context context)
  {
    super(productClickListener, productIdClickListener, context);
  }

  public void l(FoodItemHolder holder, int position) {
    com.airbnb.epoxy.m0 localM0 = onBindListener;
    if (localM0 != null) {
      localM0.a(this, holder, position);
    }
    // This check runs after the bind listener, so a change that listener makes to the model is
    // reported with this message.
    e0("The model was changed during the bind call.", position);
  }

  public void z(com.airbnb.epoxy.w w, FoodItemHolder holder, int position)
  {
    e0("The model was changed between being added to the controller and being bound.", position);
  }

  public FoodItemEpoxyModel setId(long id)
  {
    super.R(id);
    return this;
  }

  public FoodItemEpoxyModel setIdSequence(CharSequence idSequence)
  {
    super.S(idSequence);
    return this;
  }

  public void E(com.airbnb.epoxy.p controller) {
    super.E(controller);
    F(controller);
  }

  public FoodItemEpoxyModel setLanguageModel(AppStrings languageModel) {
    // Every setter calls X() before writing. Keep it first, matching the checks in l and z that
    // report changes made after the model was added.
    X();
    super.languageModel = languageModel;
    return this;
  }

  public FoodItemEpoxyModel setQuantityChangeListener(kotlin.h0.c.l_2<? super CartItem, kotlin.a0> quantityChangeListener) {
    X();
    super.quantityChangeListener = quantityChangeListener;
    return this;
  }

  public FoodItemEpoxyModel setProduct(CartItem product) {
    X();
    super.product = product;
    return this;
  }

  public FoodItemEpoxyModel setStoreData(StoreInfo storeData) {
    X();
    super.storeData = storeData;
    return this;
  }

  protected int K() {
    return R.layout.row_food_item;
  }

  public FoodItemEpoxyModel setAddToCartListener(kotlin.h0.c.l_2<? super CartItem, kotlin.a0> addToCartListener) {
    X();
    super.addToCartListener = addToCartListener;
    return this;
  }

  /**
   * Overrides the base R so that setting the id through the base type returns this model.
   */
  public com.airbnb.epoxy.u R(long id) {
    return setId(id);
  }

  public String toString() {
    return "FoodItemEpoxy_{product=" + super.product + ", clickListener=" + getViewClickListener() + ", storeData=" + super.storeData + ", languageModel=" + super.languageModel + "}" + super.toString();
  }

  public void d0(FoodItemHolder holder)
  {
    // The base unbind runs before the unbind listener sees the holder.
    super.d0(holder);
    com.airbnb.epoxy.q0 localQ0 = onUnbindListener;
    if (localQ0 != null)
      localQ0.a(this, holder);
  }

  protected FoodItemHolder i0()
  {
    return new FoodItemHolder();
  }

  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FoodItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FoodItemEpoxyModel that = (FoodItemEpoxyModel)o;
    // Lifecycle listeners count only by presence. Swapping one listener for another does not make
    // two models differ.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The remaining fields compare with equals. A listener object recreated on each build makes
    // the models differ unless its class defines equals.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getViewClickListener() != null ? !getViewClickListener().equals(that.getViewClickListener()) : that.getViewClickListener() != null)
    {
      return false;
    }
    if (storeData != null ? !storeData.equals(that.storeData) : that.storeData != null) {
      return false;
    }
    if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
      return false;
    }
    if (addToCartListener != null ? !addToCartListener.equals(that.addToCartListener) : that.addToCartListener != null) {
      return false;
    }
    return quantityChangeListener == null ? that.quantityChangeListener == null : quantityChangeListener.equals(that.quantityChangeListener);
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // Must stay in step with equals: each listener adds 1 or 0 by presence. With a super hash of 7
    // and only onBindListener set: 7*31+1 = 218, then 218*31+0 = 6758.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getViewClickListener() != null ? getViewClickListener().hashCode() : 0);
    result = 31 * result + (storeData != null ? storeData.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    result = 31 * result + (addToCartListener != null ? addToCartListener.hashCode() : 0);
    result = 31 * result + (quantityChangeListener != null ? quantityChangeListener.hashCode() : 0);
    return result;
  }
}
