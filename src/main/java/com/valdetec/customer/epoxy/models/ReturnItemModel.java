package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.u;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.x;
import com.valdetec.customer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Order row on layout row_my_returns, whose views ReturnItemHolder looks up. Builder methods
 * return the interface type, while the numbered variants return ReturnItemModel for typed
 * chaining.
 */
public class ReturnItemModel extends OrderActionModel
    implements x<ReturnItemHolder>, OrderActionModelBuilder {
  private m0<ReturnItemModel, ReturnItemHolder> boundListener;
  private r0<ReturnItemModel, ReturnItemHolder> unboundListener;
  private s0<ReturnItemModel, ReturnItemHolder> visibilityStateChangedListener;
  private q0<ReturnItemModel, ReturnItemHolder> visibilityChangedListener;


  @Override
  public void E(p controller) {
    super.E(controller);
    F(controller);
  }

  public ReturnItemModel setId(long id) {
    super.R(id);
    return this;
  }

  @Override
  public u R(long id) {
    setId(id);
    return this;
  }

  /**
   * The interface method delegates to the typed setter, so both paths run the same steps.
   */
  @Override
  public OrderActionModelBuilder setTitle(CharSequence title) {
    setTitle3(title);
    return this;
  }

  public ReturnItemModel setTitle3(CharSequence title) {
    super.S(title);
    return this;
  }

  @Override
  public OrderActionModelBuilder setOrderItem(String orderItem) {
    setOrderItem2(orderItem);
    return this;
  }

  public ReturnItemModel setOrderItem2(String orderItem) {
    X();
    this.orderItem = orderItem;
    return this;
  }

  @Override
  protected int K() {
    return R.layout.row_my_returns;
  }

  @Override
  public OrderActionModelBuilder setActiveOrder(boolean activeOrder) {
    setActiveOrder3(activeOrder);
    return this;
  }

  /**
   * activeOrder is private in OrderActionModel, so the value goes through setActiveOrder2. X()
   * still runs first, as in the other setters.
   */
  public ReturnItemModel setActiveOrder3(boolean activeOrder) {
    X();
    super.setActiveOrder2(activeOrder);
    return this;
  }

  @Override
  public OrderActionModelBuilder setContext(Context context) {
    setContext2(context);
    return this;
  }

  /**
   * The context is required at bind time; G throws NullPointerException when it was never set.
   */
  public ReturnItemModel setContext2(Context context) {
    X();
    this.context = context;
    return this;
  }

  @Override
  public void l(ReturnItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    e0("The model was changed during the bind call.", position);
  }

  @Override
  public void d0(ReturnItemHolder object) {
    super.d0(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
  }

  @Override
  public void z(w holder, ReturnItemHolder object, int position) {
    e0("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listeners are left out of the text. Only the order item, its state and the context are shown.
   */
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

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
      return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
      return false;
    if ((unboundListener == null) != (that.unboundListener == null))
      return false;
    // Order item, state, both callbacks and context all take part in equality. The callbacks and
    // the context are compared with equals, not just by presence.
    if (orderItem != null ? !orderItem.equals(that.orderItem) : that.orderItem != null) return false;
    if (getActiveOrder() != that.getActiveOrder()) return false;
    if (trackOrderListener != null ? !trackOrderListener.equals(that.trackOrderListener) : that.trackOrderListener != null)
      return false;
    if (rateOrder != null ? !rateOrder.equals(that.rateOrder) : that.rateOrder != null) return false;
    return context != null ? context.equals(that.context) : that.context == null;
  }

  /**
   * Built from the same fields as equals, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (orderItem != null ? orderItem.hashCode() : 0);
    result = 31 * result + (getActiveOrder() ? 1 : 0);
    result = 31 * result + (trackOrderListener != null ? trackOrderListener.hashCode() : 0);
    result = 31 * result + (rateOrder != null ? rateOrder.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  protected ReturnItemHolder i0() {
    return new ReturnItemHolder();
  }

  /**
   * At click time only the callback that matches activeOrder is fetched, so the other may stay
   * unset.
   */
  @Override
  public OrderActionModelBuilder setRateOrder(Function0<Unit> rateOrder) {
    setRateOrder2(rateOrder);
    return this;
  }

  public ReturnItemModel setRateOrder2(Function0<Unit> rateOrder) {
    X();
    this.rateOrder = rateOrder;
    return this;
  }

  @Override
  public OrderActionModelBuilder setTrackOrderListener(Function0<Unit> trackOrderListener) {
    setTrackOrderListener2(trackOrderListener);
    return this;
  }

  public ReturnItemModel setTrackOrderListener2(Function0<Unit> trackOrderListener) {
    X();
    this.trackOrderListener = trackOrderListener;
    return this;
  }
}
