/*
 * Epoxy model that builds a ThreeColumnGridView in code, gives it a list of child models plus
 * carousel-style attributes, and spans a whole grid row. Setters record which attributes were
 * given in assignedAttributes, and bind reads those bits to pick which view setter to call. The
 * two-argument bind compares with the previous model so only changed attributes are reapplied.
 * equals and hashCode cover every attribute field, with listeners counted only by presence, so
 * Epoxy's diffing can tell when a rebind is needed; addTo rejects a model whose models list was
 * never set.
 */
package com.valdetec.customer.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel.Padding;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

 public class GridCarouselSpanThreeModel extends EpoxyModel<ThreeColumnGridView> implements GeneratedModel<ThreeColumnGridView> {
  private OnModelBoundListener<GridCarouselSpanThreeModel, ThreeColumnGridView> onModelBoundListener;

  private OnModelUnboundListener<GridCarouselSpanThreeModel, ThreeColumnGridView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<GridCarouselSpanThreeModel, ThreeColumnGridView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GridCarouselSpanThreeModel, ThreeColumnGridView> onModelVisibilityChangedListener;

  private boolean hasFixedSize_Boolean = false;

  /**
   * 0.0 is what bind applies as views on screen when neither this nor initialPrefetchItemCount was
   * assigned.
   */
  private float numViewsToShowOnScreen_Float = (float) 0.0;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 is the default that bind applies through setPaddingDp when no padding attribute was
   * assigned.
   */
  private int paddingDp_Int = -1;

  private Padding padding_Padding = null;

  private List<? extends EpoxyModel<?>> models_List;

  // Tracks which attributes have been assigned.
  private final BitSet assignedAttributes = new BitSet(7);

  /**
   * Returning the total span count makes this model fill a whole grid row, whatever the position
   * or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Bit 6 is set by setModels, so a model added without a models list fails here after Epoxy's
    // debug validation has run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedAttributes.get(6))
      throw new IllegalStateException("A value is required for setModels");
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView rather than a layout resource, so asking for a layout is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<ThreeColumnGridView> id(long key) {
    setIdValue(key);
    return this;
  }

  @Override
  protected ThreeColumnGridView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the grid's content.
    final ThreeColumnGridView carousel = new ThreeColumnGridView(parent.getContext());
    carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return carousel;
  }

  @Override
  public void handlePostBind(ThreeColumnGridView object, int position) {
    // The bound listener runs first; Epoxy then checks that neither it nor bind changed the model
    // since it was added.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Typed form of id(long) that returns this class for chaining; the id(long) override delegates
   * here.
   */
  public GridCarouselSpanThreeModel setIdValue(long id) {
    super.id(id);
    return this;
  }

  /**
   * The label becomes the model's id through super.id(CharSequence).
   */
  public GridCarouselSpanThreeModel setLabel(CharSequence label) {
    super.id(label);
    return this;
  }

  public GridCarouselSpanThreeModel setModels(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before any state changes; onMutation runs before the write so Epoxy can
    // flag a change to a model already added to a controller.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    models_List = models;
    return this;
  }

  public GridCarouselSpanThreeModel setPadding(Padding padding) {
    // Padding, paddingRes and paddingDp are mutually exclusive: the other two bits are cleared and
    // their fields reset to 0 and -1, so equals, hashCode and bind see no stale values.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    paddingRes_Int = 0;
    assignedAttributes.clear(4);
    paddingDp_Int = -1;
    onMutation();
    padding_Padding = padding;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ThreeColumnGridView object, int position) {
    // Fails if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ThreeColumnGridView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The view is cleared after the unbound listener runs, so a recycled view starts empty.
    object.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GridCarouselSpanThreeModel)) return false;
    if (!super.equals(o)) return false;
    GridCarouselSpanThreeModel that = (GridCarouselSpanThreeModel) o;
    // Listeners compare only by presence, so models holding different listener objects can still
    // be equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
    // Float.compare treats NaN as equal to itself, which == would not.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
    if (paddingRes_Int != that.paddingRes_Int) return false;
    if (paddingDp_Int != that.paddingDp_Int) return false;
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) return false;
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both +0.0f and -0.0f pass this == test as zero and hash to 0; other values use their bit
    // pattern.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GridCarouselSpanThreeModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public void bind(ThreeColumnGridView object) {
    super.bind(object);
    // Bits read here are 3 for paddingRes, 4 for paddingDp and 5 for the Padding object; the first
    // one set wins, otherwise the paddingDp default of -1 is applied.
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else  {
      if (assignedAttributes.get(4)) {
        object.setPaddingDp(paddingDp_Int);
      } else  {
        if (assignedAttributes.get(5)) {
          object.setPadding(padding_Padding);
        } else  {
          object.setPaddingDp(paddingDp_Int);
        }
      }
    }
    // hasFixedSize has no assigned bit and is applied on every full bind.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Bit 1 (views on screen) wins over bit 2 (initial prefetch count); with neither, 0.0 views on
    // screen is applied.
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else  {
      if (assignedAttributes.get(2)) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      } else  {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(ThreeColumnGridView object, EpoxyModel<?> previousModel) {
    // Diffing only works against the same model class; anything else gets a full bind.
    if (!(previousModel instanceof GridCarouselSpanThreeModel)) {
      bind(object);
      return;
    }
    GridCarouselSpanThreeModel that = (GridCarouselSpanThreeModel) previousModel;
    super.bind(object);
    if (assignedAttributes.get(3)) {
      if ((paddingRes_Int != that.paddingRes_Int)) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else  {
      if (assignedAttributes.get(4)) {
        if ((paddingDp_Int != that.paddingDp_Int)) {
          object.setPaddingDp(paddingDp_Int);
        }
      } else  {
        if (assignedAttributes.get(5)) {
          // If the previous model had no Padding object, the view's padding came from elsewhere,
          // so the new one is applied even when the values match.
          if (that.assignedAttributes.get(5)) {
            if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
              object.setPadding(padding_Padding);
            }
          } else  {
            object.setPadding(padding_Padding);
          }
        } else  {
          // No padding attribute is assigned now, but the previous model assigned one, so -1 dp is
          // applied to undo it; if neither assigned any, the view already has the default.
          if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            object.setPaddingDp(paddingDp_Int);
          }
        }
      }
    }
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes.get(1)) {
      if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else  {
      if (assignedAttributes.get(2)) {
        if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
          object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        }
      } else  {
        // Same reset rule as padding: the 0.0 default is reapplied only when the previous model
        // had set one of the two.
        if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
          object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
      }
    }
    // Child models are pushed only when the list differs by equals from the previous one.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
  }
}
