/*
 * Describes a full-width cart row whose CartAddItemsView is built in code rather than inflated
 * from a layout. It carries an image-add listener and a nullable Boolean that sets the visibility
 * of add items. The full bind pushes both into the view; the two-argument bind compares with the
 * previous model and pushes only what changed. unbind clears the listener from the view. equals
 * and hashCode cover these fields and whether each lifecycle listener is set, which drives Epoxy's
 * diffing and its check that the model was not changed after being added.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.view.ViewGroup;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.ui.custom.PrescriptionAddView;

public class ImageAddEpoxyModel extends com.airbnb.epoxy.EpoxyModel<CartAddItemsView> implements com.airbnb.epoxy.GeneratedModel<CartAddItemsView> {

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
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Goes through setId, which calls super.id; calling id there would loop back into this
    // override.
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageAddEpoxyModel)) return false;
    // Base-class state such as the id is compared first.
    if (!super.equals(o)) return false;
    ImageAddEpoxyModel that = (ImageAddEpoxyModel) o;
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
    // The visibility value is compared by equals, and null matches only null.
    if (visibilityOfAddItems != null ? !visibilityOfAddItems.equals(((ImageAddEpoxyModel) that).visibilityOfAddItems) : ((ImageAddEpoxyModel) that).visibilityOfAddItems != null) return false;
    // The image-add listener counts only by whether it is set, the same rule the lifecycle
    // listeners follow.
    if ((onImageAdd == null) != (((ImageAddEpoxyModel) that).onImageAdd == null)) return false;
    return true;
  }

  @Override
  public void bind(CartAddItemsView object) {
    super.bind(object);
    // A full bind sets both values unconditionally, null included.
    object.setOnImageAdd(onImageAdd);
    object.setVisibilityOfAddItems(visibilityOfAddItems);
  }

  @Override
  public void bind(CartAddItemsView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof ImageAddEpoxyModel)) {
      bind(object);
      return;
    }
    ImageAddEpoxyModel that = (ImageAddEpoxyModel) previousModel;
    super.bind(object);
    // The listener is set again only when its presence flips, from null to non-null or back.
    if ((onImageAdd == null) != (that.onImageAdd == null)) {
      object.setOnImageAdd(onImageAdd);
    }
    // The visibility value is pushed whenever it differs. For example, a previous TRUE and a
    // current null sends null to the view.
    if (visibilityOfAddItems != null ? !visibilityOfAddItems.equals(that.visibilityOfAddItems) : that.visibilityOfAddItems != null) {
      object.setVisibilityOfAddItems(visibilityOfAddItems);
    }
  }

  @Override
  protected int getViewType() {
    // A constant view type is returned so that nothing has to ask for the layout id, which throws.
    return 0;
  }

  @Override
  protected CartAddItemsView buildView(ViewGroup parent) {
    // The view is created with the parent's context and wraps its content both ways.
    // MarginLayoutParams lets the parent apply margins to it.
    CartAddItemsView v = new CartAddItemsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals, so equal models share a hash. Listeners add 1 or 0 for
    // presence only.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityOfAddItems != null ? visibilityOfAddItems.hashCode() : 0);
    result = 31 * result + (onImageAdd != null ? 1 : 0);
    return result;
  }

  public String toString() {
    return "ImageAddEpoxyModel_"
        + "{"
        + "visibilityOfAddItems_Boolean=" + visibilityOfAddItems
        + ", onImageAdd_onImageAdd=" + onImageAdd
        + "}"
        + super.toString();
  }

  private OnModelBoundListener<ImageAddEpoxyModel,CartAddItemsView> modelBoundListener;


  private OnModelUnboundListener<ImageAddEpoxyModel, CartAddItemsView> unboundListener;


  private OnModelVisibilityStateChangedListener<ImageAddEpoxyModel, CartAddItemsView> visibilityStateChangedListener;


  private OnModelVisibilityChangedListener<ImageAddEpoxyModel, CartAddItemsView> visibilityChangedListener;


  /**
   * null means no visibility was given, and bind still passes that null on to the view.
   */
  private Boolean visibilityOfAddItems = null;


  private PrescriptionAddView.OnImageAddListener onImageAdd = null;


  public ImageAddEpoxyModel setVisibilityOfAddItems(Boolean visibilityOfAddItems) {
    super.onMutation();
    this.visibilityOfAddItems = visibilityOfAddItems;
    return this;
  }

  public ImageAddEpoxyModel setOnImageAdd(PrescriptionAddView.OnImageAddListener onImageAdd) {
    super.onMutation();
    this.onImageAdd = onImageAdd;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, for example all 3 in a 3-column grid, so the row fills the full width.
    return totalSpanCount;
  }

  public ImageAddEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  public ImageAddEpoxyModel setLabel(CharSequence label) {
    super.id(label);
    return this;
  }

  public ImageAddEpoxyModel setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A callback set here takes the place of getSpanSize when Epoxy works out the span.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CartAddItemsView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The unbound listener runs before the view's listener is cleared.
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from calling this model's callback. The
    // visibility value is left on the view.
    object.setOnImageAdd(null);
  }

  @Override
  public void handlePostBind(CartAddItemsView object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel, final CartAddItemsView object, final int position) {
    // Throws if any setter changed the model between addTo and this bind.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
