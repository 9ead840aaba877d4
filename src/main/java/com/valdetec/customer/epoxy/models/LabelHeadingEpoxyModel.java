/*
 * Describes a full-width heading row for an Epoxy list, backed by the row_label layout and a
 * LabelHeadingEpoxy view. The model keeps a text, an optional image resource and a click listener,
 * and pushes them onto the view when it is bound. Setters go through onMutation. addTo records the
 * model, and the pre- and post-bind hooks check that the hashed state has not changed since then.
 * equals and hashCode cover the same fields, so diffing and those checks agree on what counts as a
 * change.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class LabelHeadingEpoxyModel extends EpoxyModel<LabelHeadingEpoxy> implements GeneratedModel<LabelHeadingEpoxy> {
  private OnModelBoundListener<LabelHeadingEpoxyModel, LabelHeadingEpoxy> boundListener;

  private OnModelUnboundListener<LabelHeadingEpoxyModel, LabelHeadingEpoxy> unboundListener;

  private OnModelVisibilityStateChangedListener<LabelHeadingEpoxyModel, LabelHeadingEpoxy> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LabelHeadingEpoxyModel, LabelHeadingEpoxy> visibilityChangedListener;

  private View.OnClickListener clickListener;

  private Integer labelImage;

  private String text;

  public LabelHeadingEpoxyModel() {
    super();
    this.text = null;
    this.labelImage = null;
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already attached when its state is captured for
    // the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_label;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the grid: with 4 spans per line it takes all 4, whatever its position.
    return totalSpanCount;
  }

  public LabelHeadingEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // The long id still goes through setId. setId calls super.id, so control never loops back
    // here.
    setId(id);
    return this;
  }

  public LabelHeadingEpoxyModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelHeadingEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelHeadingEpoxyModel that = (LabelHeadingEpoxyModel) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners still count as equal.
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
  public void bind(LabelHeadingEpoxy object) {
    // A full bind writes all three values, nulls included, so each value left from a recycled
    // view's last row is overwritten.
    super.bind(object);
    object.setLabelImage(labelImage);
    object.setClickListener(clickListener);
    object.setText(text);
  }

  @Override
  public void bind(LabelHeadingEpoxy object, EpoxyModel previousModel) {
    // If the previous model was a different type, its fields say nothing about the view, so a full
    // bind is done instead.
    if (!(previousModel instanceof LabelHeadingEpoxyModel)) {
      bind(object);
      return;
    }
    LabelHeadingEpoxyModel that = (LabelHeadingEpoxyModel) previousModel;
    super.bind(object);
    // Only fields that differ from the previous model are pushed. The click listener is pushed
    // only when one side is null and the other is not.
    if (labelImage != null ? !labelImage.equals(that.labelImage) : that.labelImage != null) {
      object.setLabelImage(labelImage);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }

  public LabelHeadingEpoxyModel setLabelImage(Integer labelImage) {
    onMutation();
    this.labelImage = labelImage;
    return this;
  }

  public LabelHeadingEpoxyModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void unbind(LabelHeadingEpoxy object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Null is passed after the unbound callback, so the recycled view is not left holding this
    // model's listener.
    object.setClickListener(null);
  }

  @Override
  public String toString() {
    return "LabelHeadingEpoxyModel_{" +
        "text_String=" + text +
        ", labelImage_Integer=" + labelImage +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LabelHeadingEpoxy object,
      int position) {
    // A setter called between addTo and this bind makes the check fail with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LabelHeadingEpoxy object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that mutates the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. If super.hashCode() were 0 and only
    // boundListener were set, result would go 1, 31, 961, 29791 before text is mixed in.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (labelImage != null ? labelImage.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }
}
