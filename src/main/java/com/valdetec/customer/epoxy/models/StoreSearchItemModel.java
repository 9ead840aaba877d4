/*
 * Describes a store row in search results on the row_store_list layout. It reuses
 * StoreListItemModel2 for binding and StoreListViewHolder for the views. Its state is a store
 * entry, a set of strings, and the click listener the base class returns. The setters write the
 * entry and the strings after onMutation. equals and hashCode compare all three, plus whether each
 * optional listener is set, and the pre-bind and post-bind hooks check that none of it changed
 * after the model was added to a controller.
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
import com.valdetec.customer.data.model.api.StoresMetaResponse.StoreMetadataEntry;
import com.valdetec.customer.core.cart.model.AppStrings;

import kotlin.Unit;

public class StoreSearchItemModel extends StoreListItemModel2
        implements GeneratedModel<StoreListViewHolder> {
  private OnModelBoundListener<StoreSearchItemModel, StoreListViewHolder> bindListener;
  private OnModelUnboundListener<StoreSearchItemModel, StoreListViewHolder> detachListener;
  private OnModelVisibilityStateChangedListener<StoreSearchItemModel, StoreListViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<StoreSearchItemModel, StoreListViewHolder> visibilityListener;

  public StoreSearchItemModel(kotlin.jvm.functions.Function1<? super StoreMetadataEntry, Unit> clickListener, Context context) {
    super(clickListener, context);
  }

  public StoreSearchItemModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes text to super.id, the same call WhiteSpaceModel.setId(CharSequence) makes.
   */
  public StoreSearchItemModel setText2(CharSequence text) {
    super.id(text);
    return this;
  }

  /**
   * The strings go through the inherited setStoreStrings, and equals, hashCode and toString read
   * them back with getStoreStrings.
   */
  public StoreSearchItemModel setLanguageModel(AppStrings languageModel) {
    onMutation();
    super.setStoreStrings(languageModel);
    return this;
  }

  /**
   * Writes the inherited storeListItems field directly. onMutation() runs before the write, as in the other
   * setters here.
   */
  public StoreSearchItemModel setStoreListItem(StoreMetadataEntry storeListItem) {
    onMutation();
    this.storeListItems = storeListItem;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(StoreListViewHolder object) {
    // The base unbind runs before the detach listener receives the holder.
    super.unbind(object);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Rows use row_store_list unless the model is given another layout.
    return R.layout.row_store_list;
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
    if (!(o instanceof StoreSearchItemModel)) return false;
    if (!super.equals(o)) return false;
    StoreSearchItemModel that = (StoreSearchItemModel) o;
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((detachListener == null) != (that.detachListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The store entry, strings and click listener each compare with their own equals. Unless the
    // listener's class defines equals, a new function object on each build makes the models
    // unequal.
    if (storeListItems != null ? !storeListItems.equals(that.storeListItems) : that.storeListItems != null) return false;
    if (getStoreStrings() != null ? !getStoreStrings().equals(that.getStoreStrings()) : that.getStoreStrings() != null) return false;
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (storeListItems != null ? storeListItems.hashCode() : 0);
    result = 31 * result + (getStoreStrings() != null ? getStoreStrings().hashCode() : 0);
    // Hashes the same three values that equals compares, so models that compare equal also hash
    // alike.
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the entry as storeListItems and the strings as languageModel, before the base model's
    // text.
    return "StoreSearchItemEpoxy_{"
        + "storeListItems=" + storeListItems
        + ", languageModel=" + getStoreStrings()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected StoreListViewHolder createNewHolder() {
    // Each call makes a fresh holder, so no views are shared between rows.
    return new StoreListViewHolder();
  }

  @Override
  public void handlePostBind(StoreListViewHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // A bind listener that mutated the model is reported here as a change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StoreListViewHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
