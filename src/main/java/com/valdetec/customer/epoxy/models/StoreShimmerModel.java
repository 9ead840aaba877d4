/*
 * Epoxy model for a placeholder row drawn from the row_store_shimmer layout. It carries no data,
 * so binding does nothing beyond what EpoxyModel itself does. Equality and hashing depend only on
 * the superclass state and on which of the four listener slots are set, so two shimmer rows differ
 * only in things such as their id. The same debug validation as the other models runs before and
 * after binding.
 */
package com.valdetec.customer.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

/**
 * This epoxy is for shimmer layout functionality
 */
public class StoreShimmerModel extends EpoxyModel<EpoxyStoreShimmer> implements GeneratedModel<EpoxyStoreShimmer> {

    private OnModelBoundListener<StoreShimmerModel, EpoxyStoreShimmer> boundListener;
    private OnModelUnboundListener<StoreShimmerModel, EpoxyStoreShimmer> unboundListener;
    private OnModelVisibilityStateChangedListener<StoreShimmerModel, EpoxyStoreShimmer> visibilityStateListener;
    private OnModelVisibilityChangedListener<StoreShimmerModel, EpoxyStoreShimmer> visibilityListener;

    // region Overrides/Implementations

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // This records the model's hash when it is added, for the later validate calls to compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_shimmer;
    }

    @Override
    public EpoxyModel<EpoxyStoreShimmer> id(final long id) {
        setItemId(id);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StoreShimmerModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final StoreShimmerModel that = (StoreShimmerModel) o;

        if ((this.boundListener == null) != (that.boundListener == null)) return false;

        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;

        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;

        // The last check returns its result directly; with no data fields this is the whole of the
        // equality specific to this model.
        return (this.visibilityListener == null) == (that.visibilityListener == null);
    }

    @Override
    public void bind(final EpoxyStoreShimmer object) {
        super.bind(object);

    }

    @Override
    public void bind(final EpoxyStoreShimmer object, final EpoxyModel previousModel) {

        // A previous model of another type falls back to the full bind; for a shimmer row both
        // paths end in the same super.bind call, because there are no fields to diff.
        if (!(previousModel instanceof StoreShimmerModel)) {
            bind(object);
            return;
        }

        final StoreShimmerModel that = (StoreShimmerModel) previousModel;
        super.bind(object);


    }

    @Override
    public void handlePostBind(final EpoxyStoreShimmer object, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // This check runs after any bound listener, so a change made during binding is reported
        // with this row's position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        // No data feeds the hash, so the debug validation can only notice a change to superclass
        // state or to which listeners are present.
        return _result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyStoreShimmer object, final int position) {
        // This fails if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    public StoreShimmerModel setItemId(final long id) {
        super.id(id);
        return this;
    }


    public StoreShimmerModel setStringId(final CharSequence id) {
        super.id(id);
        return this;
    }


    @Override
    public void unbind(final EpoxyStoreShimmer object) {
        super.unbind(object);

        if (unboundListener != null) {
            // The listener is told after the superclass unbind; the shimmer view has no handler or
            // data of its own to clear.
            unboundListener.onModelUnbound(this, object);
        }

    }


    @Override
    public String toString() {
        // Prints an empty brace pair because the model has no fields, then the superclass
        // description.
        return "EpoxyStoreShimmerModel_{}" + super.toString();
    }


    // endregion

}
