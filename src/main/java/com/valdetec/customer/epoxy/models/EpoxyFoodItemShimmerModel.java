/*
 * Describes a placeholder shimmer row for an Epoxy list, shown through the row_food_item_shimmer
 * layout. It has no data props of its own, so binding adds nothing beyond the base class. Equality
 * and hashing depend only on the base fields and on whether each listener is present. The pre-bind
 * and post-bind hooks still check that the model was not changed after it was added to a
 * controller.
 */
package com.valdetec.customer.epoxy.models;

import androidx.annotation.LayoutRes;

import com.valdetec.customer.R;

public class EpoxyFoodItemShimmerModel extends com.airbnb.epoxy.EpoxyModel<EpoxyFoodItemShimmer> implements 
    com.airbnb.epoxy.GeneratedModel<EpoxyFoodItemShimmer> {

  private com.airbnb.epoxy.OnModelBoundListener<EpoxyFoodItemShimmerModel, EpoxyFoodItemShimmer> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<EpoxyFoodItemShimmerModel, EpoxyFoodItemShimmer> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<EpoxyFoodItemShimmerModel, EpoxyFoodItemShimmer> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<EpoxyFoodItemShimmerModel, EpoxyFoodItemShimmer> visibilityChangedListener;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The whole look of the placeholder comes from this layout, since bind sets nothing on the
    // view.
    return R.layout.row_food_item_shimmer;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Routes through setItemId so that calls on the base type still return this model.
    setItemId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyFoodItemShimmerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyFoodItemShimmerModel that = (EpoxyFoodItemShimmerModel) o;
    // Listeners count only by presence. With no other props, two models with the same id and the
    // same listener presence are equal, so Epoxy treats them as unchanged.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(EpoxyFoodItemShimmer object) {
    super.bind(object);
  }

  @Override
  public void bind(EpoxyFoodItemShimmer object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Another model type falls back to a full bind. Either way only the base bind runs, since
    // there are no props to compare.
    if (!(previousModel instanceof EpoxyFoodItemShimmerModel)) {
      bind(object);
      return;
    }
    EpoxyFoodItemShimmerModel that = (EpoxyFoodItemShimmerModel) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(EpoxyFoodItemShimmer object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before the check, so a listener that changes the model is reported
    // at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener, which keeps the hash in step with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, EpoxyFoodItemShimmer object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  public EpoxyFoodItemShimmerModel setItemId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyFoodItemShimmerModel setItemIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(EpoxyFoodItemShimmer object) {
    super.unbind(object);
    if (unboundListener != null) {
      // Only the unbound listener is notified. Nothing on the view needs resetting because bind
      // set nothing on it.
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "EpoxyFoodItemShimmerModel_{"
        + "}" + super.toString();
  }
}
