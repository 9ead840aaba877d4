/*
 * An Epoxy model that configures TrackAreaBase and supplies its layout,
 * row_order_details_track_area, and its TrackAreaHolder. Controller code chains the with methods,
 * each of which calls onMutation before writing a base field, and then calls addTo. After that,
 * handlePreBind and handlePostBind check that no change slipped in after adding or during bind.
 * equals and hashCode cover the addresses, OTP, ratings, language strings, status, rate callback
 * and activeOrder, and Epoxy's diffing uses them to decide whether the row must be rebound.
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
import com.valdetec.customer.data.model.api.OrderDetailResponse;
import com.valdetec.customer.data.model.api.OtpCodes;

import kotlin.Unit;

public class TrackAreaModel extends TrackAreaBase implements GeneratedModel<TrackAreaHolder> {


    /**
     * The optional bind listener runs first, then validateStateHasNotChangedSinceAdded with this position.
     */
    @Override
    public void handlePostBind(TrackAreaHolder object, int position) {
        OnModelBoundListener<TrackAreaModel, TrackAreaHolder> _boundListener = this.bindListener;
        if (_boundListener != null) {
            _boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundPreviously, TrackAreaHolder object, int position) {
        // Epoxy compares the current state with what addTo recorded and throws with this message
        // on a mismatch, which catches a with call made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The context goes to TrackAreaBase, which rejects null and keeps it for the rating star
     * images.
     */
    public TrackAreaModel(Context context) {
        super(context);
    }

    /**
     * This calls super.id directly. The id override below routes here, so pointing this at id would
     * recurse without end.
     */
    public TrackAreaModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Despite the name, the title is used only as the row id; Epoxy derives the numeric id from
     * the text, and nothing is displayed from it.
     */
    public TrackAreaModel withTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding must come before addWithDebugValidation, which records the state that the bind
        // checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Every with* setter calls onMutation() before it writes its field; new setters should keep that order.
     */
    public TrackAreaModel withLanguageModel(AppStrings languageModel) {
        onMutation();
        super.setLanguageModel(languageModel);
        return this;
    }

    public TrackAreaModel withOrderOtp(OtpCodes otpCodes) {
        onMutation();
        super.setOrderOtp(otpCodes);
        return this;
    }

    public TrackAreaModel withOrderStatus(OrderDetailResponse.OrderStatusInfo orderStatusInfo) {
        onMutation();
        super.setOrderStatus(orderStatusInfo);
        return this;
    }

    /**
     * Stored straight into the public field; passing null leaves getRateOrder throwing when the
     * button is tapped.
     */
    public TrackAreaModel withRateOrder(kotlin.jvm.functions.Function0<Unit> rateOrder) {
        onMutation();
        super.rateOrder = rateOrder;
        return this;
    }

    public TrackAreaModel withRatings(OrderDetailResponse.OrderReview orderReview) {
        onMutation();
        super.setRatings(orderReview);
        return this;
    }

    /**
     * Supplies the end address; bind puts its name and address into the to heading and location
     * views.
     */
    public TrackAreaModel withToLocation(OrderDetailResponse.DeliveryAddress deliveryAddress) {
        onMutation();
        super.toLocationData = deliveryAddress;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must contain every view id TrackAreaHolder binds, with the types its getters
        // cast to.
        return R.layout.row_order_details_track_area;
    }

    @Override
    public void unbind(TrackAreaHolder object) {
        // The base unbind finishes before the optional unbind listener is told.
        super.unbind(object);
        OnModelUnboundListener<TrackAreaModel, TrackAreaHolder> _boundListener = this.unbindListener;
        if (_boundListener != null) {
            _boundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes to withId(long), which calls super.id, so the id is stored once and this instance
        // is returned.
        withId(id);
        return this;
    }

    /**
     * Listeners count only by presence. The data fields and rateOrder are compared with their own
     * equals, so whenever a new function object is not equal to the previous one, the models
     * differ and the row rebinds.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TrackAreaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TrackAreaModel that = (TrackAreaModel) o;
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
        if (super.fromLocationData != null ? !super.fromLocationData.equals(that.fromLocationData) : that.fromLocationData != null) {
            return false;
        }
        if (super.toLocationData != null ? !super.toLocationData.equals(that.toLocationData) : that.toLocationData != null) {
            return false;
        }
        if (getOrderOtp() != null ? !getOrderOtp().equals(that.getOrderOtp()) : that.getOrderOtp() != null) {
            return false;
        }
        if (getRatings() != null ? !getRatings().equals(that.getRatings()) : that.getRatings() != null) {
            return false;
        }
        if (getLanguageModel() != null ? !getLanguageModel().equals(that.getLanguageModel()) : that.getLanguageModel() != null) {
            return false;
        }
        if (getOrderStatus() != null ? !getOrderStatus().equals(that.getOrderStatus()) : that.getOrderStatus() != null) {
            return false;
        }
        if (super.rateOrder != null ? !super.rateOrder.equals(that.rateOrder) : that.rateOrder != null) {
            return false;
        }
        return isActiveOrder() == that.isActiveOrder();
    }

    @Override
    public int hashCode() {
        // Mirrors equals in the same order. With every field null, no listeners and activeOrder
        // false, the result is super.hashCode() times 31 to the 12th power, because each of the
        // twelve steps multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (super.fromLocationData != null ? super.fromLocationData.hashCode() : 0);
        result = 31 * result + (super.toLocationData != null ? super.toLocationData.hashCode() : 0);
        result = 31 * result + (getOrderOtp() != null ? getOrderOtp().hashCode() : 0);
        result = 31 * result + (getRatings() != null ? getRatings().hashCode() : 0);
        result = 31 * result + (getLanguageModel() != null ? getLanguageModel().hashCode() : 0);
        result = 31 * result + (getOrderStatus() != null ? getOrderStatus().hashCode() : 0);
        result = 31 * result + (super.rateOrder != null ? super.rateOrder.hashCode() : 0);
        result = 31 * result + (isActiveOrder() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields and activeOrder but not rateOrder, then appends the base model's
        // own text.
        return "OrderDetailsTrackArea_{" +
                "fromLocationData=" + super.fromLocationData +
                ", toLocationData=" + super.toLocationData +
                ", orderOtp=" + getOrderOtp() +
                ", ratings=" + getRatings() +
                ", languageModel=" + getLanguageModel() +
                ", orderStatus=" + getOrderStatus() +
                ", activeOrder=" + isActiveOrder() +
                "}" + super.toString();
    }

    @Override
    protected TrackAreaHolder createNewHolder() {
        // A fresh holder per view; the types its getters cast to must match the layout from
        // getDefaultLayout.
        return new TrackAreaHolder();
    }

    /**
     * These listener fields are private and only read here: handlePostBind and unbind call the
     * first two, and equals and hashCode use all four only by presence.
     */
    private OnModelBoundListener<TrackAreaModel, TrackAreaHolder> bindListener;

    private OnModelUnboundListener<TrackAreaModel, TrackAreaHolder> unbindListener;

    private OnModelVisibilityStateChangedListener<TrackAreaModel, TrackAreaHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<TrackAreaModel, TrackAreaHolder> visibilityListener;

    /**
     * Supplies the start contact; bind shows its name value and address in the from heading and
     * location views.
     */
    public TrackAreaModel withFromLocation(OrderDetailResponse.Contact contact) {
        onMutation();
        super.fromLocationData = contact;
        return this;
    }
}
