/*
 * Epoxy model for a static attribution row with no data of its own; it inflates
 * item_powere_by_google and spans the full width of a grid. It follows the same generated-model
 * pattern as AddressSelectListModel. The id setters return the concrete type, addTo records state
 * for debug validation, and the pre- and post-bind hooks check that nothing changed. With no data
 * fields, equality and hashing depend only on the base model and on which of the four listeners
 * are set.
 */
package com.valdetec.customer.epoxy.models.address_select;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class PoweredByGoogleModel extends EpoxyModel<PoweredbyGoogleEpoxy> implements GeneratedModel<PoweredbyGoogleEpoxy> {
    /**
     * Only whether each listener is set affects equals and hashCode.
     */
    private OnModelBoundListener<PoweredByGoogleModel, PoweredbyGoogleEpoxy> bindListener;
    private OnModelUnboundListener<PoweredByGoogleModel, PoweredbyGoogleEpoxy> unbindListener;
    private OnModelVisibilityStateChangedListener<PoweredByGoogleModel, PoweredbyGoogleEpoxy> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PoweredByGoogleModel, PoweredbyGoogleEpoxy> visibilityChangedListener;

    /**
     * Returns the concrete type so id calls can be chained; setStringId does the same for text
     * ids.
     */
    public PoweredByGoogleModel setId(long id) {
        super.id(id);
        return (PoweredByGoogleModel)this;
    }

    public PoweredByGoogleModel setStringId(CharSequence id) {
        super.id(id);
        return (PoweredByGoogleModel)this;
    }

    public PoweredByGoogleModel() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Records the state at add time so the bind hooks can detect later changes.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void bind(PoweredbyGoogleEpoxy holder) {
        super.bind(holder);
    }

    @Override
    public void bind(PoweredbyGoogleEpoxy holder, EpoxyModel<?> previouslyBoundModel) {
        // Both branches end in EpoxyModel.bind with the holder, because this model has no fields
        // that could differ from the previous one.
        if (!(previouslyBoundModel instanceof PoweredByGoogleModel)) {
            this.bind(holder);
        } else {
            PoweredByGoogleModel that = (PoweredByGoogleModel)previouslyBoundModel;
            super.bind(holder);
        }

    }

    @Override
    public void unbind(PoweredbyGoogleEpoxy holder) {
        // The base unbind runs first, then the unbind listener if one is set.
        super.unbind(holder);
        OnModelUnboundListener listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }

    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated for the attribution row.
        return R.layout.item_powere_by_google;
    }

    @Override
    public EpoxyModel id(long id) {
        this.setId(id);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PoweredByGoogleModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            PoweredByGoogleModel that = (PoweredByGoogleModel)other;
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                // The last check returns its result directly: true only when the
                // visibility-changed listener is set on both models or on neither.
                return (this.visibilityChangedListener == null) == (that.visibilityChangedListener == null);

            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 folding as AddressSelectListModel and ends on the last
        // listener flag with no trailing multiply. With base hash 0 and no listeners, every step
        // stays 0.
        int result = (super.hashCode() * 31 + (this.bindListener != null ? 1 : 0)) * 31;
        byte flag;
        if (this.unbindListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.visibilityStateChangedListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.visibilityChangedListener != null) {
            flag = 1;
        } else {
            flag = 0;
        }

        return result + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints a fixed label followed by the base model's string, since there are no fields to
        // show.
        builder.append("PoweredbyGoogleEpoxyModel_{}");
        String text = builder.append(super.toString()).toString();
        return text;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count gives this row a whole line in a grid, at any position.
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(PoweredbyGoogleEpoxy object, int position) {
        // Notifies the bind listener with the position, then fails if the model was changed during
        // bind.
        OnModelBoundListener listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PoweredbyGoogleEpoxy object, int position) {
        // Runs before bind, failing if the model changed after it was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
