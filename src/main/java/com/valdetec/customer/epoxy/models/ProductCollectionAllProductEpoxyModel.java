/*
 * Epoxy model for one product row of a collection, extending ProductEpoxyModel and inflating
 * row_food_item into a FoodItemHolder. Its setters call onMutation before they write the product
 * or one of the two Function2 callbacks held by the superclass. addTo records the model for debug
 * validation, so handlePreBind and handlePostBind can compare its state with its state when it was
 * added. equals and hashCode cover the product, the callbacks, the click listener and whether each
 * of the four listeners is set, and Epoxy's diffing compares these.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.GetStoreProductCollectionProductsQuery.ProductCollectionProduct;

import java.math.BigInteger;

public class ProductCollectionAllProductEpoxyModel extends ProductEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<FoodItemHolder> {

  /**
   * For each of these four listeners, only whether it is null enters equals and hashCode, so
   * replacing one non-null listener with another leaves the model equal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ProductCollectionAllProductEpoxyModel, FoodItemHolder> bindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ProductCollectionAllProductEpoxyModel, FoodItemHolder> unbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProductCollectionAllProductEpoxyModel, FoodItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ProductCollectionAllProductEpoxyModel, FoodItemHolder> visibilityChangedListener_epoxyGeneratedModel;

  public ProductCollectionAllProductEpoxyModel(kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onAddCallback , kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onSubtractCallback, Context context) {
    // Passes both BigInteger callbacks and the context to ProductEpoxyModel unchanged.
    super(onAddCallback,onSubtractCallback,context);
  }

  @Override
  protected FoodItemHolder createNewHolder() {
    return new FoodItemHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug baseline is the model as it was added;
    // validateStateHasNotChangedSinceAdded in the bind hooks compares against that baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(FoodItemHolder holder, int position) {
    // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded receives the position.
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // hashCode includes the product and callbacks, so reassigning any of them inside bind or the
    // bind listener makes this check fail for that position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
}

@Override
public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, FoodItemHolder holder, int position) {
  // Catches a setter call made after addTo but before the row is bound, for example setProduct on
  // a model already handed to the controller.
  validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
}

/**
 * Must call super.id and not id: id(long) is overridden to call setId, so calling id here would recurse
 * without end.
 */
public ProductCollectionAllProductEpoxyModel setId(long id) {
super.id(id);
return this;
  }

  /**
   * Epoxy turns the text into a long id, so two models given the same string get the same id.
   */
  public ProductCollectionAllProductEpoxyModel setIdFromString(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Every setter calls onMutation() before writing its field; new setters should keep that order.
   */
  public ProductCollectionAllProductEpoxyModel setCallback(
      kotlin.jvm.functions.Function2<? super Integer, ? super Integer, kotlin.Unit> callback) {
    onMutation();
    this.onQuantityChange = callback;
    return this;
  }

  /**
   * Despite its name, this writes addToCartListner, so getClickListener() is not affected.
   */
  public ProductCollectionAllProductEpoxyModel setClickListener(
      kotlin.jvm.functions.Function2<? super Integer, ? super Integer, kotlin.Unit> clickListener) {
    onMutation();
    this.addToCartListner = clickListener;
    return this;
  }

  /**
   * The product is compared with equals, so a new but equal ProductCollectionProduct leaves the
   * model equal to one built earlier.
   */
  public ProductCollectionAllProductEpoxyModel setProduct(ProductCollectionProduct product) {
    onMutation();
    this.product = product;
    return this;
  }

  @Override
  public void unbind(FoodItemHolder holder) {
  // The unbind listener runs only after the superclass unbind has finished with the holder.
  super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
protected int getDefaultLayout() {
    // Same row layout as VariationProductEpoxyModel, so both models fill the same FoodItemHolder
    // views.
    return R.layout.row_food_item;
  }

  @Override
public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns this, so a caller that holds the EpoxyModel type keeps chaining on this same model.
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductCollectionAllProductEpoxyModel)) return false;
    // Base equality is checked first; a model that differs there is unequal whatever its own
    // fields hold.
    if (!super.equals(o)) return false;
    ProductCollectionAllProductEpoxyModel that = (ProductCollectionAllProductEpoxyModel) o;
    // The listener checks compare presence only: two models that both have a bind listener match
    // even if the listeners differ.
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
    // Null-aware comparison: two null products match, while null against non-null fails.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (addToCartListner != null ? !addToCartListner.equals(that.addToCartListner) : that.addToCartListner != null) {
      return false;
    }
    // Callbacks are compared with their own equals, so passing a different callback object can
    // make an otherwise identical model unequal.
    if (onQuantityChange != null ? !onQuantityChange.equals(that.onQuantityChange) : that.onQuantityChange != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models give equal hashes. Example with
    // super.hashCode() 0 and only a bind listener set: the four listener steps give 1, 31, 961,
    // then 29791; the int wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (addToCartListner != null ? addToCartListner.hashCode() : 0);
    result = 31 * result + (onQuantityChange != null ? onQuantityChange.hashCode() : 0);

    return result;
  }

  @Override
  public String toString() {
    // Shows only the product and the click listener before the superclass text; the callbacks and
    // listeners are left out.
    return "ProductCollectionAllProductEpoxy_" + "{"
        + "product=" + product
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }


}
