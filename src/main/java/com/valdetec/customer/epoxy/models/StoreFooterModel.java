/*
 * Epoxy model for the store footer row (layout row_store_footer), bound to an EpoxyStoreFooter
 * view that receives an image string, a text string and a click listener. Setters call onMutation
 * first, so a change made after the model is added to a controller fails the pre- and post-bind
 * validation. The two-argument bind compares with the previously bound model and sets only the
 * values that changed. equals and hashCode cover the same fields, so Epoxy's diffing sees the same
 * changes.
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

public class StoreFooterModel extends EpoxyModel<EpoxyStoreFooter> implements GeneratedModel<EpoxyStoreFooter> {
    /**
     * Lifecycle callbacks, called from handlePostBind and unbind when set. equals and hashCode
     * look only at whether each one is null.
     */
    private OnModelBoundListener<StoreFooterModel, EpoxyStoreFooter> onBoundListener;
    private OnModelUnboundListener<StoreFooterModel, EpoxyStoreFooter> onUnboundListener;
    private OnModelVisibilityStateChangedListener<StoreFooterModel, EpoxyStoreFooter> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StoreFooterModel, EpoxyStoreFooter> onVisibilityChangedListener;
    private String footerImage = null;
    private String footerText = null;
    /**
     * Either null or a WrappedEpoxyModelClickListener around the caller's listener.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for debug validation, so the pre- and post-bind checks can spot
        // later mutations.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_store_footer;
    }

    public StoreFooterModel setClickListener(OnModelClickListener<StoreFooterModel, EpoxyStoreFooter> listener) {
        onMutation();
        // Null removes the listener. Any other value is wrapped into a View.OnClickListener the
        // footer view can use.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public StoreFooterModel setFooterImage(String str) {
        onMutation();
        this.footerImage = str;
        return this;
    }

    public StoreFooterModel setFooterText(String str) {
        onMutation();
        this.footerText = str;
        return this;
    }

    public StoreFooterModel setModelId(long j) {
        // Calls super.id, so the id(long) override that delegates here does not loop back into
        // itself.
        super.id(j);
        return this;
    }

    public StoreFooterModel setIdFromText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void bind(EpoxyStoreFooter epoxyStoreFooter) {
        super.bind(epoxyStoreFooter);
        epoxyStoreFooter.setFooterImage(this.footerImage);
        epoxyStoreFooter.setFooterText(this.footerText);
        epoxyStoreFooter.setClickListener(this.clickListener);
    }

    @Override
    public void bind(EpoxyStoreFooter epoxyStoreFooter, EpoxyModel<?> previouslyBoundModel) {
        // With a null or foreign previous model there is nothing to diff against, so every field
        // is pushed.
        if (!(previouslyBoundModel instanceof StoreFooterModel)) {
            bind(epoxyStoreFooter);
            return;
        }
        StoreFooterModel storeFooterModel = (StoreFooterModel) previouslyBoundModel;
        super.bind(epoxyStoreFooter);
        String str = this.footerImage;
        // footerImage is set only if it changed. A move from non-null to null takes the else
        // branch and sets null, while two nulls set nothing.
        if (str != null) {
            if (!str.equals(storeFooterModel.footerImage)) {
                epoxyStoreFooter.setFooterImage(this.footerImage);
            }
        } else if (storeFooterModel.footerImage != null) {
            epoxyStoreFooter.setFooterImage(this.footerImage);
        }
        String str2 = this.footerText;
        // Same null-safe test for footerText; for example, previous "A" and current "A" skip the
        // call entirely.
        if (str2 != null) {
            if (!str2.equals(storeFooterModel.footerText)) {
                epoxyStoreFooter.setFooterText(this.footerText);
            }
        } else if (storeFooterModel.footerText != null) {
            epoxyStoreFooter.setFooterText(this.footerText);
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Only presence is compared, matching equals, so the view is touched only when a listener
        // appears or disappears.
        if ((onClickListener == null) != (storeFooterModel.clickListener == null)) {
            epoxyStoreFooter.setClickListener(onClickListener);
        }
    }

    @Override
    public void handlePostBind(EpoxyStoreFooter epoxyStoreFooter, int i2) {
        OnModelBoundListener<StoreFooterModel, EpoxyStoreFooter> boundListener = this.onBoundListener;
        if (boundListener != null) {
            // The bound callback runs first, so any mutation it makes is caught by the validation
            // that follows.
            boundListener.onModelBound(this, epoxyStoreFooter, i2);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyStoreFooter epoxyStoreFooter, int i2) {
        // Compares the model's current state with the state recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public EpoxyModel<EpoxyStoreFooter> id(long j) {
        setModelId(j);
        return this;
    }

    @Override
    public void unbind(EpoxyStoreFooter epoxyStoreFooter) {
        super.unbind(epoxyStoreFooter);
        OnModelUnboundListener<StoreFooterModel, EpoxyStoreFooter> unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, epoxyStoreFooter);
        }
        // Clearing the listener on unbind keeps a recycled footer view from calling back into this
        // model.
        epoxyStoreFooter.setClickListener(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoreFooterModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StoreFooterModel storeFooterModel = (StoreFooterModel) obj;
        if ((this.onBoundListener == null) != (storeFooterModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (storeFooterModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (storeFooterModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (storeFooterModel.onVisibilityChangedListener == null)) {
            return false;
        }
        String str = this.footerImage;
        // Image and text are compared by equals, with null matching only null.
        if (str == null ? storeFooterModel.footerImage != null : !str.equals(storeFooterModel.footerImage)) {
            return false;
        }
        String str2 = this.footerText;
        if (str2 == null ? storeFooterModel.footerText != null : !str2.equals(storeFooterModel.footerText)) {
            return false;
        }
        // Last field: the models are equal when both click listeners are null or both are set.
        if ((this.clickListener == null) == (storeFooterModel.clickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // footerText is folded before footerImage here, the reverse of the equals order. Order
        // changes only the hash value, so equal models still hash alike.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.footerText;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.footerImage;
        return ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyStoreFooterModel_{footerText_String=" + this.footerText + ", footerImage_String=" + this.footerImage + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
