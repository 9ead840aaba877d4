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
import com.valdetec.customer.model.ui.Banner25;

/**
 * This epoxy model is for functionality of simple advertisement banner.
 */
public class Banner25Model extends EpoxyModel<BannerEpoxy25> implements GeneratedModel<BannerEpoxy25> {

    private OnModelBoundListener<Banner25Model, BannerEpoxy25> boundListener;
    private OnModelUnboundListener<Banner25Model, BannerEpoxy25> unboundListener;
    private OnModelVisibilityStateChangedListener<Banner25Model, BannerEpoxy25> visibilityStateListener;
    private OnModelVisibilityChangedListener<Banner25Model, BannerEpoxy25> visibilityListener;

    /**
     * Both start null, and a full bind passes them to the view unchanged. The view therefore
     * receives null until a setter is called.
     */
    private Banner25 bannerObject = null;
    private View.OnClickListener clickListener = null;

    // region Overrides/Implementations

    @Override
    public void addTo(final EpoxyController controller) {
        // The parent adds the model, and then its state is recorded for the bind-time validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_image_25;
    }

    @Override
    public EpoxyModel<BannerEpoxy25> id(final long id) {
        setItemId(id);
        return this;
    }

    /**
     * bannerObject is compared by value. All listeners, including the click listener, are compared
     * only by presence.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Banner25Model)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final Banner25Model that = (Banner25Model) o;

        if ((this.boundListener == null) != (that.boundListener == null)) return false;

        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;

        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;

        if ((this.visibilityListener == null) != (that.visibilityListener == null)) return false;

        if (this.bannerObject != null ? !this.bannerObject.equals(that.bannerObject)
                : that.bannerObject != null)
            return false;

        // A swap between two non-null click listeners does not make the models differ.
        if ((this.clickListener == null) != (that.clickListener == null)) return false;


        return true;
    }

    /**
     * This function is used to get the banner object
     *
     * @return: It returns the Banner25 object which is used in this model.
     */
    public Banner25 getBannerObject() {
        return bannerObject;
    }

    /**
     * Sets the bannerObject.
     *
     * @param bannerObject: The input type is [Banner25] object.
     * @return : It returns the Banner25Model.
     */
    public Banner25Model setBannerObject(final Banner25 bannerObject) {
        // onMutation must run before the write, so a change after adding is caught.
        this.onMutation();
        this.bannerObject = bannerObject;
        return this;
    }


    /**
     * This is same bind function from the [EpoxyModel] class!.
     *
     * @param object: It contains the row_image_25 epoxy.
     */
    @Override
    public void bind(final BannerEpoxy25 object) {
        // A full bind always pushes both the banner and the click action, including null values.
        super.bind(object);


        object.setBannerObject(bannerObject);
        object.setClickAction(clickListener);

    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (bannerObject != null ? bannerObject.hashCode() : 0);
        // Adds 1 or 0, matching the presence-only check in equals.
        _result = 31 * _result + (clickListener != null ? 1 : 0);

        return _result;
    }

    /**
     * Binds only the properties that differ from the previously bound model.
     *
     * @param object: It contains the row_image_25 epoxy.
     * @param previousModel: It contains the prevModel.
     */
    @Override
    public void bind(final BannerEpoxy25 object, final EpoxyModel previousModel) {

        // A previous model of another type shares no fields to diff, so everything is bound.
        if (!(previousModel instanceof Banner25Model)) {
            bind(object);
            return;
        }

        final Banner25Model that = (Banner25Model) previousModel;
        super.bind(object);

        // The banner is pushed only when it differs by equals. Null against null counts as
        // unchanged.
        if (this.bannerObject != null ? !this.bannerObject.equals(that.bannerObject)
                : that.bannerObject != null) {
            object.setBannerObject(bannerObject);
        }

        // The click action is re-sent only when presence changes. A swap between two non-null
        // listeners leaves the view's current action in place.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickAction(clickListener);
        }


    }

    /**
     * @param listener: Listener to be attached to the epoxy model
     * @return: It returns the object of Simple Banner Epoxy model.
     */
    public Banner25Model setClickListener(
            com.airbnb.epoxy.OnModelClickListener<Banner25Model, BannerEpoxy25> listener) {
        this.onMutation();
        // A new wrapper is made on each non-null call. That is why equals and hashCode check
        // presence rather than identity, since identity would make every set look like a change.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener =
                    new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }


    @Override
    public void handlePostBind(final BannerEpoxy25 object, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BannerEpoxy25 object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    public Banner25Model setItemId(final long id) {
        super.id(id);
        return this;
    }


    public Banner25Model setStringId(final CharSequence id) {
        super.id(id);
        return this;
    }


    /**
     * Returns this type so the call can be chained with the other setters.
     */
    public Banner25Model setSpanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Called when the view is unbound from this model; clears the click action.
     *
     * @param container: The view that gets unbound
     */
    @Override
    public void unbind(BannerEpoxy25 container) {
        super.unbind(container);

        if (unboundListener != null) {
            this.unboundListener.onModelUnbound(this, container);
        }

        // Clears the view's click action after the unbound listener runs, so a recycled view does
        // not keep this model's action.
        container.setClickAction(null);
    }


    @Override
    public String toString() {
        return "BannerEpoxy25Model_{"
                + "bannerObject_Banner25=" + bannerObject
                + ", clickListener_OnClickListener=" + clickListener + "}"
                + super.toString();
    }


    // endregion


}
