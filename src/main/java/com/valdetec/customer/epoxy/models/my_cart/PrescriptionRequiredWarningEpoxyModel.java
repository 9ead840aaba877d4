/*
 * Epoxy model that puts a full-width PrescriptionRequiredWarningEpoxy row in a list, built in code
 * rather than inflated from a layout. A caller must set a cart message, may set margins, and then
 * adds the model to a controller; addTo rejects a model with no message. At bind time the model
 * pushes the message, margins and click listener into the view. When Epoxy rebinds against the
 * previous model, only the fields that differ are pushed. equals and hashCode cover the same
 * fields and treat listeners as present or absent.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.data.model.api.CartResponse.Message;
import com.valdetec.customer.utils.geometry.Padding;

import java.util.BitSet;

public class PrescriptionRequiredWarningEpoxyModel extends EpoxyModel<PrescriptionRequiredWarningEpoxy>
        implements GeneratedModel<PrescriptionRequiredWarningEpoxy> {

    private OnModelBoundListener<PrescriptionRequiredWarningEpoxyModel, PrescriptionRequiredWarningEpoxy> onBoundListener;
    private OnModelUnboundListener<PrescriptionRequiredWarningEpoxyModel, PrescriptionRequiredWarningEpoxy> onUnboundListener;
    private OnModelVisibilityStateChangedListener<PrescriptionRequiredWarningEpoxyModel, PrescriptionRequiredWarningEpoxy> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PrescriptionRequiredWarningEpoxyModel, PrescriptionRequiredWarningEpoxy> onVisibilityChangedListener;
    /**
     * Required field, set only through setCartAttribute, which refuses null.
     */
    private Message cartAttribute_Message;
    /**
     * Optional. If it is never set, binding resets the view's margins instead of applying this.
     */
    private Padding margins_Padding;
    private View.OnClickListener clickListener_OnClickListener;
    // Bit 0: cart attribute assigned, bit 1: margins assigned
    private final BitSet assignedFields = new BitSet(3);

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setCartAttribute");
        }
    }

    @Override
    public void handlePostBind(PrescriptionRequiredWarningEpoxy dataBinding, int position) {
        // The bound listener runs before the check, so a listener that changes the model trips the
        // same validation as a change made during bind.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder holder, PrescriptionRequiredWarningEpoxy dataBinding, int position) {
        // Epoxy compares the model's current hashCode with the one it recorded when the model was
        // added, and throws if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position
        );
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returning the full span count makes the warning fill a whole row of a grid. With
        // spanCount 2 it covers both columns.
        return spanCount;
    }

    @Override
    public PrescriptionRequiredWarningEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the character sequence, which Epoxy turns into a long id. No text is
     * stored.
     */
    public PrescriptionRequiredWarningEpoxyModel text(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public PrescriptionRequiredWarningEpoxyModel setCartAttribute(
            Message message) {
        if (message == null) {
            throw new IllegalArgumentException("cartAttribute cannot be null");
        }
        // Records that the required attribute was supplied, which addTo checks. A null message is
        // rejected above, so the flag never marks a null value.
        assignedFields.set(0);
        // Called before the field changes, so Epoxy can reject edits to a model that is already
        // added to a controller.
        onMutation();
        this.cartAttribute_Message = message;
        return this;
    }

    public PrescriptionRequiredWarningEpoxyModel setMargins(Padding padding) {
        if (padding == null) {
            throw new IllegalArgumentException("margins cannot be null");
        }
        // Marks margins as set, so both bind methods apply them instead of resetting the view's margins.
        assignedFields.set(1);
        onMutation();
        this.margins_Padding = padding;
        return this;
    }

    @Override
    public void bind(PrescriptionRequiredWarningEpoxy object) {
        // Margins are always written, one way or the other, so a recycled view never keeps the
        // margins of an earlier row.
        super.bind(object);
        if (assignedFields.get(1)) {
            object.setMargins(margins_Padding);
        } else {
            object.resetMargins();
        }
        object.setCartAttribute(cartAttribute_Message);
        // The listener may be null. Passing it every time clears any listener an earlier row left
        // on a recycled view.
        object.setClickListener(clickListener_OnClickListener);
    }

    /**
     * Partial bind against the previously bound model, pushing only the fields that differ. Any
     * other model type falls back to a full bind through bind(object).
     */
    @Override
    public void bind(PrescriptionRequiredWarningEpoxy object, EpoxyModel otherModel) {
        if (!(otherModel instanceof PrescriptionRequiredWarningEpoxyModel)) {
            bind(object);
            return;
        }
        PrescriptionRequiredWarningEpoxyModel that = (PrescriptionRequiredWarningEpoxyModel) otherModel;
        super.bind(object);
        // Margin cases: if both models have margins and they differ, or only this model has them,
        // the new margins are pushed. If only the previous model had them, the margins are reset.
        // If neither has them, the view is left alone. Example: previous margins 8 and new margins
        // 16 lead to setMargins(16), while 16 and 16 lead to no call.
        if (assignedFields.get(1)) {
            if (!that.assignedFields.get(1)) {
                object.setMargins(margins_Padding);
            } else {
                boolean margins_Padding0 = margins_Padding != null ? !margins_Padding
                        .equals(that.margins_Padding) : that.margins_Padding != null;
                if (margins_Padding0) {
                    object.setMargins(margins_Padding);
                }
            }
        } else {
            if (that.assignedFields.get(1)) {
                object.resetMargins();
            }
        }
        // Null-safe comparison: the message is pushed when exactly one side is null, or when both
        // are non-null and unequal.
        boolean cartAttribute_Message0 = cartAttribute_Message != null ? !cartAttribute_Message.equals(that.cartAttribute_Message)
                : that.cartAttribute_Message != null;
        if (cartAttribute_Message0) {
            object.setCartAttribute(cartAttribute_Message);
        }
        // Listeners are compared only by nullness, as in equals, so a change from one non-null
        // listener to another is not pushed here.
        boolean clickListener_OnClickListener0 =
                (clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null);
        if (clickListener_OnClickListener0) {
            object.setClickListener(clickListener_OnClickListener);
        }
    }

    @Override
    public void unbind(PrescriptionRequiredWarningEpoxy object) {
        // The unbound callback runs first. Then the click listener is cleared, so the recycled
        // view keeps no reference to it.
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    /**
     * There is no layout resource because buildView creates the view in code.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created " + "programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected PrescriptionRequiredWarningEpoxy buildView(ViewGroup parent) {
        // Each new view gets MarginLayoutParams with full width and content height.
        PrescriptionRequiredWarningEpoxy
                view = new PrescriptionRequiredWarningEpoxy(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Epoxy's diff uses this to decide whether a row changed. The listeners count only as present
     * or absent, while the message and margins use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrescriptionRequiredWarningEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrescriptionRequiredWarningEpoxyModel that = (PrescriptionRequiredWarningEpoxyModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (cartAttribute_Message != null ? !cartAttribute_Message.equals(that.cartAttribute_Message) : that.cartAttribute_Message != null) {
            return false;
        }
        if (
                margins_Padding != null ? !margins_Padding
                        .equals(that.margins_Padding) : that.margins_Padding != null) {
            return false;
        }
        return  (clickListener_OnClickListener == null) == (that.clickListener_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: each listener adds 1 or 0, so the hash changes when a listener
        // is added or removed but not when one is swapped for another. With only a message m set
        // and a super hash h, the result is 31^7·h + 31^2·m.hashCode(), with int overflow
        // wrapping.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (cartAttribute_Message != null ? cartAttribute_Message.hashCode() : 0);
        result = 31 * result + (margins_Padding != null ? margins_Padding.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener == null ? 0 : 1);

        return result;
    }
    @Override
    public String toString() {
        // This model's fields come first, followed by super.toString().
        return "PrescriptionRequiredWarningEpoxyModel_{" +
                "cartAttribute_Message=" + cartAttribute_Message +
                ", margins_Padding=" + margins_Padding +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" +
                super.toString();
    }
}
