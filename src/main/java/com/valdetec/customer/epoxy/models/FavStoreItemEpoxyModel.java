/*
 * Epoxy model for a favourite-store row in the row_store_list layout, built on
 * StoreListItemModel3, which receives the click function and context from the constructor. The
 * chained setters languageModel and storeListItems call onMutation before storing their values in
 * the superclass. createNewHolder supplies a fresh StoreListViewHolder. equals and hashCode
 * compare the four lifecycle listeners by null-ness and compare the item, strings and click
 * listener by value. The pre-bind and post-bind hooks check that this state has not changed since
 * addTo.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse;
import com.valdetec.customer.data.model.api.StoresResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FavStoreItemEpoxyModel extends StoreListItemModel3 implements com.airbnb.epoxy.GeneratedModel<StoreListViewHolder> {

    private com.airbnb.epoxy.OnModelBoundListener<FavStoreItemEpoxyModel, StoreListViewHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<FavStoreItemEpoxyModel, StoreListViewHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FavStoreItemEpoxyModel, StoreListViewHolder> visibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<FavStoreItemEpoxyModel, StoreListViewHolder> visibilityChangedListener;

    /**
     * Both arguments are handed unchanged to StoreListItemModel3.
     */
    public FavStoreItemEpoxyModel(Function1<? super StoresResponse.Store, Unit> clickListener, Context context) {
        super(clickListener, context);
    }

    /**
     * These id overloads call super.id and return this model's type so calls can be chained.
     */
    public FavStoreItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public FavStoreItemEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The strings are stored through super.setStrings, and equals, hashCode and toString read them
     * back with getStrings.
     */
    public FavStoreItemEpoxyModel languageModel(AppStrings languageModel) {
        onMutation();
        super.setStrings(languageModel);
        return this;
    }

    public FavStoreItemEpoxyModel storeListItems(FavouriteStoresResponse.FavouriteStore storeListItems) {
        onMutation();
        // storeListItems is a superclass field written directly, after onMutation has run.
        this.storeListItems = storeListItems;
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Registers the model first and then lets Epoxy record its state for the later bind
        // checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(StoreListViewHolder holder) {
        // The unbound listener runs after the superclass's unbind has finished with the holder.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_list;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FavStoreItemEpoxyModel)) {
            return false;
        }
        // The base class's own fields are checked first, and only then this class's fields.
        if (!super.equals(o)) {
            return false;
        }

        FavStoreItemEpoxyModel that = (FavStoreItemEpoxyModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Unlike the lifecycle listeners, the item, strings and click listener are compared with
        // equals and null-safely: two nulls match, and one null does not.
        if (storeListItems != null ? !storeListItems.equals(that.storeListItems) : that.storeListItems != null) {
            return false;
        }
        if (getStrings() != null ? !getStrings().equals(that.getStrings()) : that.getStrings() != null) {
            return false;
        }
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (storeListItems != null ? storeListItems.hashCode() : 0);
        result = 31 * result + (getStrings() != null ? getStrings().hashCode() : 0);
        // A null click listener contributes 0, and a non-null one contributes its own hashCode.
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavStoreItemEpoxy_{" +
                "storeListItems=" + storeListItems +
                ", languageModel=" + getStrings() +
                ", clickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    protected StoreListViewHolder createNewHolder() {
        // Called when Epoxy needs a holder for a new row view. Each call returns a new
        // StoreListViewHolder.
        return new StoreListViewHolder();
    }

    /**
     * The bound listener, when present, runs before validateStateHasNotChangedSinceAdded receives the bind-time message and
     * position.
     */
    @Override
    public void handlePostBind(StoreListViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, StoreListViewHolder holder, int position) {
        // Runs before binding, so a change made between addTo and this bind is reported together
        // with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
