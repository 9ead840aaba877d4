/*
 * Concrete Epoxy model for the order product row: it supplies the row layout and a fresh
 * ProductHolder, and wraps Epoxy's bind hooks and change checks around the binding in
 * BaseOrderProductModel. The setter calls onMutation before writing. equals and hashCode cover the
 * product and the click callback, and these are the values Epoxy's diffing and its added-state
 * checks compare.
 */
package com.valdetec.customer.epoxy.models.orders;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.data.model.api.OrderDetailResponse.LineItem;

public class OrderProductModel
    extends BaseOrderProductModel
    implements GeneratedModel<ProductHolder> {

  private OnModelBoundListener<OrderProductModel, ProductHolder> onBindListener;

  private OnModelUnboundListener<OrderProductModel, ProductHolder> onUnbindListener;

  private OnModelVisibilityChangedListener<OrderProductModel, ProductHolder> onVisibilityChangedListener;

  private OnModelVisibilityStateChangedListener<OrderProductModel, ProductHolder> onVisibilityStateChangedListener;

  public OrderProductModel(Context context) {
    super(context);
  }

  /**
   * Runs after bind: the bound listener fires first, then the check confirms that bind itself
   * changed nothing that hashCode covers.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(ProductHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before bind if the model changed after it was added to a controller. This includes a
   * LineItem edited in place, because its hashCode feeds this model's.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parent, ProductHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * onMutation runs before the write, so Epoxy can reject a change to a model that is already
   * added to a controller.
   */
  public OrderProductModel setProduct(LineItem product) {
    onMutation();
    super.product = product;
    return this;
  }

  @Override
  protected ProductHolder createNewHolder() {
    return new ProductHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_order_details_product;
  }

  /**
   * Returns OrderProductModel, so chained calls keep the concrete type; the same holds for the key
   * overload below.
   */
  @Override
  public OrderProductModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderProductModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ProductHolder object) {
    // super.unbind runs first and clears the pending placeholder job; the unbound listener is told
    // after that.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by being set or not. onItemClick and product compare by equals, so two
   * rows with equal LineItems and the same callback diff as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderProductModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderProductModel that = (OrderProductModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null)
        != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (onItemClick != null ? !onItemClick
        .equals(that.onItemClick) : that.onItemClick != null) {
      return false;
    }
    if (product != null ? !product.equals(that.product)
        : that.product != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, so models that are equal keep equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result =
        31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result =
        31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsProduct_{"
        + "orderDetailsProduct=" + product
        + "}" + super.toString();
  }
}
