/*
 * Describes a separator line row for an Epoxy list, shown through the
 * item_border_line_with_padding layout. It has no data props, so binding adds nothing beyond the
 * base class, and in a grid it always takes a full row. Equality and hashing depend only on the
 * base fields and on whether each listener is present. The pre-bind and post-bind hooks check that
 * the model was not changed after it was added to a controller.
 */
package com.valdetec.customer.epoxy.models;

import androidx.annotation.LayoutRes;

import com.valdetec.customer.R;

public class SeperatorLineEpoxyModel extends com.airbnb.epoxy.EpoxyModel<SeperatorLineEpoxy> implements 
    com.airbnb.epoxy.GeneratedModel<SeperatorLineEpoxy> {

  private com.airbnb.epoxy.OnModelBoundListener<SeperatorLineEpoxyModel, SeperatorLineEpoxy> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<SeperatorLineEpoxyModel, SeperatorLineEpoxy> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SeperatorLineEpoxyModel, SeperatorLineEpoxy> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<SeperatorLineEpoxyModel, SeperatorLineEpoxy> visibilityChangedListener;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The line and its padding come entirely from this layout.
    return R.layout.item_border_line_with_padding;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so in a grid the separator never shares a row with other
    // items.
    return totalSpanCount;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Routes through setItemId so that calls on the base type still return this model.
    setItemId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeperatorLineEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeperatorLineEpoxyModel that = (SeperatorLineEpoxyModel) o;
    // Listeners count only by presence. Two separators with the same id and the same listener
    // presence compare equal, so Epoxy leaves the view alone.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(SeperatorLineEpoxy object) {
    super.bind(object);
  }

  @Override
  public void bind(SeperatorLineEpoxy object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Another model type falls back to a full bind. Either way only the base bind runs, since
    // there are no props to compare.
    if (!(previousModel instanceof SeperatorLineEpoxyModel)) {
      bind(object);
      return;
    }
    SeperatorLineEpoxyModel that = (SeperatorLineEpoxyModel) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(SeperatorLineEpoxy object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before the check, so a listener that changes the model is reported
    // at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener, which keeps the hash in step with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SeperatorLineEpoxy object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  public SeperatorLineEpoxyModel setItemId(long id) {
    super.id(id);
    return this;
  }

  public SeperatorLineEpoxyModel setItemIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(SeperatorLineEpoxy object) {
    super.unbind(object);
    // Only the unbound listener is notified. bind set nothing on the view, so there is nothing to
    // reset.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Prints no props, only the base class's description after the empty braces.
    return "SeperatorLineEpoxyModel_{"
        + "}" + super.toString();
  }
}
