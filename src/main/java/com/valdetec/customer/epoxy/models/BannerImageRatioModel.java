/*
 * Epoxy model that shows one Banner in the row_image_ratio layout. It builds on SplashImageModel,
 * which receives the banner click callback and a Context and owns the imageUrl field this class
 * reads and writes. setBannerImageData stores the banner through onMutation, and equals, hashCode
 * and toString all key on that banner, so Epoxy's diffing sees a row as changed only when its
 * banner or listener presence changes. Binding is left to the superclass; this class supplies the
 * layout, a new StoreBannerHolder for each view and the debug checks that catch a model altered
 * after it was added to a controller.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This model is for a banner image shown with a fixed aspect ratio
 */
public class BannerImageRatioModel extends SplashImageModel implements com.airbnb.epoxy.GeneratedModel<StoreBannerHolder> {

    /**
     * The four listener slots take part in equality only by whether they are set, never by
     * identity, so models holding different callbacks still compare equal.
     */
    private OnModelBoundListener<BannerImageRatioModel, StoreBannerHolder> boundListener;
    private OnModelUnboundListener<BannerImageRatioModel, StoreBannerHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<BannerImageRatioModel, StoreBannerHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<BannerImageRatioModel, StoreBannerHolder> visibilityListener;

    /**
     * Both arguments go straight to SplashImageModel; this class keeps neither of them.
     */
    public BannerImageRatioModel(final Function1<? super Banner, Unit> bannerListener, final Context context) {
        super(bannerListener, context);
    }

    // region Overrides/Implementations

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // After the normal add, this records the model's current state so that handlePreBind and
        // handlePostBind can later detect a change.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_image_ratio;
    }

    @Override
    public EpoxyModel<StoreBannerHolder> id(final long id) {
        setItemId(id);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerImageRatioModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final BannerImageRatioModel that = (BannerImageRatioModel) o;

        if ((this.boundListener == null) != (that.boundListener == null)) return false;

        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;

        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;

        if ((this.visibilityListener == null) != (that.visibilityListener == null)) return false;

        // The banner is compared with its own equals, and null matches only null; this decides
        // whether Epoxy treats two rows as the same content.
        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl)
                : that.imageUrl != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        // This mirrors equals: each listener adds 1 or 0 and the banner adds its own hash, so
        // equal models hash alike and a banner swapped after adding shows up in the debug
        // validation.
        _result = 31 * _result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);

        return _result;
    }

    @Override
    protected StoreBannerHolder createNewHolder() {
        // Epoxy calls this for each new view, so every view gets its own holder instead of sharing
        // one.
        return new StoreBannerHolder();
    }

    @Override
    public void handlePostBind(final StoreBannerHolder object, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // This runs after the bound listener, so a listener that changes the model during binding
        // is caught as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StoreBannerHolder object, final int position) {
        // The check fails when a setter ran between addTo and binding, comparing against the state
        // recorded by addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    public BannerImageRatioModel setItemId(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "BannerEpoxy100_{"
                + "imageUrl=" + imageUrl + "}"
                + super.toString();
    }


    public BannerImageRatioModel setStringId(final CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the imageUrl of the epoxy model
     *
     * @param imageUrl: An imageUrl of the type [Banner] object
     * @return: It returns the BannerImageRatio Model.
     */
    public BannerImageRatioModel setBannerImageData(final Banner imageUrl) {
        this.onMutation();
        // onMutation runs before the write so that Epoxy's debug checks can reject changing a
        // model that has already been added.
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public void unbind(final StoreBannerHolder holder) {
        super.unbind(holder);

        if (unboundListener != null) {
            // The unbound listener is told only after the superclass unbind has finished.
            unboundListener.onModelUnbound(this, holder);
        }

    }


    // endregion

}
