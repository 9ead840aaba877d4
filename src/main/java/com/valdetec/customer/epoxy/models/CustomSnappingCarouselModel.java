/*
 * Describes a horizontal snapping carousel for an Epoxy list: it builds a SnappingRecyclerView in
 * code and pushes its stored props onto that view when it is bound. Setters record each assignment
 * in setFields, and bind reads those bits to choose one prop from each group that cannot be
 * combined: bits 4, 5 and 6 for padding, and bits 2 and 3 for sizing. The list of child models,
 * bit 7, must be set before addTo runs. Each setter calls onMutation, and the pre-bind and
 * post-bind hooks check that the model was not changed after it was added to a controller.
 */
package com.valdetec.customer.epoxy.models;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.BitSet;
import java.util.List;

public class CustomSnappingCarouselModel extends com.airbnb.epoxy.EpoxyModel<SnappingRecyclerView> implements
    com.airbnb.epoxy.GeneratedModel<SnappingRecyclerView> {

  // Tracks which props were assigned; bit 7 marks the required models list.
  private final BitSet setFields = new BitSet(8);
  /**
   * Equality and hashing check only whether each listener is null, not which listener it is. Only
   * the bound listener has a setter here.
   */
  private com.airbnb.epoxy.OnModelBoundListener<CustomSnappingCarouselModel, SnappingRecyclerView> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<CustomSnappingCarouselModel, SnappingRecyclerView> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CustomSnappingCarouselModel, SnappingRecyclerView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CustomSnappingCarouselModel, SnappingRecyclerView> visibilityChangedListener;
  /**
   * Applied last in both bind paths, after the child models have been handed to the view.
   */
  private int currentPosition;
  private boolean hasFixedSize;
  private float numViewsToShowOnScreen;
  private int initialPrefetchItemCount;
  private int paddingRes;
  private int paddingDp;
  private com.airbnb.epoxy.Carousel.Padding padding;
  private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

  public CustomSnappingCarouselModel() {
    super();
    this.currentPosition = 0;
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0.0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    // Default passed to setPaddingDp when no padding setter has been used. setPadding also
    // restores this value.
    this.paddingDp = -1;
    this.padding = null;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 7 is set only by setModels, so a model added without child models throws here, after the
    // base class has run its own add steps.
    if (!setFields.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so there is no layout resource to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the carousel fills a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Routes through setItemId so that calls on the base type still return this model.
    setItemId(id);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state, such as its scroll position, when the view
    // is recycled.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomSnappingCarouselModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomSnappingCarouselModel that = (CustomSnappingCarouselModel) o;
    // Swapping one non-null listener for another keeps two models equal. hashCode folds in the
    // same presence bits, so the two methods stay consistent.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (currentPosition != that.currentPosition) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and counts 0.0 and -0.0 as different, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(SnappingRecyclerView object) {
    super.bind(object);
    // Only one padding form is applied, checked in the order resource (bit 4), dp (bit 5), then
    // Padding object (bit 6). With no bit set, the view gets setPaddingDp(-1).
    if (setFields.get(4)) {
      object.setPaddingRes(paddingRes);
    } else if (setFields.get(5)) {
      object.setPaddingDp(paddingDp);
    } else if (setFields.get(6)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Prefers the views-on-screen count (bit 2) over the prefetch count (bit 3). With neither set,
    // it calls setNumViewsToShowOnScreen(0.0F).
    if (setFields.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (setFields.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The item list goes in before setCurrentPosition, so the position is applied once the items
    // are in place.
    object.setModels(models);
    object.setCurrentPosition(currentPosition);
  }

  @Override
  public void bind(SnappingRecyclerView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare with, so every prop is pushed.
    if (!(previousModel instanceof CustomSnappingCarouselModel)) {
      bind(object);
      return;
    }
    CustomSnappingCarouselModel that = (CustomSnappingCarouselModel) previousModel;
    // From here on, only props that differ from the previous model are pushed to the recycled
    // view.
    super.bind(object);
    if (setFields.get(4)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (setFields.get(5)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (setFields.get(6)) {
      // The Padding object is pushed again whenever the previous model used another padding form,
      // even if the values look the same.
      if (!that.setFields.get(6) || (padding != null ? !padding.equals(that.padding) : that.padding != null)) {
        object.setPadding(padding);
      }
    } else if (that.setFields.get(4) || that.setFields.get(5) || that.setFields.get(6)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (setFields.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (setFields.get(3)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.setFields.get(2) || that.setFields.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    if (currentPosition != that.currentPosition) {
      object.setCurrentPosition(currentPosition);
    }
  }

  @Override
  protected SnappingRecyclerView buildView(ViewGroup parent) {
    // The view uses the parent's context, spans the parent's width and wraps its content in
    // height.
    SnappingRecyclerView view = new SnappingRecyclerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + currentPosition;
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Both 0.0 and -0.0 hash to 0, because -0.0f != +0.0f is false. Any other value hashes by its
    // bit pattern.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  public CustomSnappingCarouselModel setCurrentPosition(int currentPosition) {
    // onMutation comes before the write so that a change after the model was added is caught by
    // Epoxy's validation.
    onMutation();
    this.currentPosition = currentPosition;
    return this;
  }

  @Override
  public void handlePostBind(SnappingRecyclerView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before the check, so a listener that changes the model is reported
    // at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SnappingRecyclerView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  public CustomSnappingCarouselModel setItemId(long id) {
    super.id(id);
    return this;
  }

  public CustomSnappingCarouselModel setItemIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  public CustomSnappingCarouselModel setModels(
      @NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
    // Rejects null at run time even though the parameter is marked @NonNull, because bit 7 must
    // only be set when a real list is present.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFields.set(7);
    onMutation();
    this.models = models;
    return this;
  }

  public CustomSnappingCarouselModel setNumViewsToShowOnScreen(
      float numViewsToShowOnScreen) {
    // Choosing the views-on-screen count clears the prefetch bit and resets its value to 0, so
    // bind takes the bit 2 branch.
    setFields.set(2);
    setFields.clear(3);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public CustomSnappingCarouselModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<CustomSnappingCarouselModel, SnappingRecyclerView> boundListener_) {
    onMutation();
    this.boundListener = boundListener_;
    return this;
  }

  public CustomSnappingCarouselModel setPadding(com.airbnb.epoxy.Carousel.Padding padding) {
    // Choosing a Padding object clears the resource and dp bits and restores their defaults of 0
    // and -1, so bind takes the bit 6 branch.
    setFields.set(6);
    setFields.clear(4);
    paddingRes = 0;
    setFields.clear(5);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public void unbind(SnappingRecyclerView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The view is cleared only after the unbound listener runs, so the listener still sees the
    // populated view.
    object.clear();
  }

  @Override
  public String toString() {
    return "CustomSnappingCarouselModel_{" +
        "currentPosition_Int=" + currentPosition +
        ", hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }
}
