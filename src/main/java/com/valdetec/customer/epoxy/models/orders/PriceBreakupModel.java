/*
 * Concrete Epoxy model for the price breakdown row: it supplies the row layout and a fresh
 * PriceBreakupHolder, and adds chained setters for both lists, the breakdown type and the tap
 * callback on top of BasePriceBreakupModel. Every setter calls onMutation before writing, so Epoxy
 * can flag changes to a model already added to a controller. equals and hashCode cover all four
 * values, so diffing can tell rows apart. The pre- and post-bind hooks compare the model's current
 * state with the state recorded when it was added.
 */
package com.valdetec.customer.epoxy.models.orders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.data.model.api.CartResponse.TotalLine;
import com.valdetec.customer.data.model.api.OrderDetailResponse.OrderTotals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PriceBreakupModel extends BasePriceBreakupModel
    implements GeneratedModel<PriceBreakupHolder> {

  private OnModelBoundListener<PriceBreakupModel, PriceBreakupHolder> onBindListener;

  private OnModelUnboundListener<PriceBreakupModel, PriceBreakupHolder> onUnbindListener;

  private OnModelVisibilityChangedListener<PriceBreakupModel, PriceBreakupHolder> onVisibilityChangedListener;

  private OnModelVisibilityStateChangedListener<PriceBreakupModel, PriceBreakupHolder> onVisibilityStateChangedListener;

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(PriceBreakupHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, PriceBreakupHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * Stores the callback that BasePriceBreakupModel.bind invokes when a breakdown line is tapped.
   */
  public PriceBreakupModel setFurtherBreakdown(
      Function1<? super TotalLine, Unit> furtherBreakdownListener) {
    onMutation();
    super.furtherBreakdownListener = furtherBreakdownListener;
    return this;
  }

  @Override
  protected PriceBreakupHolder createNewHolder() {
    return new PriceBreakupHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_order_details_price_break_up;
  }

  @Override
  public PriceBreakupModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceBreakupModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * This list reaches the view only when breakdownType is 1.
   */
  public PriceBreakupModel setMyCartBreakDown(List<TotalLine> myCartBreakDown) {
    onMutation();
    super.myCartBreakDown = myCartBreakDown;
    return this;
  }

  public PriceBreakupModel setPriceBreakDown(List<OrderTotals> priceBreakDown) {
    onMutation();
    super.priceBreakDown = priceBreakDown;
    return this;
  }

  /**
   * Goes through setBreakdownType; a value of 1 selects the cart lines at bind time.
   */
  public PriceBreakupModel setPriceBreakdownType(int breakdownType) {
    onMutation();
    super.setBreakdownType(breakdownType);
    return this;
  }

  @Override
  public void unbind(PriceBreakupHolder object) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PriceBreakupModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriceBreakupModel that = (PriceBreakupModel) o;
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
    if (furtherBreakdownListener != null ? !furtherBreakdownListener
        .equals(that.furtherBreakdownListener)
        : that.furtherBreakdownListener != null) {
      return false;
    }
    if (priceBreakDown != null ? !priceBreakDown
        .equals(that.priceBreakDown) : that.priceBreakDown != null) {
      return false;
    }
    if (myCartBreakDown != null ? !myCartBreakDown
        .equals(that.myCartBreakDown) : that.myCartBreakDown != null) {
      return false;
    }
    if (getBreakdownType() != that.getBreakdownType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result =
        31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result
        + (furtherBreakdownListener != null ? furtherBreakdownListener.hashCode()
        : 0);
    result = 31 * result
        + (priceBreakDown != null ? priceBreakDown.hashCode() : 0);
    result = 31 * result
        + (myCartBreakDown != null ? myCartBreakDown.hashCode() : 0);
    result = 31 * result + getBreakdownType();
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsPriceBreakDown_{"
        + "priceBreakDown=" + priceBreakDown
        + ", myCartBreakDown=" + myCartBreakDown
        + ", priceBreakdownType=" + getBreakdownType()
        + "}" + super.toString();
  }
}
