/*
 * Describes a full-width row with the row_loading_circle layout, bound onto an
 * EpoxyLoadingProgressBar. The model has no data fields: its state is its id plus whether each of
 * four listeners is set. So equals and hashCode change only with those, and a diff bind does no
 * more than the base bind. addTo records the state, and the pre- and post-bind hooks check it has
 * not moved since.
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

public class LoadingProgressBarModel extends EpoxyModel<EpoxyLoadingProgressBar> implements GeneratedModel<EpoxyLoadingProgressBar> {
  private OnModelBoundListener<LoadingProgressBarModel, EpoxyLoadingProgressBar> boundListener;

  private OnModelUnboundListener<LoadingProgressBarModel, EpoxyLoadingProgressBar> unboundListener;

  private OnModelVisibilityStateChangedListener<LoadingProgressBarModel, EpoxyLoadingProgressBar> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LoadingProgressBarModel, EpoxyLoadingProgressBar> visibilityChangedListener;

  public LoadingProgressBarModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This follows super.addTo, so the state is captured once the controller holds the model.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_loading_circle;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the entire grid: with 6 spans per line it takes all 6.
    return totalSpanCount;
  }

  public LoadingProgressBarModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // The long id goes through setId, which uses the base id and does not come back here.
    setId(id);
    return this;
  }

  public LoadingProgressBarModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingProgressBarModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingProgressBarModel that = (LoadingProgressBarModel) o;
    // Only listener presence matters here. Two models with the same id and the same set of
    // listeners present are equal.
    if ((boundListener == null) != (that.boundListener == null)) {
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
    return true;
  }

  @Override
  public void bind(EpoxyLoadingProgressBar object) {
    super.bind(object);
  }

  @Override
  public void bind(EpoxyLoadingProgressBar object, EpoxyModel previousModel) {
    // When the previous model is another type, the full bind runs. Otherwise the base bind is done
    // directly, as there are no fields to compare.
    if (!(previousModel instanceof LoadingProgressBarModel)) {
      bind(object);
      return;
    }
    LoadingProgressBarModel that = (LoadingProgressBarModel) previousModel;
    super.bind(object);
  }

  @Override
  public void unbind(EpoxyLoadingProgressBar object) {
    super.unbind(object);
    // The unbound listener, if set, is called after the base unbind. No view state is cleared
    // here.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "EpoxyLoadingProgressBarModel_{" +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyLoadingProgressBar object, int position) {
    // This fails with the given message if the model changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyLoadingProgressBar object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With the base hash h and no listeners set, the result is h*31*31*31*31, as each step adds 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }
}
