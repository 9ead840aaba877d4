/*
 * Epoxy model for a store category row (layout row_store_category), bound to an EpoxyStoreCategory
 * view that receives a Category and a click listener. Setters call onMutation before changing
 * state, so a change made after the model is added to a controller is caught by
 * validateStateHasNotChangedSinceAdded in the pre- and post-bind hooks. The two-argument bind
 * compares against the previously bound model and pushes only the fields that differ. equals and
 * hashCode cover the same fields, and Epoxy uses them to diff models.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.valdetec.customer.R;
import com.valdetec.customer.GetStoreCategoryQuery.Category;

public class StoreCategoryModel extends EpoxyModel<EpoxyStoreCategory> implements GeneratedModel<EpoxyStoreCategory> {
    /**
     * Lifecycle callbacks: handlePostBind calls the bound one and unbind calls the unbound one
     * when set. In equals and hashCode all four count only as null or non-null.
     */
    private OnModelBoundListener<StoreCategoryModel, EpoxyStoreCategory> onBoundListener;
    private OnModelUnboundListener<StoreCategoryModel, EpoxyStoreCategory> onUnboundListener;
    private OnModelVisibilityStateChangedListener<StoreCategoryModel, EpoxyStoreCategory> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StoreCategoryModel, EpoxyStoreCategory> onVisibilityChangedListener;
    private Category categories = null;
    /**
     * Either null or a WrappedEpoxyModelClickListener around the caller's model-level listener.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation lets the pre- and post-bind checks detect mutations made after
        // this point.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_category;
    }

    public Category getCategories() {
        return this.categories;
    }

    public StoreCategoryModel setCategories(Category category) {
        onMutation();
        this.categories = category;
        return this;
    }

    public StoreCategoryModel setClickListener(OnModelClickListener<StoreCategoryModel, EpoxyStoreCategory> listener) {
        onMutation();
        // Null clears the listener. Otherwise the model-level listener is wrapped into a plain
        // View.OnClickListener that the row view can take.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public StoreCategoryModel setModelId(long j) {
        // Uses super.id, so the id(long) override below, which delegates here, does not recurse.
        super.id(j);
        return this;
    }

    public StoreCategoryModel setIdFromText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void bind(EpoxyStoreCategory epoxyStoreCategory) {
        super.bind(epoxyStoreCategory);
        epoxyStoreCategory.setCategories(this.categories);
        epoxyStoreCategory.setClickListener(this.clickListener);
    }

    @Override
    public void bind(EpoxyStoreCategory epoxyStoreCategory, EpoxyModel<?> previouslyBoundModel) {
        // A null or differently typed previous model leaves nothing to compare with, so the full
        // bind runs.
        if (!(previouslyBoundModel instanceof StoreCategoryModel)) {
            bind(epoxyStoreCategory);
            return;
        }
        StoreCategoryModel storeCategoryModel = (StoreCategoryModel) previouslyBoundModel;
        super.bind(epoxyStoreCategory);
        Category category = this.categories;
        // Null-safe difference test: categories is pushed only when it differs from the previous
        // model's value. For example, previous non-null and current null takes the else branch and
        // sets null, while two nulls set nothing.
        if (category != null) {
            if (!category.equals(storeCategoryModel.categories)) {
                epoxyStoreCategory.setCategories(this.categories);
            }
        } else if (storeCategoryModel.categories != null) {
            epoxyStoreCategory.setCategories(this.categories);
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Listeners are compared only by presence, as in equals. The view is updated only when one
        // model has a listener and the other has none.
        if ((onClickListener == null) != (storeCategoryModel.clickListener == null)) {
            epoxyStoreCategory.setClickListener(onClickListener);
        }
    }

    @Override
    public void handlePostBind(EpoxyStoreCategory epoxyStoreCategory, int i2) {
        OnModelBoundListener<StoreCategoryModel, EpoxyStoreCategory> boundListener = this.onBoundListener;
        if (boundListener != null) {
            // The bound callback runs before the check below, so a change made inside it is also
            // reported.
            boundListener.onModelBound(this, epoxyStoreCategory, i2);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyStoreCategory epoxyStoreCategory, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public EpoxyModel<EpoxyStoreCategory> id(long j) {
        // Returns the concrete model type through setModelId, keeping the fluent chain typed.
        setModelId(j);
        return this;
    }

    @Override
    public void unbind(EpoxyStoreCategory epoxyStoreCategory) {
        super.unbind(epoxyStoreCategory);
        OnModelUnboundListener<StoreCategoryModel, EpoxyStoreCategory> unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, epoxyStoreCategory);
        }
        // Removing the listener keeps a recycled view from firing this model's click handler.
        epoxyStoreCategory.setClickListener(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoreCategoryModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StoreCategoryModel storeCategoryModel = (StoreCategoryModel) obj;
        if ((this.onBoundListener == null) != (storeCategoryModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (storeCategoryModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (storeCategoryModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (storeCategoryModel.onVisibilityChangedListener == null)) {
            return false;
        }
        Category category = this.categories;
        // categories match by equals; null matches only null.
        if (category == null ? storeCategoryModel.categories != null : !category.equals(storeCategoryModel.categories)) {
            return false;
        }
        // Final field: the models are equal when both click listeners are null or both are set.
        if ((this.clickListener == null) == (storeCategoryModel.clickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual 31 multiplier. Each listener adds 1 when
        // set and 0 otherwise, so equal models get equal hashes.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        Category category = this.categories;
        return ((hashCode + (category != null ? category.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyStoreCategoryModel_{categories_Category=" + this.categories + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
