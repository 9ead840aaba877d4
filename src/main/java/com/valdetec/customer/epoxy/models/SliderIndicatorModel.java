/*
 * Describes one full-width row that passes a list of Banner items to an EpoxySliderIndicator view
 * inflated from row_slider_indicator. The list is set through setTotalItem before the model is
 * added to an EpoxyController, and the model is expected to stay unchanged afterwards, which the
 * pre- and post-bind checks enforce when debug validation is on. Binding hands the list to the
 * view, either every time or, against a previous SliderIndicatorModel, only when the lists are not
 * equal. Equality and hashing use the list's own equals and hashCode, so they depend on the Banner
 * elements.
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
import com.valdetec.customer.model.ui.Banner;

import java.util.List;

/**
 * Slider Indicator
 */
public class SliderIndicatorModel
        extends EpoxyModel<EpoxySliderIndicator>
        implements GeneratedModel<EpoxySliderIndicator> {

    private OnModelBoundListener<SliderIndicatorModel, EpoxySliderIndicator> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SliderIndicatorModel, EpoxySliderIndicator> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SliderIndicatorModel, EpoxySliderIndicator> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SliderIndicatorModel, EpoxySliderIndicator> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The reference given to setTotalItem is stored as is; changing that list's contents after
     * adding changes this model's hash, which the bind-time checks report as a mutation.
     */
    private List<Banner> totalItem_List = null;

    /**
     * @see EpoxyModel#addTo(EpoxyController)
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Enables the debug checks that compare this model's state at bind time with its state
        // when it was added.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_slider_indicator;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: for a 4-span grid this returns 4 at any position.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof SliderIndicatorModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        SliderIndicatorModel that = (SliderIndicatorModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Uses List.equals, so two distinct lists with equal Banner elements in the same order
        // count as equal.
        if (totalItem_List != null ? !totalItem_List.equals(that.totalItem_List) : that.totalItem_List != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals; with every field null the result is super.hashCode() times 31^5.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (totalItem_List != null ? totalItem_List.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxySliderIndicator object, int position) {
        // Throws if the hash recorded at addTo no longer matches, that is if setTotalItem ran or
        // the list changed after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxySliderIndicator object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(EpoxySliderIndicator object) {
        super.bind(object);
        // A null list is passed through unchanged when setTotalItem was never called.
        object.setTotalItem(totalItem_List);
    }

    @Override
    public void bind(EpoxySliderIndicator object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SliderIndicatorModel)) {
            bind(object);
            return;
        }
        SliderIndicatorModel that = (SliderIndicatorModel) previousModel;
        super.bind(object);
        // Only a non-equal list is pushed: a previous model holding an equal list leaves the
        // view's items as they are.
        if (totalItem_List != null ? !totalItem_List.equals(that.totalItem_List) : that.totalItem_List != null)
            object.setTotalItem(totalItem_List);
    }

    @Override
    public void unbind(EpoxySliderIndicator object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public SliderIndicatorModel setTotalItem(List<Banner> totalItem) {
        // Runs before the assignment so a change to an added model is rejected before the list is
        // replaced.
        this.onMutation();
        this.totalItem_List = totalItem;
        return this;
    }

    public SliderIndicatorModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public SliderIndicatorModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "EpoxySliderIndicatorModel_{"
                + "totalItem_List=" + totalItem_List
                + "}"
                + super.toString();
    }
}
