package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.GetStoreProductCollectionProductsQuery.ProductCollectionProduct;

import java.math.BigInteger;

/**
 * Row model for a collection product using row_food_item, with the same identity and equality
 * pattern as VariationProductEpoxyModel.
 */
public class ProductCollectionAllProductEpoxyModel extends ProductEpoxyModel
    implements com.airbnb.epoxy.x<FoodItemHolder> {

  /**
   * These four listeners count in equals and hashCode only by whether they are set.
   */
  private com.airbnb.epoxy.m0<ProductCollectionAllProductEpoxyModel, FoodItemHolder> bindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.q0<ProductCollectionAllProductEpoxyModel, FoodItemHolder> unbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.s0<ProductCollectionAllProductEpoxyModel, FoodItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.r0<ProductCollectionAllProductEpoxyModel, FoodItemHolder> visibilityChangedListener_epoxyGeneratedModel;

  public ProductCollectionAllProductEpoxyModel(kotlin.h0.c.l_2<? super BigInteger, kotlin.a0> onAddCallback , kotlin.h0.c.l_2<? super BigInteger, kotlin.a0> onSubtractCallback, Context context) {
    super(onAddCallback,onSubtractCallback,context);
  }

  @Override
  protected FoodItemHolder i0() {
    return new FoodItemHolder();
  }

  @Override
  public void E(com.airbnb.epoxy.p controller) {
    super.E(controller);
    F(controller);
  }

  @Override
  public void l(FoodItemHolder holder, int position) {
    // The bind listener, if set, runs before e0 receives the position.
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    e0("The model was changed during the bind call.", position);
}

@Override
public void z(com.airbnb.epoxy.w viewHolder, FoodItemHolder holder, int position) {
  e0("The model was changed between being added to the controller and being bound.", position);
}

/**
 * Must call super.R and not R: R is overridden to call setId, so calling R here would recurse
 * without end.
 */
public ProductCollectionAllProductEpoxyModel setId(long id) {
super.R(id);
return this;
  }

  public ProductCollectionAllProductEpoxyModel setIdFromString(CharSequence id) {
    super.S(id);
    return this;
  }

  /**
   * Every setter calls X() before writing its field; new setters should keep that order.
   */
  public ProductCollectionAllProductEpoxyModel setCallback(
      kotlin.h0.c.p<? super Integer, ? super Integer, kotlin.a0> callback) {
    X();
    this.onQuantityChangeListener = callback;
    return this;
  }

  /**
   * Despite its name, this writes addToCartListener, so getClickListener() is not affected.
   */
  public ProductCollectionAllProductEpoxyModel setClickListener(
      kotlin.h0.c.p<? super Integer, ? super Integer, kotlin.a0> clickListener) {
    X();
    this.addToCartListener = clickListener;
    return this;
  }

  public ProductCollectionAllProductEpoxyModel setProduct(ProductCollectionProduct product) {
    X();
    this.product = product;
    return this;
  }

  @Override
  public void d0(FoodItemHolder holder) {
  super.d0(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
protected int K() {
    return R.layout.row_food_item;
  }

  /**
   * Routed through setId so both ways of setting the id behave alike.
   */
  @Override
public com.airbnb.epoxy.u R(long id) {
    setId(id);
    return this;
  }

  /**
   * Listeners compare by presence only. Product, click listener, add-to-cart listener and quantity
   * listener compare by equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductCollectionAllProductEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ProductCollectionAllProductEpoxyModel that = (ProductCollectionAllProductEpoxyModel) o;
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel
== null)) {
return false;
}
if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel
== null)) {
return false;
}
if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel
== null)) {
return false;
}
if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel
== null)) {
return false;
}
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (addToCartListener != null ? !addToCartListener.equals(that.addToCartListener) : that.addToCartListener != null) {
      return false;
    }
    if (onQuantityChangeListener != null ? !onQuantityChangeListener.equals(that.onQuantityChangeListener) : that.onQuantityChangeListener != null) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals field for field; a field added to one must be added to the other.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (addToCartListener != null ? addToCartListener.hashCode() : 0);
    result = 31 * result + (onQuantityChangeListener != null ? onQuantityChangeListener.hashCode() : 0);

    return result;
  }

  /**
   * Listener fields are left out of the text.
   */
  @Override
  public String toString() {
    return "ProductCollectionAllProductEpoxy_" + "{"
        + "product=" + product
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }


}
