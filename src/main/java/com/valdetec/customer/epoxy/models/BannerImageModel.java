/*
 * Defines the list model for a full-width banner image row. It supplies the row_image_full_width
 * layout and a fresh MadeInLoveWithBannerHolder, and leaves the actual binding to BaseBannerModel.
 * Its setters call onMutation before they write imageUrl or padding. The pre-bind and post-bind
 * hooks then check that nothing changed after the model was added to a controller. equals and
 * hashCode cover imageUrl and padding, plus whether each optional listener is set, and Epoxy's
 * diffing compares models this way.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;
import com.valdetec.customer.model.ui.Banner;
import com.valdetec.customer.utils.geometry.Padding;

import kotlin.Unit;

public class BannerImageModel extends BaseBannerModel implements GeneratedModel<MadeInLoveWithBannerHolder> {
  /**
   * The shown methods only read these callbacks. equals and hashCode count whether each one is
   * null, not which object it is.
   */
  private OnModelBoundListener<BannerImageModel, MadeInLoveWithBannerHolder> bindListener;
  private OnModelUnboundListener<BannerImageModel, MadeInLoveWithBannerHolder> detachListener;
  private OnModelVisibilityStateChangedListener<BannerImageModel, MadeInLoveWithBannerHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<BannerImageModel, MadeInLoveWithBannerHolder> visibilityListener;

  public BannerImageModel(kotlin.jvm.functions.Function1<? super Banner, Unit> clickListener, Context context) {
    super(clickListener, context);
  }

  /**
   * No required-attribute check follows the add here, unlike PagingViewModel.addTo, because this
   * model declares no required value.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.row_image_full_width;
  }

  /**
   * Delegates to setId, which calls super.id, so there is no recursion.
   */
  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BannerImageModel)) return false;
    if (!super.equals(o)) return false;
    BannerImageModel that = (BannerImageModel) o;
    // Listeners count only by presence, so two models with different bind listeners still compare
    // equal. Swapping one listener for another does not by itself make the diff treat the model as
    // changed.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((detachListener == null) != (that.detachListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // A Banner and a Padding each compare with their own equals, so a changed banner or padding
    // makes the two models unequal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which matches equals. With only a bind
    // listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    return result;
  }

  @Override
  protected MadeInLoveWithBannerHolder createNewHolder() {
    return new MadeInLoveWithBannerHolder();
  }

  /**
   * The bind listener runs before validateStateHasNotChangedSinceAdded receives the position.
   */
  @Override
  public void handlePostBind(MadeInLoveWithBannerHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // If the bind listener mutated the model, this check reports it as a change during the bind
    // call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MadeInLoveWithBannerHolder view, int position) {
    // Catches setter calls made after addTo and before binding, because each setter's onMutation
    // marks the change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public BannerImageModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // Lists only imageUrl and padding, then appends the base model's own text.
    return "BannerEpoxy50_{"
        + "imageUrl=" + imageUrl
        + ", padding=" + padding
        + "}"
        + super.toString();
  }

  /**
   * Passes text to super.id, as the other models' CharSequence setters do.
   */
  public BannerImageModel setText(CharSequence text) {
    super.id(text);
    return this;
  }

  public BannerImageModel setImageUrl(Banner imageUrl) {
    // onMutation comes first, so if it throws, the old imageUrl stays in place.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public BannerImageModel setPadding(Padding padding) {
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public void unbind(MadeInLoveWithBannerHolder object) {
    super.unbind(object);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
  }
}
