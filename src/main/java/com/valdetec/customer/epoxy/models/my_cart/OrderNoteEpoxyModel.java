package com.valdetec.customer.epoxy.models.my_cart;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.t0;
import com.valdetec.customer.R;

/**
 * Row inflated from row_order_note. Its only data is the cart note text held in cartNotes.
 */
public class OrderNoteEpoxyModel extends com.airbnb.epoxy.u<OrderNoteEpoxy> implements com.airbnb.epoxy.x<OrderNoteEpoxy> {

  @Override
  public void E(com.airbnb.epoxy.p controller) {
    super.E(controller);
    F(controller);
  }

  @Override
  protected int K() {
    return R.layout.row_order_note;
  }

  @Override
  public com.airbnb.epoxy.u R(long id) {
    setId(id);
    return this;
  }

  /**
   * Listeners count by presence only; the note is compared through cartNotes' own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderNoteEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    OrderNoteEpoxyModel that = (OrderNoteEpoxyModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (cartNotes != null ? !cartNotes.equals(((OrderNoteEpoxyModel) that).cartNotes) : ((OrderNoteEpoxyModel) that).cartNotes != null) return false;
    return true;
  }

  /**
   * cartNotes is created at declaration and never reassigned, only passed new text, so it is never
   * null here. The view gets whatever cartNotes.b yields for its context.
   */
  @Override
  public void G(OrderNoteEpoxy object) {
    super.G(object);
    object.setCartnotes(cartNotes.b(object.getContext()));
  }

  /**
   * Another model type forces a full bind. Otherwise the note is re-sent only when cartNotes
   * differs from the previous model's.
   */
  @Override
  public void H(OrderNoteEpoxy object, com.airbnb.epoxy.u previousModel) {
    if (!(previousModel instanceof OrderNoteEpoxyModel)) {
      G(object);
      return;
    }
    OrderNoteEpoxyModel that = (OrderNoteEpoxyModel) previousModel;
    super.G(object);
    if (cartNotes != null ? !cartNotes.equals(that.cartNotes) : that.cartNotes != null) {
      object.setCartnotes(cartNotes.b(object.getContext()));
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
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

  private m0<OrderNoteEpoxyModel,OrderNoteEpoxy> modelBoundListener;


  private q0<OrderNoteEpoxyModel, OrderNoteEpoxy> visibilityChangedListener;


  private s0<OrderNoteEpoxyModel, OrderNoteEpoxy> visibilityStateChangedListener;


  private r0<OrderNoteEpoxyModel, OrderNoteEpoxy> unboundListener;


  /**
   * One instance per model. setCartNotes hands it the text instead of replacing it, so equals and
   * bind can rely on it being set.
   */
  private t0 cartNotes = new t0(null);


  public OrderNoteEpoxyModel setCartNotes(CharSequence cartNotes) {
    super.X();
    this.cartNotes.a(cartNotes);
    return this;
  }

  /**
   * Returns totalSpanCount for any position, for example 3 in a three-span grid.
   */
  @Override
  public int N(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public OrderNoteEpoxyModel setId(long id) {
    super.R(id);
    return this;
  }

  public OrderNoteEpoxyModel setLabel(CharSequence label) {
    super.S(label);
    return this;
  }

  @Override
  public void d0(OrderNoteEpoxy object) {
    super.d0(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
  }

  @Override
  public void l(OrderNoteEpoxy object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.a(this, object, position);
    }
    super.e0("The model was changed during the bind call.", position);
  }

  @Override
  public void z(final com.airbnb.epoxy.w eModel, final OrderNoteEpoxy object, final int position) {
    super.e0("The model was changed between being added to the controller and being bound.", position);
  }
}
