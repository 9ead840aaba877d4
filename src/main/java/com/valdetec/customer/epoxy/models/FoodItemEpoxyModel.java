/*
 * Food-item row model built on ProductEpoxyModel2. It holds a cart item, store data, language
 * strings and the add-to-cart and quantity callbacks, and wraps them in the Epoxy model contract.
 * Each fluent setter calls onMutation before writing the base field, and the pre-bind and
 * post-bind hooks then fail if state changed after the model was added. equals and hashCode
 * compare the product, store, strings, view click listener and both cart callbacks by value. The
 * four Epoxy listeners count only by presence, and any change to a compared value makes Epoxy
 * rebind the row.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk;

import java.math.BigInteger;

public class FoodItemEpoxyModel
  extends ProductEpoxyModel2
  implements com.airbnb.epoxy.GeneratedModel<FoodItemHolder>
{
  /**
   * Epoxy listener slots. Only whether each one is set counts in equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<FoodItemEpoxyModel, FoodItemHolder> onBindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FoodItemEpoxyModel, FoodItemHolder> onVisibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelUnboundListener<FoodItemEpoxyModel, FoodItemHolder> onUnbindListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<FoodItemEpoxyModel, FoodItemHolder> onVisibilityChangedListener;

  /**
   * Passes both click callbacks and the context to ProductEpoxyModel2 unchanged.
   */
  public FoodItemEpoxyModel(kotlin.jvm.functions.Function1<? super CartItem, kotlin.Unit> productClickListener, kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> productIdClickListener, Context context)
  {
    super(productClickListener, productIdClickListener, context);
  }

  /**
   * Called after bind. The bound listener runs first, then the model is checked for changes made
   * during bind, and position is reported on failure.
   */
  public void handlePostBind(FoodItemHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener localM0 = onBindListener;
    if (localM0 != null) {
      localM0.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called before bind to reject setter calls made after the model was added to the controller.
   */
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder w, FoodItemHolder holder, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public FoodItemEpoxyModel setId(long id)
  {
    super.id(id);
    return this;
  }

  public FoodItemEpoxyModel setIdSequence(CharSequence idSequence)
  {
    super.id(idSequence);
    return this;
  }

  /**
   * Adds the model, then records its state for the later pre-bind and post-bind checks.
   */
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public FoodItemEpoxyModel languageModel(AppStrings languageModel) {
    // Every setter calls onMutation() before writing. Keep it first, matching the checks in handlePostBind and handlePreBind that
    // report changes made after the model was added.
    onMutation();
    super.languageModel = languageModel;
    return this;
  }

  /**
   * Stores the callback through the base setter. equals and hashCode compare it with equals, so a
   * different callback object can make two otherwise identical models unequal and trigger a
   * rebind.
   */
  public FoodItemEpoxyModel setQuantityChangeListener(kotlin.jvm.functions.Function1<? super CartItem, kotlin.Unit> quantityChangeListener) {
    onMutation();
    super.setOnQuantityChange(quantityChangeListener);
    return this;
  }

  /**
   * Null is accepted. In equals and hashCode a null product matches only another null product.
   */
  public FoodItemEpoxyModel product(CartItem product) {
    onMutation();
    super.product = product;
    return this;
  }

  /**
   * Store data takes part in equality, so a changed store record rebinds the row even if the
   * product is the same.
   */
  public FoodItemEpoxyModel storeData(Stores_by_pk storeData) {
    onMutation();
    super.storeData = storeData;
    return this;
  }

  protected int getDefaultLayout() {
    return R.layout.row_food_item;
  }

  /**
   * Goes through the base setter setAddToCartListner. Its value is read back as addToCartListner
   * in equals and hashCode.
   */
  public FoodItemEpoxyModel setAddToCartListener(kotlin.jvm.functions.Function1<? super CartItem, kotlin.Unit> addToCartListener) {
    onMutation();
    super.setAddToCartListner(addToCartListener);
    return this;
  }

  /**
   * Overrides the base id(long) so that setting the id through the base type returns this model.
   */
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return setId(id);
  }

  /**
   * Lists the product, view click listener, store and strings, then appends the base text. The two
   * cart callbacks are left out.
   */
  public String toString() {
    return "FoodItemEpoxy_{product=" + super.product + ", clickListener=" + getViewClickListener() + ", storeData=" + super.storeData + ", languageModel=" + super.languageModel + "}" + super.toString();
  }

  /**
   * Base unbind first, then the unbind listener, if one is set.
   */
  public void unbind(FoodItemHolder holder)
  {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener localQ0 = onUnbindListener;
    if (localQ0 != null)
      localQ0.onModelUnbound(this, holder);
  }

  protected FoodItemHolder createNewHolder()
  {
    return new FoodItemHolder();
  }

  /**
   * The checks run in this order: type, base state, listener presence, then value comparisons for
   * the product, view click listener, store, strings and both cart callbacks. Each null field
   * matches only null.
   */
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
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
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
    if (addToCartListner != null ? !addToCartListner.equals(that.addToCartListner) : that.addToCartListner != null) {
      return false;
    }
    return onQuantityChange == null ? that.onQuantityChange == null : onQuantityChange.equals(that.onQuantityChange);
  }

  /**
   * Uses the same fields as equals with the 31-multiplier scheme, so equal models share a hash.
   * Listener presence adds 1, and a null value field adds 0.
   */
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (getViewClickListener() != null ? getViewClickListener().hashCode() : 0);
    result = 31 * result + (storeData != null ? storeData.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    result = 31 * result + (addToCartListner != null ? addToCartListner.hashCode() : 0);
    result = 31 * result + (onQuantityChange != null ? onQuantityChange.hashCode() : 0);
    return result;
  }
}
