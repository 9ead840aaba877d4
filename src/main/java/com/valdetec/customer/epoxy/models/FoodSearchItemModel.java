/*
 * Epoxy model for a food row in search results, inflated from row_food_item and bound through a
 * FoodItemHolder it creates itself. Its chained setters write fields inherited from
 * SearchProductModel, each after onMutation, so Epoxy's validation sees every change. equals and
 * hashCode cover those fields plus whether each listener is present, and Epoxy's diffing uses them
 * to decide whether a row needs rebinding. Listener callbacks fire from unbind and handlePostBind,
 * and both bind hooks check that the model was not changed after it was added.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FoodSearchItemModel extends SearchProductModel
    implements GeneratedModel<FoodItemHolder> {
  private OnModelBoundListener<FoodSearchItemModel, FoodItemHolder> boundListener;
  private OnModelVisibilityChangedListener<FoodSearchItemModel, FoodItemHolder> visibilityChangedListener;
  private OnModelVisibilityStateChangedListener<FoodSearchItemModel, FoodItemHolder> visibilityStateChangedListener;
  private OnModelUnboundListener<FoodSearchItemModel, FoodItemHolder> unboundListener;

  public FoodSearchItemModel(Function1<? super BigInteger, Unit> clickListener, Context context) {
    // Both arguments are handed unchanged to the SearchProductModel constructor.
    super(clickListener, context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public FoodSearchItemModel setId(long id) {
    // Calls super.id directly so the id(long) override below does not recurse.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  public FoodSearchItemModel setTitle(CharSequence title) {
    // The title becomes the model's id through the CharSequence overload.
    super.id(title);
    return this;
  }

  /**
   * Every setter calls onMutation() before assigning its field; new setters should keep the same order.
   */
  public FoodSearchItemModel languageModel(AppStrings languageModel) {
    onMutation();
    this.languageModel = languageModel;
    return this;
  }

  public FoodSearchItemModel setOnProductClick(
      Function1<? super CartItem, Unit> onProductClick) {
    onMutation();
    // Stored through the superclass's setOnQuantityChange, so equals and hashCode see this
    // listener as onQuantityChange.
    super.setOnQuantityChange(onProductClick);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_food_item;
  }

  public FoodSearchItemModel setSearchProduct(CartItem searProduct) {
    onMutation();
    // This product is the first attribute equals compares after the listener checks.
    this.searProduct = searProduct;
    return this;
  }

  public FoodSearchItemModel setClickListener(Function1<? super CartItem, Unit> clickListener) {
    onMutation();
    // Stored through setAddToCartListner, so it is the addToCartListner value compared in equals
    // and hashCode.
    super.setAddToCartListner(clickListener);
    return this;
  }

  @Override
  public void unbind(FoodItemHolder object) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(FoodItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FoodItemHolder object, int position) {
    // Checked before binding so a change made after addTo is reported with the position being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "FoodSearchItemEpoxy_{"
        + "searProduct=" + searProduct
        + ", languageModel=" + languageModel
        + ", clickListener=" + currencyConfig
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FoodSearchItemModel)) return false;
    if (!super.equals(o)) return false;
    FoodSearchItemModel that = (FoodSearchItemModel) o;
    // Listeners count only by whether each is null, never by identity.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (searProduct != null ? !searProduct.equals(that.searProduct) : that.searProduct != null) {
      return false;
    }
    if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
      return false;
    }
    // The injected currencyConfig is compared on both sides.
    if (currencyConfig != null ? !currencyConfig.equals(that.currencyConfig) : that.currencyConfig != null) {
      return false;
    }
    // Both callbacks are compared with their own equals, so two models holding different function
    // objects are unequal.
    if (addToCartListner != null ? !addToCartListner.equals(that.addToCartListner) : that.addToCartListner != null) {
      return false;
    }
    if (onQuantityChange != null ? !onQuantityChange.equals(that.onQuantityChange) : that.onQuantityChange != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields as equals, listeners as 1 or 0, so equal models always share a
    // hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (searProduct != null ? searProduct.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    result = 31 * result + (currencyConfig != null ? currencyConfig.hashCode() : 0);
    result = 31 * result + (addToCartListner != null ? addToCartListner.hashCode() : 0);
    result = 31 * result + (onQuantityChange != null ? onQuantityChange.hashCode() : 0);
    return result;
  }

  @Override
  protected FoodItemHolder createNewHolder() {
    // Each call returns a new FoodItemHolder.
    return new FoodItemHolder();
  }


}
