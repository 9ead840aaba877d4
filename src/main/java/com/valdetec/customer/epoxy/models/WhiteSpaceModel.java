/*
 * Places a row_white_space item that spans the full grid width and carries no data of its own.
 * Binding only calls the base bind, and unbind passes the view to an optional detach listener
 * after the base unbind. equals and hashCode depend only on the base model, which includes the id,
 * and on whether each listener is set. Two spacers with the same id and the same listener presence
 * therefore compare equal.
 */
package com.valdetec.customer.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class WhiteSpaceModel extends EpoxyModel<EpoxyWhiteSpace>
        implements GeneratedModel<EpoxyWhiteSpace> {
  private OnModelBoundListener<WhiteSpaceModel, EpoxyWhiteSpace> bindListener;
  private OnModelUnboundListener<WhiteSpaceModel, EpoxyWhiteSpace> detachListener;
  private OnModelVisibilityStateChangedListener<WhiteSpaceModel, EpoxyWhiteSpace> visibilityStateListener;
  private OnModelVisibilityChangedListener<WhiteSpaceModel, EpoxyWhiteSpace> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The span size equals the grid's span count, so with 2 spans the spacer takes 2 of 2.
    return spanCount;
  }

  /**
   * setId calls super.id, not id, so the two do not recurse into each other.
   */
  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WhiteSpaceModel)) return false;
    if (!super.equals(o)) return false;
    WhiteSpaceModel that = (WhiteSpaceModel) o;
    // Only listener presence counts here. With no attributes, two spacers differ only in what
    // super.equals compares.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((detachListener == null) != (that.detachListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;

    return true;
  }

  @Override
  public void bind(EpoxyWhiteSpace epoxyWhiteSpace) {
    super.bind(epoxyWhiteSpace);
  }

  /**
   * Both branches end in super.bind, because no attribute change needs a partial rebind.
   */
  @Override
  public void bind(EpoxyWhiteSpace epoxyWhiteSpace, EpoxyModel previousModel) {
    if (!(previousModel instanceof WhiteSpaceModel)) {
      bind(epoxyWhiteSpace);
      return;
    }

    WhiteSpaceModel that = (WhiteSpaceModel) previousModel;
    super.bind(epoxyWhiteSpace);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(EpoxyWhiteSpace object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // A bind listener that mutates the model is reported by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyWhiteSpace view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_white_space;
  }

  public WhiteSpaceModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * CharSequence ids are passed to super.id.
   */
  public WhiteSpaceModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(EpoxyWhiteSpace object) {
    super.unbind(object);
    // The detach listener runs only after the base unbind has finished with the view.
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // There are no attributes to list, so only the base model's text follows the name.
    return "EpoxyWhiteSpaceModel_{}"
        + super.toString();
  }
}
