/*
 * Describes a full-width order-note row inflated from row_order_note and bound to an
 * OrderNoteEpoxy view. The note is held in an Epoxy StringAttributeData that setCartNotes fills in
 * place, and it becomes a string for the view's context at bind time. The diffing bind sends the
 * text again only when the note data differs from the previous model's. equals and hashCode
 * combine the note with whether each lifecycle listener is set; Epoxy uses them for diffing and
 * for its after-add mutation check.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.valdetec.customer.R;

public class OrderNoteEpoxyModel extends com.airbnb.epoxy.EpoxyModel<OrderNoteEpoxy> implements com.airbnb.epoxy.GeneratedModel<OrderNoteEpoxy> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the hashCode once the model is in the controller, the baseline for both
    // validateStateHasNotChangedSinceAdded calls.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_order_note;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderNoteEpoxyModel)) return false;
    // Base-class state such as the id and layout is compared first.
    if (!super.equals(o)) return false;
    OrderNoteEpoxyModel that = (OrderNoteEpoxyModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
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
    // The note is compared through StringAttributeData.equals, not by reference, since every model
    // holds its own instance.
    if (cartNotes != null ? !cartNotes.equals(((OrderNoteEpoxyModel) that).cartNotes) : ((OrderNoteEpoxyModel) that).cartNotes != null) return false;
    return true;
  }

  /**
   * cartNotes is created at declaration and never reassigned, only passed new text, so it is never
   * null here. The view gets whatever cartNotes.toString yields for its context.
   */
  @Override
  public void bind(OrderNoteEpoxy object) {
    super.bind(object);
    object.setCartnotes(cartNotes.toString(object.getContext()));
  }

  @Override
  public void bind(OrderNoteEpoxy object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof OrderNoteEpoxyModel)) {
      bind(object);
      return;
    }
    OrderNoteEpoxyModel that = (OrderNoteEpoxyModel) previousModel;
    super.bind(object);
    // cartNotes is never null, so only the equals test decides here. Matching notes skip the
    // setCartnotes call.
    if (cartNotes != null ? !cartNotes.equals(that.cartNotes) : that.cartNotes != null) {
      object.setCartnotes(cartNotes.toString(object.getContext()));
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // The note's hash joins the listener presence bits, so a text change after addTo changes the
    // hash the mutation check compares.
    result = 31 * result + (cartNotes != null ? cartNotes.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "OrderNoteEpoxyModel_"
            + "{"
            + "cartnotes_StringAttributeData=" + cartNotes
            + "}"
            + super.toString();
  }

  private OnModelBoundListener<OrderNoteEpoxyModel,OrderNoteEpoxy> modelBoundListener;


  private OnModelUnboundListener<OrderNoteEpoxyModel, OrderNoteEpoxy> unboundListener;


  private OnModelVisibilityStateChangedListener<OrderNoteEpoxyModel, OrderNoteEpoxy> visibilityStateChangedListener;


  private OnModelVisibilityChangedListener<OrderNoteEpoxyModel, OrderNoteEpoxy> visibilityChangedListener;


  /**
   * Each model owns one instance, created with no text and updated in place by setCartNotes.
   */
  private StringAttributeData cartNotes = new StringAttributeData(null);


  public OrderNoteEpoxyModel setCartNotes(CharSequence cartNotes) {
    // onMutation has to run before the in-place update, because the field reference never changes
    // and only the contents show the edit.
    super.onMutation();
    this.cartNotes.setValue(cartNotes);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so the note row fills the full width of a grid.
    return totalSpanCount;
  }

  public OrderNoteEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  public OrderNoteEpoxyModel setLabel(CharSequence label) {
    // The label is hashed by Epoxy into the long id, so two rows with equal labels share an id.
    super.id(label);
    return this;
  }

  @Override
  public void unbind(OrderNoteEpoxy object) {
    super.unbind(object);
    // Only the listener is notified; no text is cleared from the view on unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(OrderNoteEpoxy object, int position) {
    if (modelBoundListener != null) {
      // The bound listener runs before the check, so a listener that mutates the model makes the
      // check throw.
      modelBoundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel, final OrderNoteEpoxy object, final int position) {
    // Throws if setCartNotes or another setter ran between addTo and this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
