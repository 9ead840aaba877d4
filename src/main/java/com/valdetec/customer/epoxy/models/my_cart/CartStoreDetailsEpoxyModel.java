/*
 * Builds the full-width store heading row of the cart from row_cart_store_heading. Chainable
 * setters store storeData, grandTotal and a wrapped click listener, and bind copies them onto a
 * CartStoreDetailsEpoxy view. Every setter calls onMutation. addTo records the hashCode, which the
 * pre-bind and post-bind hooks compare with the current one. When the view last showed another
 * model of this class, the two-argument bind pushes only the values that differ. unbind clears the
 * view's click listener, so a recycled view keeps no handler from this model.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.valdetec.customer.R;
import com.valdetec.customer.data.model.api.CartResponse.Store;

public class CartStoreDetailsEpoxyModel extends EpoxyModel<CartStoreDetailsEpoxy> implements GeneratedModel<CartStoreDetailsEpoxy> {
  private OnModelBoundListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> onModelBoundListener;
  private OnModelUnboundListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> onModelVisibilityChangedListener;
  /**
   * These stay null until set, and bind passes a null straight through to the view.
   */
  private Store storeData = null;
  private String grandTotal = null;
  /**
   * Holds the library wrapper, not the OnModelClickListener handed to the setter.
   */
  private View.OnClickListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_cart_store_heading;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, for example 2 of 2 in a two-column grid, so the heading always gets a row
    // to itself.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartStoreDetailsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartStoreDetailsEpoxyModel that = (CartStoreDetailsEpoxyModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (storeData != null ? !storeData.equals(that.storeData) : that.storeData != null) {
      return false;
    }
    if (grandTotal != null ? !grandTotal.equals(that.grandTotal) : that.grandTotal != null) {
      return false;
    }
    // The click listener counts by presence only, matching hashCode below.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public void bind(CartStoreDetailsEpoxy epoxy) {
    // A full bind pushes all three values, nulls included.
    super.bind(epoxy);
    epoxy.setGrandTotal(grandTotal);
    epoxy.setStoreData(storeData);
    epoxy.setClickListener(clickListener);
  }

  @Override
  public void bind(CartStoreDetailsEpoxy epoxy, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class, or none, leaves nothing to diff against, so every value
    // is bound.
    if (!(previouslyBoundModel instanceof CartStoreDetailsEpoxyModel)) {
      bind(epoxy);
      return;
    }
    CartStoreDetailsEpoxyModel that = (CartStoreDetailsEpoxyModel) previouslyBoundModel;
    super.bind(epoxy);
    // Example: if only grandTotal changed from "10" to "12", only setGrandTotal runs and the store
    // data already on the view stays.
    if (grandTotal != null ? !grandTotal.equals(that.grandTotal) : that.grandTotal != null) {
      epoxy.setGrandTotal(grandTotal);
    }
    if (storeData != null ? !storeData.equals(that.storeData) : that.storeData != null) {
      epoxy.setStoreData(storeData);
    }
    // Click listeners are only compared by whether one is set.
    if ((clickListener == null) != (that.clickListener == null)) {
      epoxy.setClickListener(clickListener);
    }
  }

  public CartStoreDetailsEpoxyModel clickListener(OnModelClickListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> clickListener) {
    onMutation();
    // A null clears the listener. Otherwise the wrapper adapts it to View.OnClickListener, so on a
    // click the callback receives this model along with the clicked view.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (storeData != null ? storeData.hashCode() : 0);
    result = 31 * result + (grandTotal != null ? grandTotal.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  public CartStoreDetailsEpoxyModel grandTotal(String grandTotal) {
    onMutation();
    this.grandTotal = grandTotal;
    return this;
  }

  @Override
  public void handlePostBind(CartStoreDetailsEpoxy epoxy, int position) {
    OnModelBoundListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> boundListener = onModelBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, epoxy, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CartStoreDetailsEpoxy epoxy, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartStoreDetailsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartStoreDetailsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Read-only accessor, so no onMutation call is needed.
   */
  public Store storeData() {
    return storeData;
  }

  public CartStoreDetailsEpoxyModel storeData(Store storeData) {
    onMutation();
    this.storeData = storeData;
    return this;
  }

  @Override
  public void unbind(CartStoreDetailsEpoxy epoxy) {
    super.unbind(epoxy);
    OnModelUnboundListener<CartStoreDetailsEpoxyModel, CartStoreDetailsEpoxy> unboundListener = this.onModelUnboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, epoxy);
    }
    // Cleared after the unbound listener has run, so the listener still sees the handler in place;
    // afterwards the view holds no reference to this model's listener.
    epoxy.setClickListener(null);
  }

  @Override
  public String toString() {
    // Prints the stored values, with the click listener shown in its wrapped form.
    return "CartStoreDetailsEpoxyModel_{storeData_Store=" + storeData + ", grandTotal_String=" + grandTotal
        + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
  }
}
