/*
 * Adds Epoxy bookkeeping to a StoreListItemModel4 row that shows one Store on a
 * StoreListViewHolder inflated from row_store_list. The click callback and Context go to the
 * superclass constructor, setStoreListItem fills the inherited storeListItems field, and binding
 * itself is left to the superclass. After the model is added to an EpoxyController it must stay
 * unchanged, which onMutation and the two bind-time checks enforce when debug validation is on.
 * Equality covers the store, the click callback and whether each of the four listeners is present.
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
import com.valdetec.customer.data.model.api.StoresResponse.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreCollectionModel extends StoreListItemModel4
        implements GeneratedModel<StoreListViewHolder>{

    private OnModelBoundListener<StoreCollectionModel, StoreListViewHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreCollectionModel, StoreListViewHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreCollectionModel, StoreListViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreCollectionModel, StoreListViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Both arguments are passed straight to the superclass; the click callback takes a Store and
     * is later read back through getClickListener.
     */
    public StoreCollectionModel(Function1<? super Store, Unit> clickListener, Context context) {
        super(clickListener, context);
    }
    /**
     * @see EpoxyModel#addTo(EpoxyController)
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for debug validation after the base add, so later changes can be
        // detected.
        addWithDebugValidation(controller);
    }
    @Override
    public EpoxyModel id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_list;
    }


    @Override
    protected StoreListViewHolder createNewHolder() {
        // Each call returns a new StoreListViewHolder, so no holder instance is shared between
        // views.
        return new StoreListViewHolder();
    }

    public StoreCollectionModel setStoreListItem(Store list) {
        // onMutation runs first so changing the store of an already added model is rejected before
        // the field changes.
        this.onMutation();
        this.storeListItems = list;
        return this;
    }

    public StoreCollectionModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public StoreCollectionModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof StoreCollectionModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        StoreCollectionModel that = (StoreCollectionModel) o;
        // Listeners count only by presence, not by identity.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The store is compared with its own equals, and the click callback with equals too, so a
        // new callback instance that does not override equals makes two models unequal and forces
        // a rebind.
        if (storeListItems != null ? !storeListItems.equals(that.storeListItems) : that.storeListItems != null)
            return false;
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals; with the store, the callback and all listeners null the result is
        // super.hashCode() times 31^6.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (storeListItems != null ? storeListItems.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StoreListViewHolder object, int position) {
        // Throws if this model's hash differs from the value recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(StoreListViewHolder object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bind listener runs so changes made from inside it are reported as
        // well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(StoreListViewHolder object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        return "StoreCollectionEpoxy_{"
                + "storeListItems=" + storeListItems
                + ", clickListener=" + getClickListener()
                + "}"
                + super.toString();
    }


}
