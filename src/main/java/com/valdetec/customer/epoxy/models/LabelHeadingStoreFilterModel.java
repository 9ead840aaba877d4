/*
 * Describes a full-width heading row drawn from the row_label_store_filter layout onto a
 * LabelHeadingStoreFilter view. The model carries a text, a boxed image resource (null means none)
 * and a click listener. A full bind writes all three; a diff bind against a previous model of the
 * same class writes only the fields that changed. Every setter calls onMutation first. The state
 * captured by addTo is checked again before and after binding, through hashCode, which reads the
 * same fields equals compares.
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

public class LabelHeadingStoreFilterModel extends EpoxyModel<LabelHeadingStoreFilter> implements GeneratedModel<LabelHeadingStoreFilter> {
  private OnModelBoundListener<LabelHeadingStoreFilterModel, LabelHeadingStoreFilter> boundListener;

  private OnModelUnboundListener<LabelHeadingStoreFilterModel, LabelHeadingStoreFilter> unboundListener;

  private OnModelVisibilityStateChangedListener<LabelHeadingStoreFilterModel, LabelHeadingStoreFilter> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LabelHeadingStoreFilterModel, LabelHeadingStoreFilter> visibilityChangedListener;

  private View.OnClickListener clickListener;

  private Integer labelImage;

  private String text;

  public LabelHeadingStoreFilterModel() {
    super();
    this.text = null;
    this.labelImage = null;
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation is registered after the base addTo, so the captured state belongs to a
    // model already in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_label_store_filter;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width: in a 2-span grid it spans both columns.
    return totalSpanCount;
  }

  public LabelHeadingStoreFilterModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // This override keeps the EpoxyModel signature but routes the id through setId, which calls
    // the base id, not this method.
    setId(id);
    return this;
  }

  public LabelHeadingStoreFilterModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelHeadingStoreFilterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelHeadingStoreFilterModel that = (LabelHeadingStoreFilterModel) o;
    // Every listener counts only as set or unset. Replacing one non-null listener with another
    // leaves equals true.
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
    // Null text on both sides counts as equal, and the same holds for labelImage.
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
  public void bind(LabelHeadingStoreFilter object) {
    // labelImage, clickListener and text are all written, including nulls, so nothing from a
    // recycled view's earlier row survives in these three.
    super.bind(object);
    object.setLabelImage(labelImage);
    object.setClickListener(clickListener);
    object.setText(text);
  }

  @Override
  public void bind(LabelHeadingStoreFilter object, EpoxyModel previousModel) {
    // If the previous model was some other model type, the view's state is unknown, so this falls
    // back to the full bind.
    if (!(previousModel instanceof LabelHeadingStoreFilterModel)) {
      bind(object);
      return;
    }
    LabelHeadingStoreFilterModel that = (LabelHeadingStoreFilterModel) previousModel;
    super.bind(object);
    if (labelImage != null ? !labelImage.equals(that.labelImage) : that.labelImage != null) {
      object.setLabelImage(labelImage);
    }
    // The listener is re-sent only when its presence changed. A different non-null listener is not
    // pushed here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }

  public LabelHeadingStoreFilterModel setLabelImage(Integer labelImage) {
    // onMutation runs before the field moves, so Epoxy can check the change before it takes
    // effect.
    onMutation();
    this.labelImage = labelImage;
    return this;
  }

  public LabelHeadingStoreFilterModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void unbind(LabelHeadingStoreFilter object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The click listener is cleared after the unbound callback has seen the view.
    object.setClickListener(null);
  }

  @Override
  public String toString() {
    return "LabelHeadingStoreFilterModel_{" +
        "text_String=" + text +
        ", labelImage_Integer=" + labelImage +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LabelHeadingStoreFilter object,
      int position) {
    // This fails with the given message if a setter ran after addTo captured the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LabelHeadingStoreFilter object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs first, so changes it makes to the model are caught by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 and the data fields add their own hashes. With text "A" (hash 65) after
    // a running value r, the step gives 31*r+65.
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
