/*
 * Adds Epoxy's GeneratedModel hooks to OrderItemModel for one order row, inflated from
 * row_my_orders and held by an OrderListModel. Callers configure it through the
 * OrderItemModelBuilder methods, and each of those forwards to a with...2 method that calls
 * onMutation and then writes an inherited field. addTo registers the model with a controller.
 * After that, handlePreBind and handlePostBind check that nothing changed the model between adding
 * and binding, or during binding. equals and hashCode cover the same fields, and Epoxy's diffing
 * relies on them to decide whether a row needs rebinding.
 */
package com.valdetec.customer.epoxy.models.orders;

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
import com.valdetec.customer.data.model.api.OrdersResponse;

import kotlin.Unit;

public class OrderItemModel2 extends OrderItemModel implements GeneratedModel<OrderListModel>, OrderItemModelBuilder {

    /**
     * The optional bind listener runs first, then validateStateHasNotChangedSinceAdded with this position.
     */
    @Override
    public void handlePostBind(OrderListModel object, int position) {
        OnModelBoundListener<OrderItemModel2, OrderListModel> _boundListener = this.bindListener;
        if (_boundListener != null) {
            _boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundPreviously, OrderListModel object, int position) {
        // Epoxy compares the model's current state with what addTo recorded and throws with this
        // message on a mismatch, which catches a setter called after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public OrderItemModel2(Context context) {
        super(context);
    }

    /**
     * This calls super.id directly. The id override below routes here, so switching this to id would
     * recurse without end.
     */
    public OrderItemModel2 withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * The text itself becomes the row id; Epoxy derives the numeric id from it, so two rows built
     * from equal text get the same id.
     */
    public OrderItemModel2 withId2(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * onMutation comes before the write so Epoxy can reject a change to a model already added to a
     * controller; the language strings and the three callbacks follow the same pattern.
     */
    public OrderItemModel2 withOrderItem2(OrdersResponse.Order order) {
        onMutation();
        super.orderItem = order;
        return this;
    }

    public OrderItemModel2 withLanguageModel2(AppStrings languageModel) {
        onMutation();
        super.languageModel = languageModel;
        return this;
    }

    public OrderItemModel2 withOpenDetails2(kotlin.jvm.functions.Function1<? super String, Unit> openDetails) {
        onMutation();
        super.openDetails = openDetails;
        return this;
    }


    public OrderItemModel2 withRateOrder2(kotlin.jvm.functions.Function1<? super String, Unit> rateOrder) {
        onMutation();
        super.rateOrder = rateOrder;
        return this;
    }

    public OrderItemModel2 withOnDismiss2(kotlin.jvm.functions.Function0<Unit> onDismiss) {
        onMutation();
        super.onDismiss = onDismiss;
        return this;
    }



    @Override
    public void unbind(OrderListModel object) {
        // The base unbind finishes before the optional unbind listener is told.
        super.unbind(object);
        OnModelUnboundListener<OrderItemModel2, OrderListModel> _boundListener = this.unbindListener;
        if (_boundListener != null) {
            _boundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller first; addWithDebugValidation then lets
        // Epoxy record the state that handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_my_orders;
    }

    /**
     * Forwards to withId(long), which calls super.id, so the id is stored once and this instance
     * is returned.
     */
    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    /**
     * Listeners count only by presence, so two models with different non-null bind listeners still
     * compare equal. The order item, the language strings and the three callbacks are compared
     * with their own equals, and any difference makes Epoxy treat the row as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderItemModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderItemModel2 that = (OrderItemModel2) o;
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (super.orderItem != null ? !super.orderItem.equals(that.orderItem) : that.orderItem != null) {
            return false;
        }
        if (super.languageModel != null ? !super.languageModel.equals(that.languageModel) : that.languageModel != null) {
            return false;
        }
        if (super.onDismiss != null ? !super.onDismiss.equals(that.onDismiss) : that.onDismiss != null) {
            return false;
        }
        if (super.rateOrder != null ? !super.rateOrder.equals(that.rateOrder) : that.rateOrder != null) {
            return false;
        }
        if (super.openDetails != null ? !super.openDetails.equals(that.openDetails) : that.openDetails != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual 31 multiplier: a set listener adds 1 and a
        // null field adds 0 before the next multiply. If only bindListener is set, the result is
        // super.hashCode() times 31^9 plus 31^8, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (super.orderItem != null ? super.orderItem.hashCode() : 0);
        result = 31 * result + (super.languageModel != null ? super.languageModel.hashCode() : 0);
        result = 31 * result + (super.onDismiss != null ? super.onDismiss.hashCode() : 0);
        result = 31 * result + (super.rateOrder != null ? super.rateOrder.hashCode() : 0);
        result = 31 * result + (super.openDetails != null ? super.openDetails.hashCode() : 0);
        return result;
    }

    /**
     * Each builder method below returns this same instance through its with...2 counterpart, so
     * chained calls keep configuring one model.
     */
    @Override
    public OrderItemModelBuilder withId(CharSequence text) {
        return withId2(text);
    }

    @Override
    public OrderItemModelBuilder withOrderItem(OrdersResponse.Order order) {
        return withOrderItem2(order);
    }

    @Override
    public OrderItemModelBuilder withLanguageModel(AppStrings languageModel) {
        return withLanguageModel2(languageModel);
    }

    @Override
    public OrderItemModelBuilder withOpenDetails(kotlin.jvm.functions.Function1<? super String, Unit> openDetails) {
        return withOpenDetails2(openDetails);
    }

    @Override
    public OrderItemModelBuilder withRateOrder(kotlin.jvm.functions.Function1<? super String, Unit> rateOrder) {
        return withRateOrder2(rateOrder);
    }

    @Override
    public OrderItemModelBuilder withOnDismiss(kotlin.jvm.functions.Function0<Unit> onDismiss) {
        return withOnDismiss2(onDismiss);
    }

    @Override
    public String toString() {
        // Prints only the order item and the language strings, then the base model's own text; the
        // callbacks are left out.
        return "OrderItemEpoxy_{" +
                "orderItem=" + super.orderItem +
                ", languageModel=" + super.languageModel +
                "}" + super.toString();
    }

    /**
     * Epoxy calls this for each new view holder; the OrderListModel returned here is what bind,
     * unbind and the listeners receive.
     */
    @Override
    protected OrderListModel createNewHolder() {
        return new OrderListModel();
    }

    /**
     * These listener fields are private and only read in this class: handlePostBind and unbind
     * call the first two, and equals and hashCode use all four only by whether they are null.
     */
    private OnModelBoundListener<OrderItemModel2, OrderListModel> bindListener;

    private OnModelUnboundListener<OrderItemModel2, OrderListModel> unbindListener;

    private OnModelVisibilityStateChangedListener<OrderItemModel2, OrderListModel> visibilityStateListener;

    private OnModelVisibilityChangedListener<OrderItemModel2, OrderListModel> visibilityListener;
}
