/*
 * Concrete coupon row on row_coupon_apply. Its chainable setters fill the public fields of
 * CouponApplyEpoxyBase, whose bind wires them to a CouponApplyHolder. Each setter calls
 * onMutation, and addTo records the hash that the pre-bind and post-bind hooks compare with the
 * current one. For that reason every data field, context included, feeds equals and hashCode. The
 * four listener fields count only by whether they are set.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CouponApplyEpoxyModel extends CouponApplyEpoxyBase implements GeneratedModel<CouponApplyHolder> {
  private OnModelBoundListener<CouponApplyEpoxyModel, CouponApplyHolder> onModelBoundListener;
  private OnModelUnboundListener<CouponApplyEpoxyModel, CouponApplyHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CouponApplyEpoxyModel, CouponApplyHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CouponApplyEpoxyModel, CouponApplyHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_coupon_apply;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponApplyEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponApplyEpoxyModel that = (CouponApplyEpoxyModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Uses CouponModel.equals, which compares the text and the applied flag, so a new CouponModel
    // with the same values is no change.
    if (couponApplied != null ? !couponApplied.equals(that.couponApplied) : that.couponApplied != null) {
      return false;
    }
    if (languageModel != null ? !languageModel.equals(that.languageModel) : that.languageModel != null) {
      return false;
    }
    // Actions are compared with their own equals, so a new function object on each build makes the
    // models differ unless its class defines equality.
    if (openCouponAction != null ? !openCouponAction.equals(that.openCouponAction) : that.openCouponAction != null) {
      return false;
    }
    if (removeCouponAction != null ? !removeCouponAction.equals(that.removeCouponAction) : that.removeCouponAction != null) {
      return false;
    }
    // context has no setter here; it is compared like the other fields, so a different Context
    // makes the models unequal.
    Context thatContext = that.context;
    if (context != null ? !context.equals(thatContext) : thatContext != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in as 31 * result + value. For example, a coupon with null text and applied
    // true contributes hashCode 1 at its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (couponApplied != null ? couponApplied.hashCode() : 0);
    result = 31 * result + (languageModel != null ? languageModel.hashCode() : 0);
    result = 31 * result + (openCouponAction != null ? openCouponAction.hashCode() : 0);
    result = 31 * result + (removeCouponAction != null ? removeCouponAction.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  public CouponApplyEpoxyModel couponApplied(CouponModel couponApplied) {
    // onMutation runs before the write, so a change made after the model was added can be flagged.
    onMutation();
    this.couponApplied = couponApplied;
    return this;
  }

  @Override
  protected CouponApplyHolder createNewHolder() {
    // Each view gets a fresh holder, whose constructor sets up its view lookup.
    return new CouponApplyHolder();
  }

  @Override
  public void handlePostBind(CouponApplyHolder holder, int position) {
    // The bound listener runs before the post-bind check, so any change it makes to the model is
    // detected.
    OnModelBoundListener<CouponApplyEpoxyModel, CouponApplyHolder> boundListener = this.onModelBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CouponApplyHolder holder, int position) {
    // Fails if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // The two actions are left out of the text.
    return "CouponApplyEpoxy_{couponApplied=" + couponApplied + ", languageModel=" + languageModel + ", context=" + context + "}"
        + super.toString();
  }

  @Override
  public CouponApplyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponApplyEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public CouponApplyEpoxyModel languageModel(AppStrings languageModel) {
    onMutation();
    this.languageModel = languageModel;
    return this;
  }

  public CouponApplyEpoxyModel openCouponAction(Function0<Unit> openCouponAction) {
    onMutation();
    this.openCouponAction = openCouponAction;
    return this;
  }

  public CouponApplyEpoxyModel removeCouponAction(Function0<Unit> removeCouponAction) {
    onMutation();
    this.removeCouponAction = removeCouponAction;
    return this;
  }

  @Override
  public void unbind(CouponApplyHolder holder) {
    // The unbound listener, if set, runs after the parent has unbound the holder.
    super.unbind(holder);
    OnModelUnboundListener<CouponApplyEpoxyModel, CouponApplyHolder> unboundListener = this.onModelUnboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }
}
