/*
 * Describes one rounded banner row for Epoxy, holding a text, an image URL and a click handler
 * that it pushes onto a BannerEpoxyRoundText view inflated from row_image_with_text_round. Setters
 * report each change through onMutation and return the model for chaining, and the pre- and
 * post-bind hooks check that no setter ran after the model was added or during binding. Equality
 * compares text and image URL by value but each listener only by whether it is set, and the
 * two-argument bind uses the same rule to re-apply only what differs from the previous model.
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

public class BannerEpoxyRoundTextModel extends EpoxyModel<BannerEpoxyRoundText>
        implements GeneratedModel<BannerEpoxyRoundText> {

    /**
     * Called from handlePostBind after each bind, with the bound view and its adapter position.
     */
    private OnModelBoundListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> onModelBoundListener;

    private OnModelUnboundListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> onModelVisibilityChangedListener;

    private String text = null;

    private String imageUrl = null;

    /**
     * Holds the wrapped model click listener, so the view receives a plain View.OnClickListener.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers through Epoxy's debug path, which lets later validation detect a setter called
        // after this point.
        addWithDebugValidation(controller);
    }

    @Override protected int getDefaultLayout() {
        return R.layout.row_image_with_text_round;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerEpoxyRoundTextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerEpoxyRoundTextModel that = (BannerEpoxyRoundTextModel) o;
        // Listeners count only by whether they are set, so replacing one lambda with another
        // leaves two models equal and triggers no rebind.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((text != null) ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override public void bind(BannerEpoxyRoundText holder) {
        super.bind(holder);
        holder.setImageUrl(this.imageUrl);
        holder.setClickHandler(this.clickListener);
        holder.setText(this.text);
    }

    /**
     * When the previous model is another type this falls back to the full bind; otherwise each
     * property is set only if it differs, so a changed text with the same image URL calls only
     * setText.
     */
    @Override public void bind(BannerEpoxyRoundText holder, EpoxyModel<?> prevModel) {
        if (!(prevModel instanceof BannerEpoxyRoundTextModel)) {
            bind(holder);
            return;
        }
        BannerEpoxyRoundTextModel that = (BannerEpoxyRoundTextModel) prevModel;
        super.bind(holder);
        if ((this.imageUrl != null) ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            holder.setImageUrl(this.imageUrl);
        }
        // The handler is re-applied only when it goes from set to unset or back, matching how
        // equals treats it.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            holder.setClickHandler(this.clickListener);
        }
        if ((this.text != null) ? !this.text.equals(that.text) : that.text != null) {
            holder.setText(this.text);
        }

    }

    /**
     * Wraps the Epoxy listener so clicks can be traced back to this model; passing null clears the
     * handler.
     */
    public BannerEpoxyRoundTextModel clickListener(
            OnModelClickListener<BannerEpoxyRoundTextModel, BannerEpoxyRoundText> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0 for presence only, keeping the hash consistent with equals.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(BannerEpoxyRoundText object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model fails this check
        // with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BannerEpoxyRoundText object, int position) {
        // Fails when a setter ran between addTo and binding.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BannerEpoxyRoundTextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerEpoxyRoundTextModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public BannerEpoxyRoundTextModel imageUrl(String imageUrl) {
        // onMutation runs first, so a forbidden change after the model was added is reported
        // before the field is overwritten.
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public BannerEpoxyRoundTextModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void unbind(BannerEpoxyRoundText holder) {
        super.unbind(holder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
        // Clears the click handler so a recycled view no longer calls this model's listener.
        holder.setClickHandler(null);
    }

    @Override
    public String toString() {
        return "BannerEpoxyRoundTextModel_{"
                + "text_String=" + text
                + ", imageUrl_String=" + imageUrl
                + ", clickListener_OnClickListener=" + clickListener
                + "}" + super.toString();
    }
}
