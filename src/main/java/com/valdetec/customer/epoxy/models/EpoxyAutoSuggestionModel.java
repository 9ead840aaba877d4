/*
 * Describes one auto-suggestion row for an Epoxy list: it inflates the row_auto_suggestion layout
 * and binds a heading string and a click handler to the EpoxyAutoSuggestion view. setClickListener
 * wraps a model-aware callback into the View.OnClickListener that bind hands to the view, and
 * unbind removes it again. Setters call onMutation, and the pre-bind and post-bind hooks check
 * that the model was not changed after it was added to a controller.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.valdetec.customer.R;

public class EpoxyAutoSuggestionModel extends com.airbnb.epoxy.EpoxyModel<EpoxyAutoSuggestion> implements 
    com.airbnb.epoxy.GeneratedModel<EpoxyAutoSuggestion> {

  private com.airbnb.epoxy.OnModelBoundListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion> visibilityChangedListener;
  private String mainHeading;
  /**
   * Holds the wrapped form of the callback given to setClickListener, or null when no callback is
   * set.
   */
  private View.OnClickListener clickListener;

  public EpoxyAutoSuggestionModel() {
    super();
    this.mainHeading = null;
    this.clickListener = null;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row view is inflated from this layout resource.
    return R.layout.row_auto_suggestion;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    setItemId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyAutoSuggestionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyAutoSuggestionModel that = (EpoxyAutoSuggestionModel) o;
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
    // The heading is compared by value, so a new string with the same text still counts as equal.
    if (mainHeading != null ? !mainHeading.equals(that.mainHeading) : that.mainHeading != null) {
      return false;
    }
    // The click handler counts only by presence. Two models with different non-null callbacks are
    // equal, and hashCode uses the same 1-or-0 rule.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(EpoxyAutoSuggestion object) {
    super.bind(object);
    object.setMainHeading(mainHeading);
    object.setClickHandler(clickListener);
  }

  @Override
  public void bind(EpoxyAutoSuggestion object, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof EpoxyAutoSuggestionModel)) {
      bind(object);
      return;
    }
    EpoxyAutoSuggestionModel that = (EpoxyAutoSuggestionModel) previousModel;
    super.bind(object);
    // Pushes the heading only when its text differs from the previous model's.
    if (mainHeading != null ? !mainHeading.equals(that.mainHeading) : that.mainHeading != null) {
      object.setMainHeading(mainHeading);
    }
    // Re-sets the handler only when it switches between null and non-null. Replacing one callback
    // with another skips this call.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickHandler(clickListener);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (mainHeading != null ? mainHeading.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(EpoxyAutoSuggestion object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, EpoxyAutoSuggestion object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  public EpoxyAutoSuggestionModel setItemId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyAutoSuggestionModel setItemIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpoxyAutoSuggestionModel setMainHeading(String mainHeading) {
    onMutation();
    this.mainHeading = mainHeading;
    return this;
  }

  /**
   * Gives read access to the heading without touching the mutation check.
   */
  public String getMainHeading() {
    return mainHeading;
  }

  public EpoxyAutoSuggestionModel setClickListener(
      com.airbnb.epoxy.OnModelClickListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion> clickListener) {
    onMutation();
    // A null callback stores null, so bind passes null and the row keeps no click handler.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wraps the model-aware callback into a View.OnClickListener so that setClickHandler can
      // take it.
      this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<EpoxyAutoSuggestionModel, EpoxyAutoSuggestion>(clickListener);
    }
    return this;
  }

  @Override
  public void unbind(EpoxyAutoSuggestion object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Removes the handler when the view is recycled, so it no longer points at this model's
    // callback.
    object.setClickHandler(null);
  }

  @Override
  public String toString() {
    return "EpoxyAutoSuggestionModel_{"
        + "mainHeading_String=" + mainHeading
        + ", clickListener_OnClickListener=" + clickListener
        + "}" + super.toString();
  }
}
