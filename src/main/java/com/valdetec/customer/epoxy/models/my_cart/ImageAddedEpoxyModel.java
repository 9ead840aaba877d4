/*
 * Describes a full-width cart row showing one attached image, using a CartAttachedView built in
 * code rather than inflated. The model carries a MyCartAttachmentModel plus listeners for
 * enlarging and removing the image. The full bind pushes all three into the view; the two-argument
 * bind diffs against the previous model and pushes only what changed. unbind clears both listeners
 * but leaves the attachment. equals and hashCode cover these fields and whether each lifecycle
 * listener is set, which drives Epoxy's diffing and its after-add mutation check.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.view.ViewGroup;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.model.ui.MyCartAttachmentModel;
import com.valdetec.customer.ui.custom.AttachedView;

public class ImageAddedEpoxyModel extends com.airbnb.epoxy.EpoxyModel<CartAttachedView> implements com.airbnb.epoxy.GeneratedModel<CartAttachedView> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Adds the model to the controller, then records its hashCode as the baseline for the later
    // validateStateHasNotChangedSinceAdded calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Views come from buildView, so asking for a layout id always throws.
   */
  @Override
  protected int getDefaultLayout() {
    // buildView supplies the view, so any request for a layout id fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Routed through setId, which calls super.id, so this override is not entered twice.
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageAddedEpoxyModel)) return false;
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) return false;
    ImageAddedEpoxyModel that = (ImageAddedEpoxyModel) o;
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
    // The attachment is compared by its own equals, and null matches only null.
    if (attachmentModel != null ? !attachmentModel.equals(((ImageAddedEpoxyModel) that).attachmentModel) : ((ImageAddedEpoxyModel) that).attachmentModel != null) return false;
    // The enlarge and remove listeners count only by whether they are set. A new non-null instance
    // in place of an old one leaves two models equal.
    if ((onImageEnlarge == null) != (((ImageAddedEpoxyModel) that).onImageEnlarge == null)) return false;
    if ((onImageRemove == null) != (((ImageAddedEpoxyModel) that).onImageRemove == null)) return false;
    return true;
  }

  @Override
  public void bind(CartAttachedView object) {
    super.bind(object);
    // The full bind sends the attachment and both listeners, even when they are null.
    object.setAttachementModel(attachmentModel);
    object.setOnImageEnlarge(onImageEnlarge);
    object.setOnImageRemove(onImageRemove);
  }

  @Override
  public void bind(CartAttachedView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous ImageAddedEpoxyModel there is nothing to diff, so the full bind runs.
    if (!(previousModel instanceof ImageAddedEpoxyModel)) {
      bind(object);
      return;
    }
    ImageAddedEpoxyModel that = (ImageAddedEpoxyModel) previousModel;
    super.bind(object);
    // The attachment is re-sent when it differs from the previous model's; for example, a
    // different attachment, or a null one in place of a set one, reaches the view.
    if (attachmentModel != null ? !attachmentModel.equals(that.attachmentModel) : that.attachmentModel != null) {
      object.setAttachementModel(attachmentModel);
    }
    // Each listener is set again only when its presence flips between null and non-null.
    if ((onImageEnlarge == null) != (that.onImageEnlarge == null)) {
      object.setOnImageEnlarge(onImageEnlarge);
    }
    if ((onImageRemove == null) != (that.onImageRemove == null)) {
      object.setOnImageRemove(onImageRemove);
    }
  }

  @Override
  protected int getViewType() {
    // A constant view type is returned so that nothing has to ask for the layout id, which throws.
    return 0;
  }

  @Override
  protected CartAttachedView buildView(ViewGroup parent) {
    // The view is created with the parent's context and wraps its content both ways, with
    // margin-capable layout params.
    CartAttachedView v = new CartAttachedView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order. The listeners add 1 or 0 for presence
    // only, and the attachment adds its own hashCode.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31* result + (attachmentModel != null ? attachmentModel.hashCode() : 0);
    result = 31 * result + (onImageEnlarge != null ? 1 : 0);
    result = 31 * result + (onImageRemove != null ? 1 : 0);
    return result;
  }

  public String toString() {
    return "ImageAddedEpoxyModel_"
        + "{"
        + "attachementModel_MyCartAttachmentModel=" + attachmentModel
        + ", onImageEnlarge_onImageEnlarge=" + onImageEnlarge
        + ", onImageRemove_onImageRemove=" + onImageRemove
        + "}"
        + super.toString();
  }

  private OnModelBoundListener<ImageAddedEpoxyModel,CartAttachedView> modelBoundListener;


  private OnModelUnboundListener<ImageAddedEpoxyModel, CartAttachedView> unboundListener;


  private OnModelVisibilityStateChangedListener<ImageAddedEpoxyModel, CartAttachedView> visibilityStateChangedListener;


  private OnModelVisibilityChangedListener<ImageAddedEpoxyModel, CartAttachedView> visibilityChangedListener;


  /**
   * A null attachment is allowed and is passed to the view unchanged by bind.
   */
  private MyCartAttachmentModel attachmentModel = null;


  /**
   * Like onImageRemove below, this listener is stored here and passed to the view by bind, then
   * cleared from the view on unbind.
   */
  private AttachedView.OnImageEnlargeListener onImageEnlarge = null;


  private AttachedView.OnImageRemoveListener onImageRemove = null;


  /**
   * onMutation runs before the field changes, so a change after addTo is caught at the next bind.
   */
  public ImageAddedEpoxyModel setAttachmentModel(MyCartAttachmentModel attachmentModel) {
    super.onMutation();
    this.attachmentModel = attachmentModel;
    return this;
  }

  public ImageAddedEpoxyModel setOnImageEnlarge(AttachedView.OnImageEnlargeListener onImageEnlarge) {
    super.onMutation();
    this.onImageEnlarge = onImageEnlarge;
    return this;
  }

  public ImageAddedEpoxyModel setOnImageRemove(AttachedView.OnImageRemoveListener onImageRemove) {
    super.onMutation();
    this.onImageRemove = onImageRemove;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so the row always fills the full width of a grid.
    return totalSpanCount;
  }

  public ImageAddedEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  public ImageAddedEpoxyModel setLabel(CharSequence label) {
    // The label is hashed by Epoxy into the model's long id, so equal labels give equal ids.
    super.id(label);
    return this;
  }

  public ImageAddedEpoxyModel setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A callback set here takes the place of getSpanSize when Epoxy works out the span.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CartAttachedView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The unbound listener runs while the view still holds both listeners.
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing both listeners keeps a recycled view from calling back into this model. The
    // attachment stays on the view until the next bind.
    object.setOnImageEnlarge(null);
    object.setOnImageRemove(null);
  }

  @Override
  public void handlePostBind(CartAttachedView object, int position) {
    if (modelBoundListener != null) {
      // The bound listener runs before the check, so a listener that mutates the model makes the
      // check throw right away.
      modelBoundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel, final CartAttachedView object, final int position) {
    // Throws if a setter changed the model between addTo and this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
