/*
 * Builds a full-width row from row_zig_zag_end that carries no data of its own and only supplies
 * the layout and the usual bind lifecycle. Because the model holds no values, its equality and
 * hash rest only on the superclass and on which of the four listeners are set. A rebuild with the
 * same id therefore gives the diff no content change to act on. addTo records the hash, and the
 * pre-bind and post-bind hooks recheck it against the current one.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class CartZigZagImageEpoxyModel extends EpoxyModel<CartZigZagImageEpoxy> implements GeneratedModel<CartZigZagImageEpoxy> {
  private OnModelBoundListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> onModelBoundListener;
  private OnModelUnboundListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_zig_zag_end;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole width, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartZigZagImageEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartZigZagImageEpoxyModel that = (CartZigZagImageEpoxyModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    // The last presence check is returned directly, because no data fields follow.
    return (onModelVisibilityChangedListener == null) == (that.onModelVisibilityChangedListener == null);
  }

  @Override
  public void bind(CartZigZagImageEpoxy epoxy) {
    // There is nothing to push beyond what the superclass binds.
    super.bind(epoxy);
  }

  @Override
  public void bind(CartZigZagImageEpoxy epoxy, EpoxyModel<?> previouslyBoundModel) {
    // Both branches end in super.bind, because there is no field to compare against the earlier
    // model.
    if (!(previouslyBoundModel instanceof CartZigZagImageEpoxyModel)) {
      bind(epoxy);
      return;
    }
    CartZigZagImageEpoxyModel that = (CartZigZagImageEpoxyModel) previouslyBoundModel;
    super.bind(epoxy);
  }

  @Override
  public void handlePostBind(CartZigZagImageEpoxy epoxy, int position) {
    // Runs the bound listener before validating, so a listener that changes the model fails the
    // check that follows.
    OnModelBoundListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> boundListener = this.onModelBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, epoxy, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Only listener presence adds to the superclass hash. For example, super hash 5 with no
    // listeners set gives 5 * 31^4.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CartZigZagImageEpoxy epoxy, int position) {
    // Fails if the model's hash changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartZigZagImageEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartZigZagImageEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(CartZigZagImageEpoxy epoxy) {
    // The unbound listener, if set, runs after the parent has unbound the view.
    super.unbind(epoxy);
    OnModelUnboundListener<CartZigZagImageEpoxyModel, CartZigZagImageEpoxy> unboundListener = this.onModelUnboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, epoxy);
    }
  }

  @Override
  public String toString() {
    // There are no fields, so only the superclass text follows the empty braces.
    return "CartZigZagImageEpoxyModel_{}" + super.toString();
  }
}
