/*
 * Concrete Epoxy model for BaseTextHeadingModel, using the item_text_heading layout and a new
 * EpoxyHeadingHolder for each view. Fluent setters for the title and text size call onMutation
 * first, so changes made after the model is added are caught by the pre- and post-bind validation.
 * equals and hashCode include the title, the text size and the base click listener, and Epoxy uses
 * them to decide whether to rebind.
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

public class TextHeadingModel extends BaseTextHeadingModel implements GeneratedModel<EpoxyHeadingHolder> {
    /**
     * Optional lifecycle callbacks; only their presence counts in equals and hashCode.
     */
    private OnModelBoundListener<TextHeadingModel, EpoxyHeadingHolder> onBoundListener;
    private OnModelUnboundListener<TextHeadingModel, EpoxyHeadingHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<TextHeadingModel, EpoxyHeadingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TextHeadingModel, EpoxyHeadingHolder> onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Turns on debug validation, so mutations made after adding are caught by the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_text_heading;
    }

    public TextHeadingModel setModelId(long j) {
        // Delegates to super.id, so the id(long) override below does not recurse.
        super.id(j);
        return this;
    }

    public TextHeadingModel setIdFromText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public TextHeadingModel setTextSize(float f2) {
        onMutation();
        // textSize is private in the base class, so it is set through updateTextSize.
        super.updateTextSize(f2);
        return this;
    }

    public TextHeadingModel setTitleHeading(String titleHeading) {
        onMutation();
        // titleHeading is a public base-class field, assigned directly after onMutation.
        this.titleHeading = titleHeading;
        return this;
    }

    @Override
    protected EpoxyHeadingHolder createNewHolder() {
        return new EpoxyHeadingHolder();
    }

    @Override
    public void handlePostBind(EpoxyHeadingHolder epoxyHeadingHolder, int i2) {
        OnModelBoundListener<TextHeadingModel, EpoxyHeadingHolder> boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, epoxyHeadingHolder, i2);
        }
        // The bound callback runs first, so any change it makes is caught by the following check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyHeadingHolder epoxyHeadingHolder, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public EpoxyModel<EpoxyHeadingHolder> id(long j) {
        setModelId(j);
        return this;
    }

    @Override
    public void unbind(EpoxyHeadingHolder epoxyHeadingHolder) {
        // The base unbind runs first, then the unbound callback when one is set.
        super.unbind(epoxyHeadingHolder);
        OnModelUnboundListener<TextHeadingModel, EpoxyHeadingHolder> unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, epoxyHeadingHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextHeadingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TextHeadingModel textHeadingModel = (TextHeadingModel) obj;
        if ((this.onBoundListener == null) != (textHeadingModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (textHeadingModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (textHeadingModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (textHeadingModel.onVisibilityChangedListener == null)) {
            return false;
        }
        String str = this.titleHeading;
        // The title is compared by equals, with null matching only null.
        if (str != null ? !str.equals(textHeadingModel.titleHeading) : textHeadingModel.titleHeading != null) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f here.
        if (Float.compare(textHeadingModel.getTextSize(), getTextSize()) != 0) {
            return false;
        }
        // The click listener is compared by equals, so distinct listener instances make the models
        // unequal unless that type overrides equals.
        if (getClickListener() != null ? !getClickListener().equals(textHeadingModel.getClickListener()) : textHeadingModel.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.titleHeading;
        // A size of 0.0f, or -0.0f, which also tests equal to 0.0f, contributes 0. Any other size
        // contributes Float.floatToIntBits; for example, the default 16.0f adds
        // floatToIntBits(16.0f) before the multiply by 31.
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + (getTextSize() != 0.0f ? Float.floatToIntBits(getTextSize()) : 0)) * 31
                + (getClickListener() != null ? getClickListener().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LablelEpoxy_{titleHeading=" + this.titleHeading + ", textSize=" + getTextSize() + ", clickListener=" + getClickListener() + "}" + super.toString();
    }
}
