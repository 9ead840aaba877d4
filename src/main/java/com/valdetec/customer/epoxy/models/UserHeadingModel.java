/*
 * Describes one full-width row that puts a heading, an optional text size and a click listener on
 * a LabelUserHeading view inflated from row_user_heading. Values are set through chained setters
 * before the model is added to an EpoxyController; the model must then stay unchanged, which
 * onMutation and the pre- and post-bind checks enforce by comparing hashes. Binding pushes
 * heading, click listener and text size, either all of them or, against a previous
 * UserHeadingModel, only those that differ. unbind clears the view's click listener, and the click
 * listener counts in equality only by presence.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class UserHeadingModel
        extends EpoxyModel<LabelUserHeading>
        implements GeneratedModel<LabelUserHeading> {

    private OnModelBoundListener<UserHeadingModel, LabelUserHeading> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserHeadingModel, LabelUserHeading> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserHeadingModel, LabelUserHeading> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserHeadingModel, LabelUserHeading> onVisibilityChangedListener_epoxyGeneratedModel;
    private String heading_String = null;
    /**
     * Boxed, so it may be null; a null value is passed to the view's setTextSize unchanged.
     */
    private Integer textSize_Integer = null;
    /**
     * Compared and hashed only by presence, so swapping one listener for another never makes two
     * models differ.
     */
    private View.OnClickListener clickListener_OnClickListener = null;

    /**
     * @see EpoxyModel#addTo(EpoxyController)
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for debug validation, which the later mutation and bind checks rely
        // on.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_user_heading;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Makes the heading fill the whole row, for example 2 of 2 spans in a two-column grid.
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

        if (!(o instanceof UserHeadingModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        UserHeadingModel that = (UserHeadingModel) o;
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
        // Integer.equals compares values, so two models with textSize 14 are equal even if boxed
        // separately.
        if (textSize_Integer != null ? !textSize_Integer.equals(that.textSize_Integer) : that.textSize_Integer != null)
            return false;
        // Only null versus non-null is compared, matching the listener fields above.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener  == null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Must match equals; with all seven fields null the result is super.hashCode() times 31^7,
        // wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel  != null ? 1 : 0);
        result = 31 * result + (heading_String != null ? heading_String.hashCode() : 0);
        result = 31 * result + (textSize_Integer != null ? textSize_Integer.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LabelUserHeading object, int position) {
        // Throws if the hash recorded at addTo no longer matches, meaning a setter ran after the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LabelUserHeading object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Placed after the bind listener so a change made inside it is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(LabelUserHeading object) {
        super.bind(object);
        object.setHeading(heading_String);
        object.setClickListener(clickListener_OnClickListener);
        object.setTextSize(textSize_Integer);
    }

    @Override
    public void bind(LabelUserHeading object, EpoxyModel previousModel) {
        if (!(previousModel instanceof UserHeadingModel)) {
            bind(object);
            return;
        }
        UserHeadingModel that = (UserHeadingModel) previousModel;
        super.bind(object);
        if (heading_String != null ? !heading_String.equals(that.heading_String) : that.heading_String != null)
            object.setHeading(heading_String);
        // Compares only presence, as equals does: if both models have a listener, setClickListener
        // is not called.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            object.setClickListener(clickListener_OnClickListener);
        // With previous size 14 and new size 16 only setTextSize(16) runs; a null size on both
        // sides skips the call.
        if (textSize_Integer != null ? !textSize_Integer.equals(that.textSize_Integer) : that.textSize_Integer != null)
            object.setTextSize(textSize_Integer);
    }

    @Override
    public void unbind(LabelUserHeading object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel  != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's listener after the unbind listener has been notified, so the recycled
        // view drops its reference to this model's callback.
        object.setClickListener(null);
    }

    public UserHeadingModel setHeading(String heading) {
        // Called before each write so a change to an already added model is rejected before the
        // field changes.
        this.onMutation();
        this.heading_String = heading;
        return this;
    }

    public UserHeadingModel setTextSize(Integer textSize) {
        this.onMutation();
        this.textSize_Integer = textSize;
        return this;
    }

    public UserHeadingModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public UserHeadingModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "LabelUserHeadingModel_{"
                + "heading_String=" + heading_String
                + ", textSize_Integer=" + textSize_Integer
                + ", clickListener_OnClickListener=" + clickListener_OnClickListener
                + "}"
                + super.toString();
    }

}
