/*
 * Best-deals row model that reuses the OfferProductEpoxy binding and wraps it in the Epoxy model
 * contract: id setters, bind hooks, an unbind listener and value equality. Epoxy calls addTo, then
 * handlePreBind, the base bind and handlePostBind in that order. The pre-bind and post-bind hooks
 * compare the model with the state it had when it was added, so the product setter has to go
 * through onMutation. equals and hashCode tell Epoxy whether a row must be rebound after a diff.
 * They count listeners only by whether each is set, and compare the product by value. The layout
 * comes from getDefaultLayout and holders from createNewHolder.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.valdetec.customer.R;
import com.valdetec.customer.StoreProductCollectionQuery.Product;

/**
 * Model for the best-deals row, built on OfferProductEpoxy. setProductCollectionProduct must be
 * called before binding, because the base bind reads the product.
 */
public class BestDealsEpoxyModel
  extends OfferProductEpoxy
  implements com.airbnb.epoxy.GeneratedModel<OfferProductHolder>
{
  /**
   * equals and hashCode count these four listeners only as set or unset, so swapping one listener
   * object for another does not change equality.
   */
  private com.airbnb.epoxy.OnModelBoundListener<BestDealsEpoxyModel, OfferProductHolder> onBindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BestDealsEpoxyModel, OfferProductHolder> onVisibilityStateChangedListener;

  private com.airbnb.epoxy.OnModelUnboundListener<BestDealsEpoxyModel, OfferProductHolder> onUnbindListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<BestDealsEpoxyModel, OfferProductHolder> onVisibilityChangedListener;

  public BestDealsEpoxyModel(kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback, Context context)
  {
    super(onClickCallback, context);
  }

  /**
   * Runs after bind. The bound listener is notified first, then the model is checked for changes
   * made by bind or by the listener, with position given in the error.
   */
  public void handlePostBind(OfferProductHolder holder, int position) {
    com.airbnb.epoxy.OnModelBoundListener localM0 = onBindListener;
    if (localM0 != null) {
      localM0.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and rejects setter calls made after the model was added, because the
   * controller diffed the earlier state.
   */
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder w, OfferProductHolder holder, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Fluent wrapper, so chained calls keep the BestDealsEpoxyModel type instead of the base
   * EpoxyModel.
   */
  public BestDealsEpoxyModel setId(long id)
  {
    super.id(id);
    return this;
  }

  public BestDealsEpoxyModel setIdSequence(CharSequence idSequence) {
    super.id(idSequence);
    return this;
  }

  /**
   * Adds the model to the controller, then records its state for the later checks in handlePreBind
   * and handlePostBind.
   */
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public BestDealsEpoxyModel setProductCollectionProduct(Product productCollectionProduct) {
    // onMutation() runs before the write, as in every setter, so changes made after the model was added are
    // reported.
    onMutation();
    super.productCollectionProduct = productCollectionProduct;
    return this;
  }

  protected int getDefaultLayout() {
    return R.layout.row_best_deals;
  }

  /**
   * Routes the base id(long) through setId, so a call made through the EpoxyModel type still
   * returns this model.
   */
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return setId(id);
  }

  /**
   * The base unbind runs first and clears the pending image subscription, then the unbind listener
   * is told.
   */
  public void unbind(OfferProductHolder holder) {
    super.unbind(holder);
    com.airbnb.epoxy.OnModelUnboundListener localQ0 = onUnbindListener;
    if (localQ0 != null)
      localQ0.onModelUnbound(this, holder);
  }

  protected OfferProductHolder createNewHolder()
  {
    return new OfferProductHolder();
  }

  /**
   * Two models are equal when the base state matches, the same listeners are present and the
   * products are equal. A null product matches only a null product.
   */
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BestDealsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BestDealsEpoxyModel that = (BestDealsEpoxyModel)o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    return productCollectionProduct != null ? productCollectionProduct.equals(that.productCollectionProduct) : that.productCollectionProduct == null;
  }

  /**
   * Mirrors equals, so equal models hash alike: each listener adds 1 or 0 and the product adds its
   * own hash. Example: with no listeners and a null product the result is the base hash times 31
   * to the fifth (28629151), wrapping on int overflow.
   */
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (productCollectionProduct != null ? productCollectionProduct.hashCode() : 0);
    return result;
  }

  /**
   * Debug text: the product first, then the base model's own text.
   */
  public String toString()
  {
    return "BestDealsEpoxy_{productCollectionProduct=" + super.productCollectionProduct + "}" + super.toString();
  }
}
