/*
 * Epoxy model for a store list row (layout row_store_list) that extends StoreListItemModel with
 * fluent setters, lifecycle hooks and value equality. The constructor hands the click callback and
 * context up to the parent. languageModel and storeListItems call onMutation before storing, so a
 * change made after the model is added is caught by the pre- and post-bind validation. Each new
 * view gets its own StoreListViewHolder. equals and hashCode include the store, the strings and
 * the parent's click listener.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.StoresResponse.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreItemModel extends StoreListItemModel implements GeneratedModel<StoreListViewHolder> {
    /**
     * Optional lifecycle callbacks; equals and hashCode only check whether each one is null.
     */
    private OnModelBoundListener<StoreItemModel, StoreListViewHolder> onBoundListener;
    private OnModelUnboundListener<StoreItemModel, StoreListViewHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<StoreItemModel, StoreListViewHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StoreItemModel, StoreListViewHolder> onVisibilityChangedListener;

    public StoreItemModel(Function1<? super Store, Unit> onItemClick, Context context) {
        // The click callback and context go to StoreListItemModel unchanged.
        super(onItemClick, context);
    }

    public StoreItemModel setModelId(long j) {
        super.id(j);
        return this;
    }

    public StoreItemModel setIdFromText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public StoreItemModel languageModel(AppStrings languageModel) {
        onMutation();
        // Stored through the parent's setter; equals and hashCode read it back through getStrings.
        super.setStrings(languageModel);
        return this;
    }

    public StoreItemModel storeListItems(Store storeListItems) {
        onMutation();
        // storeListItems is a field inherited from StoreListItemModel.
        this.storeListItems = storeListItems;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Enables the debug check that later flags mutations made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(StoreListViewHolder storeListViewHolder) {
        // The parent unbind runs first, then the unbound callback when one is set.
        super.unbind(storeListViewHolder);
        OnModelUnboundListener<StoreItemModel, StoreListViewHolder> unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, storeListViewHolder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_list;
    }

    @Override
    public EpoxyModel<StoreListViewHolder> id(long j) {
        // setModelId calls super.id, so this override does not recurse.
        setModelId(j);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoreItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StoreItemModel storeItemModel = (StoreItemModel) obj;
        if ((this.onBoundListener == null) != (storeItemModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (storeItemModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (storeItemModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (storeItemModel.onVisibilityChangedListener == null)) {
            return false;
        }
        Store store = this.storeListItems;
        // The store is compared by equals, with null matching only null; the strings and the click
        // listener follow the same pattern.
        if (store != null ? !store.equals(storeItemModel.storeListItems) : storeItemModel.storeListItems != null) {
            return false;
        }
        if (getStrings() != null ? !getStrings().equals(storeItemModel.getStrings()) : storeItemModel.getStrings() != null) {
            return false;
        }
        // The click listener is compared with equals rather than by presence. Two models holding
        // different listener instances are unequal unless that listener type defines equals.
        if (getClickListener() != null ? !getClickListener().equals(storeItemModel.getClickListener()) : storeItemModel.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fields as equals: presence bits for the four callbacks, then the hashes of the
        // store, the strings and the click listener, with null contributing 0.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        Store store = this.storeListItems;
        return ((hashCode + (store != null ? store.hashCode() : 0)) * 31 + (getStrings() != null ? getStrings().hashCode() : 0)) * 31
                + (getClickListener() != null ? getClickListener().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StoreItemEpoxy_{storeListItems=" + this.storeListItems + ", languageModel=" + getStrings() + ", clickListener=" + getClickListener() + "}" + super.toString();
    }

    @Override
    protected StoreListViewHolder createNewHolder() {
        // Each new row view gets its own holder instance.
        StoreListViewHolder storeListViewHolder = new StoreListViewHolder();
        return storeListViewHolder;
    }

    @Override
    public void handlePostBind(StoreListViewHolder storeListViewHolder, int i2) {
        OnModelBoundListener<StoreItemModel, StoreListViewHolder> boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, storeListViewHolder, i2);
        }
        // The bound callback runs before validation, so a mutation inside it is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StoreListViewHolder storeListViewHolder, int i2) {
        // Fails if the model changed between being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }
}
