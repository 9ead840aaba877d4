/*
 * Describes one full-width order note row for an Epoxy controller. It carries a hint, an editable
 * flag, the note text and a text change listener, writes them into a CartNoteEpoxy view on bind,
 * and removes the listener on unbind. Setters call onMutation first. equals and hashCode cover
 * every bound field, comparing the listener only by presence, so Epoxy can diff rows and detect
 * changes made after the model was added.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.valdetec.customer.R;

/**
 * Epoxy model for the cart order note row: hint, editable flag, note text
 * and text change listener.
 */
public class CartNoteEpoxyModel extends EpoxyModel<CartNoteEpoxy>
        implements GeneratedModel<CartNoteEpoxy> {
    private OnModelBoundListener<CartNoteEpoxyModel, CartNoteEpoxy> onModelBoundListener;
    private OnModelUnboundListener<CartNoteEpoxyModel, CartNoteEpoxy> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CartNoteEpoxyModel, CartNoteEpoxy> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CartNoteEpoxyModel, CartNoteEpoxy> onModelVisibilityChangedListener;
    /**
     * A plain String, unlike the note text, so it is compared with String.equals and handed to the
     * view without using a Context.
     */
    private String cartNoteHint = null;
    private Boolean editable = null;
    /**
     * Note text kept in a StringAttributeData that is resolved through the view's Context at bind;
     * the cartnotes setter updates this instance, so the field itself stays non-null.
     */
    private StringAttributeData cartnotes = new StringAttributeData(null);
    /**
     * Stored as given without wrapping; a null value means the view gets a null listener.
     */
    private CartNoteEpoxy.AddTextChangeListener epoxyTextChangeListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // addWithDebugValidation comes after super.addTo so it records the state of a model that
        // is already added, which the pre-bind and post-bind checks later compare with.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_cart_order_note;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The note row spans every column of the grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes through setId, which returns this model with its concrete type.
        setId(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CartNoteEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartNoteEpoxyModel that = (CartNoteEpoxyModel) o;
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
        // Null-safe on both sides: two unset hints match, and an unset hint never matches a set
        // one.
        if (cartNoteHint != null ? !cartNoteHint.equals(that.cartNoteHint)
                : that.cartNoteHint != null) {
            return false;
        }
        if (editable != null ? !editable.equals(that.editable) : that.editable != null) {
            return false;
        }
        if (cartnotes != null ? !cartnotes.equals(that.cartnotes) : that.cartnotes != null) {
            return false;
        }
        if ((epoxyTextChangeListener == null) != (that.epoxyTextChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(CartNoteEpoxy object) {
        super.bind(object);
        // In a full bind, the listener is attached to the view before the editable flag, hint and
        // note text are written.
        object.setAddListener(epoxyTextChangeListener);
        object.setEditable(editable);
        object.setCartNoteHint(cartNoteHint);
        object.setCartnotes(cartnotes.toString(object.getContext()));
    }

    @Override
    public void bind(CartNoteEpoxy object, EpoxyModel previousModel) {
        // With no earlier CartNoteEpoxyModel to compare against, the full bind writes every
        // property.
        if (!(previousModel instanceof CartNoteEpoxyModel)) {
            bind(object);
            return;
        }
        CartNoteEpoxyModel that = (CartNoteEpoxyModel) previousModel;
        super.bind(object);
        // A listener swap between two non-null instances does not pass this test, so the view
        // keeps the one it already has.
        if ((epoxyTextChangeListener == null) != (that.epoxyTextChangeListener == null)) {
            object.setAddListener(epoxyTextChangeListener);
        }
        if (editable != null ? !editable.equals(that.editable) : that.editable != null) {
            object.setEditable(editable);
        }
        if (cartNoteHint != null ? !cartNoteHint.equals(that.cartNoteHint)
                : that.cartNoteHint != null) {
            object.setCartNoteHint(cartNoteHint);
        }
        // The note text is resolved again only when it differs; for example, the same text with
        // only editable changed from true to false causes just setEditable.
        if (cartnotes != null ? !cartnotes.equals(that.cartnotes) : that.cartnotes != null) {
            object.setCartnotes(cartnotes.toString(object.getContext()));
        }
    }

    public CartNoteEpoxyModel cartNoteHint(String cartNoteHint) {
        onMutation();
        this.cartNoteHint = cartNoteHint;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        // Each field folds in with the factor 31; null values add 0 and the listeners add only 1
        // or 0, which keeps hashCode consistent with equals.
        result = 31 * result + (cartNoteHint != null ? cartNoteHint.hashCode() : 0);
        result = 31 * result + (editable != null ? editable.hashCode() : 0);
        result = 31 * result + (cartnotes != null ? cartnotes.hashCode() : 0);
        result = 31 * result + (epoxyTextChangeListener != null ? 1 : 0);
        return result;
    }

    public CartNoteEpoxyModel cartnotes(CharSequence cartnotes) {
        onMutation();
        // Changes the existing wrapper rather than swapping the field, so equals and bind always
        // have a non-null cartnotes.
        this.cartnotes.setValue(cartnotes);
        return this;
    }

    public CartNoteEpoxyModel epoxyTextChangeListener(
            CartNoteEpoxy.AddTextChangeListener epoxyTextChangeListener) {
        onMutation();
        // The listener must be set before the model is added, because later mutations are rejected
        // by the state checks.
        this.epoxyTextChangeListener = epoxyTextChangeListener;
        return this;
    }

    @Override
    public void handlePostBind(CartNoteEpoxy object, int position) {
        // Notifies the bound listener first and then checks that nothing changed the model during
        // the bind.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelValidator, CartNoteEpoxy object, int position) {
        // Catches a setter call made after addTo but before the row is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
                + "bound.", position);
    }

    public CartNoteEpoxyModel setId(long id) {
        super.id(id);
        return this;
    }

    public CartNoteEpoxyModel setIdSequence(CharSequence id) {
        // Epoxy hashes the text into the numeric id.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(CartNoteEpoxy object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Detaches the text change listener once the unbound callback has run, so a reused view
        // does not report edits to this row's listener.
        object.setAddListener(null);
    }

    @Override
    public String toString() {
        // The prefix and the listener label are fixed text and differ from the field and type
        // names used here.
        return "CartNoteEpoxyModel_{"
                + "cartNoteHint_String=" + cartNoteHint
                + ", editable_Boolean=" + editable
                + ", cartnotes_StringAttributeData=" + cartnotes
                + ", epoxyTextChangeListner_AddOnTextChangeListner=" + epoxyTextChangeListener
                + "}"
                + super.toString();
    }
}
