/*
 * Describes one full-width cart benefit row for an Epoxy controller. It holds a heading, a sub
 * heading, a checked flag and a click listener, writes them into a CartBenifitsEpoxy view on bind,
 * and clears the listener on unbind. Every setter calls onMutation before changing a field. equals
 * and hashCode drive Epoxy's diffing and its checks that a model is not altered once added, so any
 * field that bind reads must also appear in both. Listeners count only by whether they are set, so
 * replacing one non-null listener with another is not seen as a change.
 */
package com.valdetec.customer.epoxy.models.my_cart;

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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.valdetec.customer.R;

/**
 * Epoxy model for the cart benefit row: heading, sub heading, check box state
 * and click listener.
 */
public class CartBenefitsEpoxyModel extends EpoxyModel<CartBenifitsEpoxy>
        implements GeneratedModel<CartBenifitsEpoxy> {
    /**
     * The four lifecycle listeners take part in equals and hashCode only by whether they are null;
     * handlePostBind and unbind call the bound and unbound ones when present.
     */
    private OnModelBoundListener<CartBenefitsEpoxyModel, CartBenifitsEpoxy> onModelBoundListener;
    private OnModelUnboundListener<CartBenefitsEpoxyModel, CartBenifitsEpoxy> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CartBenefitsEpoxyModel, CartBenifitsEpoxy> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CartBenefitsEpoxyModel, CartBenifitsEpoxy> onModelVisibilityChangedListener;
    /**
     * Stays null until boxChecked is called, and bind passes that null straight to setBoxChecked.
     */
    private Boolean boxChecked = null;
    /**
     * Wrapped so the text becomes a string only at bind time, through the view's Context; it
     * starts with a null value and the heading setter changes this same instance.
     */
    private StringAttributeData heading = new StringAttributeData(null);
    private StringAttributeData subHeading = new StringAttributeData(null);
    /**
     * Holds the wrapped form produced by clickListener, or null when none was given.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo must run first so the model is added before addWithDebugValidation records
        // the state that handlePreBind and handlePostBind later check against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_cart_benifit;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill the grid width; with 2 columns it takes
        // both.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        // Delegates to setId, which calls super.id and returns this same model, so chained calls
        // keep working.
        setId(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CartBenefitsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartBenefitsEpoxyModel that = (CartBenefitsEpoxyModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener
                == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener
                == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null values are equal, and a null value against a non-null one
        // is a difference.
        if (boxChecked != null ? !boxChecked.equals(that.boxChecked) : that.boxChecked != null) {
            return false;
        }
        if (heading != null ? !heading.equals(that.heading) : that.heading != null) {
            return false;
        }
        if (subHeading != null ? !subHeading.equals(that.subHeading) : that.subHeading != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(CartBenifitsEpoxy object) {
        super.bind(object);
        // Each full bind turns both texts into strings through the bound view's Context.
        object.setHeading(heading.toString(object.getContext()));
        object.setSubHeading(subHeading.toString(object.getContext()));
        object.setBoxChecked(boxChecked);
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(CartBenifitsEpoxy object, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives no fields to compare against, so every
        // property is written through the full bind.
        if (!(previousModel instanceof CartBenefitsEpoxyModel)) {
            bind(object);
            return;
        }
        CartBenefitsEpoxyModel that = (CartBenefitsEpoxyModel) previousModel;
        // After super.bind, only properties that differ from the previous model are written; if
        // only boxChecked went from false to true, only setBoxChecked runs.
        super.bind(object);
        if (heading != null ? !heading.equals(that.heading) : that.heading != null) {
            object.setHeading(heading.toString(object.getContext()));
        }
        if (subHeading != null ? !subHeading.equals(that.subHeading) : that.subHeading != null) {
            object.setSubHeading(subHeading.toString(object.getContext()));
        }
        if (boxChecked != null ? !boxChecked.equals(that.boxChecked) : that.boxChecked != null) {
            object.setBoxChecked(boxChecked);
        }
        // The listener is written only when it changes between null and non-null, so a new
        // non-null listener replacing an old one leaves the earlier listener on the view.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    public CartBenefitsEpoxyModel boxChecked(Boolean boxChecked) {
        // onMutation runs before the assignment so Epoxy can react to a change to a model it
        // already holds.
        onMutation();
        this.boxChecked = boxChecked;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener fields add 1 or 0, which matches equals comparing them only by presence; equal
        // models therefore always give equal hash codes.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (boxChecked != null ? boxChecked.hashCode() : 0);
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (subHeading != null ? subHeading.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    public CartBenefitsEpoxyModel clickListener(
            OnModelClickListener<CartBenefitsEpoxyModel, CartBenifitsEpoxy> clickListener) {
        onMutation();
        // A null argument clears the listener; anything else is wrapped in
        // WrappedEpoxyModelClickListener so it can be stored as a View.OnClickListener.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(CartBenifitsEpoxy object, int position) {
        if (onModelBoundListener != null) {
            // The bound listener runs before the check, so a listener that modifies this model
            // will make the validation below fail.
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelValidator, CartBenifitsEpoxy object, int position) {
        // Called before binding, so a setter called after addTo is reported here with the row
        // position rather than showing up as stale view content.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
                + "bound.", position);
    }

    public CartBenefitsEpoxyModel heading(CharSequence heading) {
        onMutation();
        // Modifies the existing StringAttributeData instead of replacing it, so the heading field
        // never becomes null.
        this.heading.setValue(heading);
        return this;
    }

    public CartBenefitsEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    public CartBenefitsEpoxyModel setIdSequence(CharSequence id) {
        // Lets a text key serve as the id; Epoxy's id(CharSequence) hashes it into the model's
        // long id.
        super.id(id);
        return this;
    }

    public CartBenefitsEpoxyModel subHeading(CharSequence subHeading) {
        onMutation();
        this.subHeading.setValue(subHeading);
        return this;
    }

    @Override
    public void unbind(CartBenifitsEpoxy object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Clearing the listener after the unbound callback stops a recycled view from still
        // calling this row's listener.
        object.setClickListener(null);
    }

    @Override
    public String toString() {
        // The label starts with its own fixed prefix and ends with the base model's toString.
        return "CartBenifitsEpoxyModel_{"
                + "boxChecked_Boolean=" + boxChecked
                + ", heading_StringAttributeData=" + heading
                + ", subHeading_StringAttributeData=" + subHeading
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
