/*
 * Describes one full-width row that puts a single text string on a LabelSearchHeading view
 * inflated from row_search_label. The text is set through setText before the model is added to an
 * EpoxyController; after that the model is treated as frozen, and both bind hooks check that its
 * hash still matches the value recorded at add time. A full bind always pushes the text, while a
 * bind against a previous SearchLabelModel pushes it only when it differs. Equality covers the
 * text plus whether each of the four listeners is present.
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

public class SearchLabelModel
        extends EpoxyModel<LabelSearchHeading>
        implements GeneratedModel<LabelSearchHeading> {

    private OnModelBoundListener<SearchLabelModel, LabelSearchHeading> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchLabelModel, LabelSearchHeading> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchLabelModel, LabelSearchHeading> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchLabelModel, LabelSearchHeading> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Stays null until setText is called; a null text is passed to the view as is.
     */
    private String text_String = null;

    /**
     * @see EpoxyModel#addTo(EpoxyController)
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for debug validation, which the later onMutation and pre- and
        // post-bind checks depend on.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_search_label;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the label fill a whole grid row, for example 3 of 3
        // spans.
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

        if (!(o instanceof SearchLabelModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        SearchLabelModel that = (SearchLabelModel) o;
        // Only the presence of a listener counts, so replacing one listener with another keeps the
        // models equal and avoids a rebind.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; with all fields null the value is super.hashCode() times
        // 31^5, overflow wrapping in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LabelSearchHeading object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LabelSearchHeading object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bind listener so changes made inside that listener are also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(LabelSearchHeading object) {
        super.bind(object);
        object.setText(text_String);
    }

    @Override
    public void bind(LabelSearchHeading object, EpoxyModel previousModel) {
        // Falls back to a full bind when the previous model is of another type, since its fields
        // cannot be compared.
        if (!(previousModel instanceof SearchLabelModel)) {
            bind(object);
            return;
        }
        SearchLabelModel that = (SearchLabelModel) previousModel;
        super.bind(object);
        // Skips setText when old and new text are equal, including when both are null.
        if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)
            object.setText(text_String);
    }

    @Override
    public void unbind(LabelSearchHeading object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public SearchLabelModel setText(String text) {
        // Called before the assignment so a change to an already added model is rejected first.
        this.onMutation();
        this.text_String = text;
        return this;
    }

    public SearchLabelModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public SearchLabelModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "LabelSearchHeadingModel_{"
                + "text_String=" + text_String
                + "}"
                + super.toString();
    }
}
