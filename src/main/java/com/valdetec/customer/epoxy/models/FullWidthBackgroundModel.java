/*
 * An Epoxy model for a full-width image row, inflated from row_image_full_width_made_with_love and
 * bound onto an EpoxyFullWidthBackground view. Setters store an image URL, a width, a background
 * string and a click listener, each calling onMutation first. addTo then records the model's
 * hashCode for the checks made before and after bind. A full bind pushes all four values to the
 * view, while the diffing bind pushes only those that differ from the previous model. unbind
 * clears the view's click listener so a recycled view does not keep this row's handler.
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

public class FullWidthBackgroundModel extends EpoxyModel<EpoxyFullWidthBackground>
        implements GeneratedModel<EpoxyFullWidthBackground> {
    /**
     * These listener slots are invoked only when non-null. equals and hashCode count each one by
     * presence alone.
     */
    private OnModelBoundListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> visibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> visibilityChangedListener_epoxyGeneratedModel;
    /**
     * All four properties start out null, and a full bind passes them to the view unchanged. The
     * view therefore receives null for any property that was never set.
     */
    private Integer imageWidth = null;
    private String imageBackground = null;
    private String imageUrl = null;
    private View.OnClickListener clickListener = null;

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_image_full_width_made_with_love;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true at once; otherwise the type and super.equals are checked
        // before the image fields.
        if (o == this) return true;
        if (!(o instanceof FullWidthBackgroundModel)) return false;
        if (!super.equals(o)) return false;
        FullWidthBackgroundModel that = (FullWidthBackgroundModel) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (imageWidth != null ? !imageWidth.equals(that.imageWidth) : that.imageWidth != null) return false;
        if (imageBackground != null ? !imageBackground.equals(that.imageBackground) : that.imageBackground != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        // The click listener counts only by presence, so two models with different non-null
        // listeners are equal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageWidth != null ? imageWidth.hashCode() : 0);
        result = 31 * result + (imageBackground != null ? imageBackground.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        // Presence is hashed as 1 or 0, which matches how equals treats the listener.
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, EpoxyFullWidthBackground dataBindingModel, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public FullWidthBackgroundModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Routed through setId, which calls super.id directly, so there is no recursion.
     */
    @Override
    public EpoxyModel<EpoxyFullWidthBackground> id(long id) {
        setId(id);
        return this;
    }

    /**
     * EpoxyModel.id hashes the text into a long id, so equal strings give equal ids.
     */
    public FullWidthBackgroundModel setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public FullWidthBackgroundModel setImageWidth(Integer width) {
        onMutation();
        this.imageWidth = width;
        return this;
    }

    public FullWidthBackgroundModel setImageBackground(String backgroundString) {
        onMutation();
        this.imageBackground = backgroundString;
        return this;
    }

    public FullWidthBackgroundModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * A null argument clears the listener. Otherwise the model-aware listener is wrapped in
     * WrappedEpoxyModelClickListener, which the View.OnClickListener field accepts.
     */
    public FullWidthBackgroundModel setClickListener(OnModelClickListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> value) {
        onMutation();
        if (value == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(value);
        }
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(EpoxyFullWidthBackground object) {
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setImageWidth(imageWidth);
        object.setImageBackground(imageBackground);
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(EpoxyFullWidthBackground object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof FullWidthBackgroundModel)) {
            bind(object);
            return;
        }
        FullWidthBackgroundModel that = (FullWidthBackgroundModel) previousModel;
        super.bind(object);
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (imageWidth != null ? !imageWidth.equals(that.imageWidth) : that.imageWidth != null) {
            object.setImageWidth(imageWidth);
        }
        if (imageBackground != null ? !imageBackground.equals(that.imageBackground) : that.imageBackground != null) {
            object.setImageBackground(imageBackground);
        }
        // Only a switch between having a listener and having none is pushed. When both models have
        // one, the view keeps the earlier wrapper.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void handlePostBind(EpoxyFullWidthBackground object, int position) {
        {
            OnModelBoundListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> l = boundListener_epoxyGeneratedModel;
            if (l != null) {
                l.onModelBound(this, object, position);
            }
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyFullWidthBackground object) {
        super.unbind(object);
        {
            OnModelUnboundListener<FullWidthBackgroundModel, EpoxyFullWidthBackground> l = unboundListener_epoxyGeneratedModel;
            if (l != null) {
                l.onModelUnbound(this, object);
            }
        }
        // Drops this model's listener from a view that may be recycled for another row.
        object.setClickListener(null);
    }

    @Override
    public String toString() {
        return "EpoxyFullWidthBackgroundModel_{imageWidth_Integer=" + imageWidth + ", imageBackground_String=" + imageBackground + ", imageUrl_String=" + imageUrl + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }
}
