/*
 * Concrete Epoxy model for a return row from row_my_returns, adding setters, lifecycle hooks and
 * equality on top of the bind in OrderActionModel. Each OrderActionModelBuilder method forwards to
 * a numbered variant that returns ReturnItemModel, so chains keep the concrete type. Those
 * variants call onMutation before writing, except the title one, which sets the id. equals and
 * hashCode combine listener presence with orderItem, activeOrder, both order callbacks and
 * context, and Epoxy uses them to decide when a row must be rebound.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReturnItemModel extends OrderActionModel
    implements GeneratedModel<ReturnItemHolder>, OrderActionModelBuilder {
  private OnModelBoundListener<ReturnItemModel, ReturnItemHolder> boundListener;
  private OnModelVisibilityChangedListener<ReturnItemModel, ReturnItemHolder> visibilityChangedListener;
  private OnModelVisibilityStateChangedListener<ReturnItemModel, ReturnItemHolder> visibilityStateChangedListener;
  private OnModelUnboundListener<ReturnItemModel, ReturnItemHolder> unboundListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ReturnItemModel setId(long id) {
    // Calls super.id directly so the id(long) override below does not call itself.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public OrderActionModelBuilder setTitle(CharSequence title) {
    // The interface form must return OrderActionModelBuilder, so the work is done in setTitle3,
    // where the title becomes the model id.
    setTitle3(title);
    return this;
  }

  public ReturnItemModel setTitle3(CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public OrderActionModelBuilder setOrderItem(String orderItem) {
    setOrderItem2(orderItem);
    return this;
  }

  public ReturnItemModel setOrderItem2(String orderItem) {
    // onMutation runs before the field changes so Epoxy's validation can catch a change after the
    // model was added.
    onMutation();
    this.orderItem = orderItem;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // ReturnItemHolder looks up R.id.btnTrack and R.id.ivOrderImage in this layout.
    return R.layout.row_my_returns;
  }

  @Override
  public OrderActionModelBuilder setActiveOrder(boolean activeOrder) {
    setActiveOrder3(activeOrder);
    return this;
  }

  /**
   * activeOrder is private in OrderActionModel, so the value goes through setActiveOrder2. onMutation()
   * still runs first, as in the other setters.
   */
  public ReturnItemModel setActiveOrder3(boolean activeOrder) {
    onMutation();
    super.setActiveOrder2(activeOrder);
    return this;
  }

  @Override
  public OrderActionModelBuilder setContext(Context context) {
    // Forwards to setContext2, which returns the concrete type for further chaining.
    setContext2(context);
    return this;
  }

  /**
   * The context is required at bind time; bind throws NullPointerException when it was never set.
   */
  public ReturnItemModel setContext2(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  public void handlePostBind(ReturnItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReturnItemHolder object) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ReturnItemHolder object, int position) {
    // Checked before binding so a change made after addTo is reported with the position being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ReturnItemEpoxy_{"
        + "orderItem=" + orderItem
        + ", activeOrder=" + getActiveOrder()
        + ", context=" + context
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReturnItemModel)) return false;
    if (!super.equals(o)) return false;

    ReturnItemModel that = (ReturnItemModel) o;

    // Listeners count only by whether each is null, never by identity.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null))
      return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
      return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
      return false;
    if (orderItem != null ? !orderItem.equals(that.orderItem) : that.orderItem != null) return false;
    if (getActiveOrder() != that.getActiveOrder()) return false;
    // Callbacks are compared with their own equals, so two models holding different function
    // objects are unequal.
    if (trackOrderListener != null ? !trackOrderListener.equals(that.trackOrderListener) : that.trackOrderListener != null)
      return false;
    if (rateOrder != null ? !rateOrder.equals(that.rateOrder) : that.rateOrder != null) return false;
    // Context is compared last, null-safe, with its own equals.
    return context != null ? context.equals(that.context) : that.context == null;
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
    result = 31 * result + (orderItem != null ? orderItem.hashCode() : 0);
    result = 31 * result + (getActiveOrder() ? 1 : 0);
    result = 31 * result + (trackOrderListener != null ? trackOrderListener.hashCode() : 0);
    result = 31 * result + (rateOrder != null ? rateOrder.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  protected ReturnItemHolder createNewHolder() {
    return new ReturnItemHolder();
  }

  @Override
  public OrderActionModelBuilder setRateOrder(Function0<Unit> rateOrder) {
    // Forwards to setRateOrder2, which calls onMutation before storing the callback that the Rate
    // button invokes.
    setRateOrder2(rateOrder);
    return this;
  }

  public ReturnItemModel setRateOrder2(Function0<Unit> rateOrder) {
    onMutation();
    this.rateOrder = rateOrder;
    return this;
  }

  @Override
  public OrderActionModelBuilder setTrackOrderListener(Function0<Unit> trackOrderListener) {
    setTrackOrderListener2(trackOrderListener);
    return this;
  }

  public ReturnItemModel setTrackOrderListener2(Function0<Unit> trackOrderListener) {
    // The Track button invokes this callback only while activeOrder is true.
    onMutation();
    this.trackOrderListener = trackOrderListener;
    return this;
  }
}
