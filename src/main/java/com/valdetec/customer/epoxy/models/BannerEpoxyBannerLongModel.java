/*
 * Describes one Epoxy list row that shows a Banner in the row_image_long_scroll layout and passes
 * its image, maximum width and click action to a BannerEpoxyBannerLong view. The chained setters
 * store values, and each one calls onMutation first. addTo registers the model with a controller.
 * A first bind pushes every value to the view. A rebind against a previous model of this type
 * re-sends only the values that differ. equals and hashCode decide whether the model changed, the
 * pre-bind and post-bind hooks check that nothing changed after addTo, and unbind clears the click
 * action.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.Banner;

public class BannerEpoxyBannerLongModel extends com.airbnb.epoxy.EpoxyModel<BannerEpoxyBannerLong> implements com.airbnb.epoxy.GeneratedModel<BannerEpoxyBannerLong> {

    /**
     * Four lifecycle listener fields. Only whether each is null counts in equals and hashCode, and
     * the bound and unbound ones are called from handlePostBind and unbind.
     */
    private com.airbnb.epoxy.OnModelBoundListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> boundListener;

    private com.airbnb.epoxy.OnModelUnboundListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> unboundListener;

    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> visibilityStateChangedListener;

    private com.airbnb.epoxy.OnModelVisibilityChangedListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> visibilityChangedListener;



    /**
     * Both default to null, and bind passes null straight to the view. equals treats two nulls as
     * equal.
     */
    private Integer maxWidth = null;
    private Banner imageUrl = null;
    /**
     * Holds the WrappedEpoxyModelClickListener built by setClickListener, or null.
     */
    private View.OnClickListener clickListener = null;


    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation, so the model is registered before Epoxy
        // records its state for the later bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.row_image_long_scroll;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegates to setId, which calls super.id rather than this.id, so the two methods do not
        // call each other in a loop.
        setId(id);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this row's view state when the view is
        // recycled.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BannerEpoxyBannerLongModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        BannerEpoxyBannerLongModel that = (BannerEpoxyBannerLongModel) o;

        // Listeners are compared only by whether each side is null, while maxWidth and imageUrl
        // are compared by value with equals.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (maxWidth != null ? !maxWidth.equals(that.maxWidth) : that.maxWidth != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(BannerEpoxyBannerLong object) {
        // super.bind runs first, and then image, width and click action are pushed in that order.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setMaxWidth(maxWidth);
        object.setClickAction(clickListener);
    }

    @Override
    public void bind(BannerEpoxyBannerLong object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof BannerEpoxyBannerLongModel)) {
            bind(object);
            return;
        }
        BannerEpoxyBannerLongModel that = (BannerEpoxyBannerLongModel) previousModel;
        super.bind(object);
        // Each setter runs only when its value differs. For example, with the same imageUrl but
        // maxWidth 300 instead of 200, only setMaxWidth(300) is called.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (maxWidth != null ? !maxWidth.equals(that.maxWidth) : that.maxWidth != null) {
            object.setMaxWidth(maxWidth);
        }
        // The click action is re-sent only when it switches between null and non-null, which
        // matches how equals compares it.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickAction(clickListener);
        }
    }


    /**
     * Null clears the listener. A non-null one is wrapped in WrappedEpoxyModelClickListener, which is stored in the
     * View.OnClickListener field.
     */
    public BannerEpoxyBannerLongModel setClickListener(com.airbnb.epoxy.OnModelClickListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<BannerEpoxyBannerLongModel, BannerEpoxyBannerLong>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with the factor 31. A non-null
        // listener counts as 1, so with only boundListener set, r becomes 31*r+1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (maxWidth != null ? maxWidth.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(BannerEpoxyBannerLong object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the state check, so any change it makes to the model
            // is reported by that check.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, BannerEpoxyBannerLong object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public BannerEpoxyBannerLongModel setId(long id) {
        // Both id setters go to super.id and return this model's type so calls can be chained.
        super.id(id);
        return this;
    }

    public BannerEpoxyBannerLongModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }

    public Banner getImageUrl() {
        return imageUrl;
    }

    public BannerEpoxyBannerLongModel setImageUrl(Banner imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public BannerEpoxyBannerLongModel setMaxWidth(Integer maxWidth) {
        onMutation();
        this.maxWidth = maxWidth;
        return this;
    }

    @Override
    public void unbind(BannerEpoxyBannerLong object) {
        // The unbound listener runs after super.unbind. The click action is cleared last so the
        // reused view no longer holds this model's listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setClickAction(null);
    }



    @Override
    public String toString() {
        return "BannerEpoxyBannerLongModel_{" +
                "maxWidth_Integer=" + maxWidth +
                ", imageUrl_Banner=" + imageUrl +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}
