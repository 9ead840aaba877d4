/*
 * Describes a full-width heading row for the row_label_view_all layout, bound onto a
 * LabelHeadingViewMore view. Besides a text and an optional image resource, it takes a click
 * listener that knows its model, wrapped into a plain view listener by setClickListener. Setters
 * call onMutation before they change state. Binding pushes all fields, or only the changed ones
 * when a previous model of this class is given. The state recorded in addTo is checked before and
 * after each bind through hashCode, which mirrors equals.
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

public class LabelHeadingViewMoreModel extends EpoxyModel<LabelHeadingViewMore> implements GeneratedModel<LabelHeadingViewMore> {
  private OnModelBoundListener<LabelHeadingViewMoreModel, LabelHeadingViewMore> boundListener;

  private OnModelUnboundListener<LabelHeadingViewMoreModel, LabelHeadingViewMore> unboundListener;

  private OnModelVisibilityStateChangedListener<LabelHeadingViewMoreModel, LabelHeadingViewMore> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LabelHeadingViewMoreModel, LabelHeadingViewMore> visibilityChangedListener;

  private View.OnClickListener clickListener;

  private Integer labelImage;

  private String text;

  public LabelHeadingViewMoreModel() {
    super();
    this.text = null;
    this.labelImage = null;
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the state is recorded for a model already held by the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_label_view_all;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row covers every span: with 3 per line it occupies all 3, at any position.
    return totalSpanCount;
  }

  public LabelHeadingViewMoreModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // The long id is routed to setId, which calls the base id, so this override does not recurse.
    setId(id);
    return this;
  }

  public LabelHeadingViewMoreModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelHeadingViewMoreModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelHeadingViewMoreModel that = (LabelHeadingViewMoreModel) o;
    // Listener fields are compared only by presence. Two models whose listeners are both non-null
    // but different are equal.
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
    // text and labelImage are compared by value, and two nulls match.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (labelImage != null ? !labelImage.equals(that.labelImage) : that.labelImage != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(LabelHeadingViewMore object) {
    // A full bind writes every field, nulls too, so each value from the view's previous row is
    // replaced.
    super.bind(object);
    object.setLabelImage(labelImage);
    object.setClickListener(clickListener);
    object.setText(text);
  }

  @Override
  public void bind(LabelHeadingViewMore object, EpoxyModel previousModel) {
    // If the previous model is not this class, its fields cannot be compared, so the full bind
    // runs.
    if (!(previousModel instanceof LabelHeadingViewMoreModel)) {
      bind(object);
      return;
    }
    LabelHeadingViewMoreModel that = (LabelHeadingViewMoreModel) previousModel;
    super.bind(object);
    if (labelImage != null ? !labelImage.equals(that.labelImage) : that.labelImage != null) {
      object.setLabelImage(labelImage);
    }
    // A new listener is pushed only when presence differs, such as going from none to one.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }

  public LabelHeadingViewMoreModel setLabelImage(Integer labelImage) {
    // onMutation is called before the field changes, so Epoxy can check that the change is
    // allowed.
    onMutation();
    this.labelImage = labelImage;
    return this;
  }

  public LabelHeadingViewMoreModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void unbind(LabelHeadingViewMore object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The click listener is cleared after the unbound callback, so the recycled view keeps no
    // listener from this model.
    object.setClickListener(null);
  }

  @Override
  public String toString() {
    return "LabelHeadingViewMoreModel_{" +
        "text_String=" + text +
        ", labelImage_Integer=" + labelImage +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LabelHeadingViewMore object,
      int position) {
    // If any setter ran after addTo recorded the state, this fails with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LabelHeadingViewMore object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This comes after the bound listener, so a listener that changes the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0 per step. Starting from 0 with every listener unset, result
    // stays 0 until text is mixed in.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (labelImage != null ? labelImage.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * A null callback clears the listener. Otherwise the callback is wrapped in a
   * WrappedEpoxyModelClickListener, which calls it with this model and its view on a click. Since
   * equals and the diff bind look only at presence, swapping one non-null callback for another is
   * not re-pushed by a diff bind.
   */
  public LabelHeadingViewMoreModel setClickListener(OnModelClickListener<LabelHeadingViewMoreModel, LabelHeadingViewMore> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }
}
