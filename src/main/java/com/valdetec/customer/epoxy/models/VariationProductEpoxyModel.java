/*
 * Concrete Epoxy model for a product variation row; ProductEpoxyModelBase does all the view
 * filling. This class adds the product setter, ids, the row_food_item layout, the unbind listener
 * hook and Epoxy's debug checks before and after bind. equals and hashCode cover the product, the
 * base click listener and whether each of the four listeners is set, but not the add and subtract
 * callbacks. Models that differ only in their callbacks therefore compare equal, and Epoxy's
 * diffing treats them as unchanged.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.ProductVariationQuery.ProductVariation;

import java.math.BigInteger;

public class VariationProductEpoxyModel extends com.valdetec.customer.epoxy.models.ProductEpoxyModelBase
        implements com.airbnb.epoxy.GeneratedModel<FoodItemHolder> {

    public VariationProductEpoxyModel(kotlin.jvm.functions.Function1<? super BigInteger,
            kotlin.Unit> onAddCallback, kotlin.jvm.functions.Function1<? super BigInteger, kotlin.Unit> onSubtractCallback,
            Context context) {
        // Both callbacks and the context go to the base class, which keeps them for bind.
        super(onAddCallback, onSubtractCallback, context);
    }

    /**
     * onMutation() runs before the field write, as in the other setters.
     */
    public VariationProductEpoxyModel setProduct(ProductVariation value) {
        // Setting the product after addTo changes hashCode, and handlePreBind's check then reports
        // the change.
        onMutation();

        this.product = value;
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the bind hooks check against the state the model had once it
        // was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(FoodItemHolder holder) {
        // The base unbind clears the placeholder subscriptions before the unbind listener sees the
        // holder.
        super.unbind(holder);
        if (unbindListener_epoxyGeneratedModel != null) {
            unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
      // Shares row_food_item and FoodItemHolder with ProductCollectionAllProductEpoxyModel.
      return R.layout.row_food_item;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long d) {
        // Returns this, so a caller that holds the EpoxyModel type keeps chaining on this same
        // model.
        setId(d);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VariationProductEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        VariationProductEpoxyModel that = (VariationProductEpoxyModel) o;
        // Only presence matters: two models that each have a different bind listener still compare
        // equal here.
        if ((bindListener_epoxyGeneratedModel == null) !=
                (that.bindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unbindListener_epoxyGeneratedModel == null) !=
                (that.unbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) !=
                (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((visibilityChangedListener_epoxyGeneratedModel == null) !=
                (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // ProductVariation is compared with equals, and two null products count as a match.
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }

        // Reached only when the base fields, listener presence, product and click listener all
        // match.
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so equal models hash alike. Example with super.hashCode()
        // 1, no listeners, no product and no click listener: 31, 961, 29791, 923521, 28629151,
        // then 887503681.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the product and the click listener; the callbacks do not appear.
        return "VariationProductEpoxy_" + "{"
                + "product=" + product
                + ", clickListener=" + getClickListener()
                + "}" + super.toString();
    }

    @Override
    protected FoodItemHolder createNewHolder() {
        // Epoxy asks for a fresh holder for each new row view, and bind then fills it.
        return new FoodItemHolder();
    }



    @Override
    public void handlePostBind(FoodItemHolder holder, int position) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded receives the position.
        if (bindListener_epoxyGeneratedModel != null) {
            bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Fails if bind or the bind listener changed the product, the click listener or listener
        // presence for this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, FoodItemHolder holder, int position) {
        // Catches changes made between addTo and the first bind, such as a late setProduct.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * For each of these four, only whether it is null feeds equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<VariationProductEpoxyModel, FoodItemHolder> bindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<VariationProductEpoxyModel, FoodItemHolder> unbindListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<VariationProductEpoxyModel, FoodItemHolder> visibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<VariationProductEpoxyModel, FoodItemHolder> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Must stay super.id, because id(long) above calls setId.
     */
    public VariationProductEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy derives a long id from the text, so equal strings give equal ids.
     */
    public VariationProductEpoxyModel setIdFromString(CharSequence id) {
        super.id(id);
        return this;
    }


}
