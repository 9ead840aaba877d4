package com.valdetec.customer.epoxy.models.my_cart;

import android.view.ViewGroup;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.q0;
import com.airbnb.epoxy.r0;
import com.airbnb.epoxy.s0;
import com.valdetec.customer.ui.custom.PrescriptionAddView;

/**
 * Row for a CartAddItemsView built in code rather than inflated. Binding pushes the add-image
 * listener and the add-items visibility flag.
 */
public class ImageAddEpoxyModel extends com.airbnb.epoxy.u<CartAddItemsView> implements com.airbnb.epoxy.x<CartAddItemsView> {

  @Override
  public void E(com.airbnb.epoxy.p controller) {
    super.E(controller);
    F(controller);
  }

  /**
   * Views come from J, so asking for a layout id always throws.
   */
  @Override
  protected int K() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public com.airbnb.epoxy.u R(long id) {
    setId(id);
    return this;
  }

  /**
   * onImageAdd and the other listeners count only by being null or not. visibilityOfAddItems is
   * compared by value, with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageAddEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ImageAddEpoxyModel that = (ImageAddEpoxyModel) o;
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
    if (visibilityOfAddItems != null ? !visibilityOfAddItems.equals(((ImageAddEpoxyModel) that).visibilityOfAddItems) : ((ImageAddEpoxyModel) that).visibilityOfAddItems != null) return false;
    if ((onImageAdd == null) != (((ImageAddEpoxyModel) that).onImageAdd == null)) return false;
    return true;
  }

  @Override
  public void G(CartAddItemsView object) {
    super.G(object);
    object.setOnImageAdd(onImageAdd);
    object.setVisibilityOfAddItems(visibilityOfAddItems);
  }

  /**
   * A previous model of another type leaves nothing to diff, so everything is bound. Otherwise
   * only fields whose equals terms changed are pushed to the view.
   */
  @Override
  public void H(CartAddItemsView object, com.airbnb.epoxy.u previousModel) {
    if (!(previousModel instanceof ImageAddEpoxyModel)) {
      G(object);
      return;
    }
    ImageAddEpoxyModel that = (ImageAddEpoxyModel) previousModel;
    super.G(object);
    if ((onImageAdd == null) != (that.onImageAdd == null)) {
      object.setOnImageAdd(onImageAdd);
    }
    if (visibilityOfAddItems != null ? !visibilityOfAddItems.equals(that.visibilityOfAddItems) : that.visibilityOfAddItems != null) {
      object.setVisibilityOfAddItems(visibilityOfAddItems);
    }
  }

  @Override
  protected int O() {
    return 0;
  }

  /**
   * The view wraps content in both directions, and margin params let the parent apply margins.
   */
  @Override
  protected CartAddItemsView J(ViewGroup parent) {
    CartAddItemsView v = new CartAddItemsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * This matches equals: a null visibilityOfAddItems adds 0, and each set listener adds 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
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

  private m0<ImageAddEpoxyModel,CartAddItemsView> modelBoundListener;


  private q0<ImageAddEpoxyModel, CartAddItemsView> visibilityChangedListener;


  private s0<ImageAddEpoxyModel, CartAddItemsView> visibilityStateChangedListener;


  private r0<ImageAddEpoxyModel, CartAddItemsView> unboundListener;


  private Boolean visibilityOfAddItems = null;


  private PrescriptionAddView.OnImageAddListener onImageAdd = null;


  public ImageAddEpoxyModel setVisibilityOfAddItems(Boolean visibilityOfAddItems) {
    super.X();
    this.visibilityOfAddItems = visibilityOfAddItems;
    return this;
  }

  public ImageAddEpoxyModel setOnImageAdd(PrescriptionAddView.OnImageAddListener onImageAdd) {
    super.X();
    this.onImageAdd = onImageAdd;
    return this;
  }

  /**
   * Returns totalSpanCount for every position, for example 4 in a four-span grid.
   */
  @Override
  public int N(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public ImageAddEpoxyModel setId(long id) {
    super.R(id);
    return this;
  }

  public ImageAddEpoxyModel setLabel(CharSequence label) {
    super.S(label);
    return this;
  }

  public ImageAddEpoxyModel setSpanSizeOverride(com.airbnb.epoxy.u.b spanSizeOverride) {
    super.c0(spanSizeOverride);
    return this;
  }

  /**
   * The visibility listener sees the view before onImageAdd is cleared from it, so the view keeps
   * no listener afterwards.
   */
  @Override
  public void d0(CartAddItemsView object) {
    super.d0(object);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object);
    }
    object.setOnImageAdd(null);
  }

  /**
   * The check runs after the bound listener, so any model changes it makes are caught for this
   * position.
   */
  @Override
  public void l(CartAddItemsView object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.a(this, object, position);
    }
    super.e0("The model was changed during the bind call.", position);
  }

  @Override
  public void z(final com.airbnb.epoxy.w eModel, final CartAddItemsView object, final int position) {
    super.e0("The model was changed between being added to the controller and being bound.", position);
  }
}
