/*
 * Describes one full-width row that shows a heading and a description on an EpoxyNoSearchResult
 * view inflated from row_no_search_result. Callers set the two strings through chained setters
 * before adding the model to an EpoxyController; once it is added it must not change, and with
 * debug validation on, the pre- and post-bind checks compare its hash with the one recorded at add
 * time. Binding either pushes both strings or, when the view's previous model is also a
 * NoSearchResultModel, pushes only the ones that differ. equals and hashCode cover the strings and
 * only the presence of the four listeners.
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

public class NoSearchResultModel
        extends EpoxyModel<EpoxyNoSearchResult>
        implements GeneratedModel<EpoxyNoSearchResult> {

    private OnModelBoundListener<NoSearchResultModel, EpoxyNoSearchResult> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoSearchResultModel, EpoxyNoSearchResult> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoSearchResultModel, EpoxyNoSearchResult> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoSearchResultModel, EpoxyNoSearchResult> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Null by default; bind passes a null heading to the view unchanged when setHeading was never
     * called.
     */
    private String heading_String = null;
    private String description_String = null;

    /**
     * @see EpoxyModel#addTo(EpoxyController)
     */
    @Override
    public void addTo(EpoxyController controller) {
        // After the base add, addWithDebugValidation records this model's state so that later
        // changes can be detected by onMutation and validateStateHasNotChangedSinceAdded.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_no_search_result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the whole row: in a grid of 2 spans this returns 2, whatever the position.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes through setModelId so a numeric id takes the same path as a direct setModelId
        // call.
        setModelId(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof NoSearchResultModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        NoSearchResultModel that = (NoSearchResultModel) o;
        // Listeners compare only by presence, so a fresh listener instance on each rebuild does
        // not by itself make two otherwise equal models differ.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (heading_String != null ? !heading_String.equals(that.heading_String) : that.heading_String != null)
            return false;
        if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Must agree with equals: the same fields are folded in with factor 31, listeners as 1 or
        // 0; with every field null the result is super.hashCode() times 31^6, wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (heading_String != null ? heading_String.hashCode() : 0);
        result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyNoSearchResult object, int position) {
        // Throws if the model's hash no longer matches the one recorded when it was added, meaning
        // a setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyNoSearchResult object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            // Runs the bind listener before the second check, so a listener that changes the model
            // is reported too.
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(EpoxyNoSearchResult object) {
        super.bind(object);
        object.setHeading(heading_String);
        object.setDescription(description_String);
    }

    /**
     * Diff bind: with previous heading "A", new heading "A" and a changed description, only
     * setDescription is called. A previous model of another type falls back to a full bind.
     */
    @Override
    public void bind(EpoxyNoSearchResult object, EpoxyModel previousModel) {
        if (!(previousModel instanceof NoSearchResultModel)) {
            bind(object);
            return;
        }
        NoSearchResultModel that = (NoSearchResultModel) previousModel;
        super.bind(object);
        if (heading_String != null ? !heading_String.equals(that.heading_String) : that.heading_String != null)
            object.setHeading(heading_String);
        if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null)
            object.setDescription(description_String);
    }

    @Override
    public void unbind(EpoxyNoSearchResult object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public NoSearchResultModel setHeading(String heading) {
        // onMutation runs before the write, so changing an already added model is rejected before
        // its state changes.
        this.onMutation();
        this.heading_String = heading;
        return this;
    }

    public NoSearchResultModel setDescription(String description) {
        this.onMutation();
        this.description_String = description;
        return this;
    }

    public NoSearchResultModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public NoSearchResultModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "EpoxyNoSearchResultModel_{"
                + "heading_String=" + heading_String
                + ", description_String=" + description_String
                + "}"
                + super.toString();
    }
}
