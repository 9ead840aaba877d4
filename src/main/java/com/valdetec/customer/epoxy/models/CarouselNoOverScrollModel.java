/*
 * Epoxy model that shows a list of child models in a NonScrollingRecyclerView built in code, since
 * getDefaultLayout throws and buildView creates the view. Setters record in assignedFields which
 * attributes were given, and both bind methods read those bits to pick one padding form and one
 * sizing form. The two-argument bind compares against the previous model and pushes only changed
 * values, while bind(object) pushes everything. addTo rejects the model unless setModels was
 * called, and the pre-bind and post-bind hooks check that nothing changed between adding and
 * binding.
 */
package com.valdetec.customer.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public class CarouselNoOverScrollModel extends EpoxyModel<NonScrollingRecyclerView> implements GeneratedModel<NonScrollingRecyclerView> {
  // Bits mark which attributes were assigned; bit 6 (models) is required.
  private final BitSet assignedFields = new BitSet(7);
  /**
   * Has no assigned bit and is pushed on every full bind, so the default false reaches the view
   * even when never set.
   */
  private boolean hasFixedSize_Boolean = false;
  /**
   * Bit 1; its default 0F is also what both binds push when neither bit 1 nor bit 2 is set.
   */
  private float numViewsToShowOnScreen_Float = 0F;
  /**
   * Bit 2; used only while bit 1 is clear, because bit 1 wins in both binds.
   */
  private int initialPrefetchItemCount_Int = 0;
  /**
   * Bits 3, 4 and 5 choose among paddingRes_Int, paddingDp_Int and padding_Padding, checked in
   * that order.
   */
  private int paddingRes_Int = 0;
  /**
   * When no padding bit is set, bind still calls setPaddingDp with this field, so -1 is what the
   * view receives by default.
   */
  private int paddingDp_Int = -1;
  private Carousel.Padding padding_Padding = null;
  private List<? extends EpoxyModel<?>> models_List;
  /**
   * Listeners count only by presence in equals and hashCode, so two models with different non-null
   * listeners still compare equal.
   */
  private OnModelBoundListener<CarouselNoOverScrollModel, NonScrollingRecyclerView> boundListener;
  private OnModelVisibilityChangedListener<CarouselNoOverScrollModel, NonScrollingRecyclerView> visibilityChangedListener;
  private OnModelVisibilityStateChangedListener<CarouselNoOverScrollModel, NonScrollingRecyclerView> visibilityStateChangedListener;
  private OnModelUnboundListener<CarouselNoOverScrollModel, NonScrollingRecyclerView> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is added; a model without a child list fails here with
    // IllegalStateException.
    if (!assignedFields.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  public CarouselNoOverScrollModel setId(long id) {
    // Calls super.id directly, because calling id(long) here would loop back through the override
    // below.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Routes the inherited chaining call through setId so both entry points set the same id.
    setId(id);
    return this;
  }

  public CarouselNoOverScrollModel setTitle(CharSequence title) {
    // The title goes to the CharSequence id overload, so it becomes the model's identity, not
    // displayed text.
    super.id(title);
    return this;
  }

  public CarouselNoOverScrollModel setModels(List<? extends EpoxyModel<?>> models) {
    // Null is refused, so models_List can be null only on a model whose setModels was never
    // called, which addTo rejects.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedFields.set(6);
    // onMutation runs before the field changes so Epoxy's validation can catch a change made after
    // the model was added.
    onMutation();
    this.models_List = models;
    return this;
  }

  public CarouselNoOverScrollModel setPadding(Carousel.Padding padding) {
    assignedFields.set(5);
    // Clearing bits 3 and 4 and resetting their fields keeps only one padding form set; for
    // example, a model with bit 4 set that then gets setPadding(p) ends with paddingRes_Int 0,
    // paddingDp_Int -1, and bind applies p.
    assignedFields.clear(3);
    paddingRes_Int = 0;
    assignedFields.clear(4);
    paddingDp_Int = -1;
    onMutation();
    // A null padding still sets bit 5, so bind passes null to setPadding.
    this.padding_Padding = padding;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource; the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel always fills a whole grid row; with totalSpanCount 3 it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected NonScrollingRecyclerView buildView(ViewGroup parent) {
    NonScrollingRecyclerView view = new NonScrollingRecyclerView(parent.getContext());
    // Full width, with height wrapping the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void unbind(NonScrollingRecyclerView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The unbound listener sees the view before object.clear() runs on it.
      unboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void handlePostBind(NonScrollingRecyclerView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model triggers this failure.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Diff bind: when the previous model is also a CarouselNoOverScrollModel, only values that
   * differ are pushed to the view. Any other previous model gets a full bind through bind.
   */
  @Override
  public void bind(NonScrollingRecyclerView object, EpoxyModel previousModel) {
    // A previous model of any other type, or null, gets a full bind instead of a diff.
    if (!(previousModel instanceof CarouselNoOverScrollModel)) {
      bind(object);
      return;
    }
    CarouselNoOverScrollModel that = (CarouselNoOverScrollModel) previousModel;
    // super.bind is used rather than bind(object), which would push every attribute and make the
    // comparisons below pointless.
    super.bind(object);
    // Same padding precedence as the full bind, but a value is pushed only when it differs from
    // the previous model's.
    if (assignedFields.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedFields.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (assignedFields.get(5)) {
      // If the previous model used another padding form, the Padding object is applied even when
      // it compares equal.
      if (that.assignedFields.get(5)) {
        // Null-safe inequality: a change from a value to null, or from null to a value, both count
        // as different.
        if ((padding_Padding != null && !padding_Padding.equals(that.padding_Padding))
            || (padding_Padding == null && that.padding_Padding != null)) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.assignedFields.get(3) || that.assignedFields.get(4) || that.assignedFields.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedFields.get(1)) {
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedFields.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.assignedFields.get(1) || that.assignedFields.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // List equals compares element by element, so a new list holding equal models causes no
    // setModels call.
    if ((models_List != null && !models_List.equals(that.models_List))
        || (models_List == null && that.models_List != null)) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NonScrollingRecyclerView object, int position) {
    // Checked before binding so a change made after addTo is reported with the position being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: every attribute is pushed regardless of earlier state, with the same precedence as
   * bind(object, previousModel).
   */
  @Override
  public void bind(NonScrollingRecyclerView object) {
    super.bind(object);
    if (assignedFields.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedFields.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedFields.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      // With no padding bit set, the default -1 is still pushed so a reused view does not keep
      // another model's padding.
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedFields.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedFields.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      // With neither sizing bit set, the default 0F is pushed so a reused view does not keep an
      // earlier setting.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  public String toString() {
    return "CarouselNoOverScrollModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which checks only whether each is null.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // -0.0f != +0.0f is false, so both zeros hash to 0 while equals still tells them apart;
    // unequal models may share a hash. A value of 1.5f contributes Float.floatToIntBits(1.5f).
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarouselNoOverScrollModel)) return false;
    // The superclass comparison runs first, then listener presence, then each attribute in field
    // order.
    if (!super.equals(o)) return false;
    CarouselNoOverScrollModel that = (CarouselNoOverScrollModel) o;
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
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }
}
