/*
 * An Epoxy model that builds a TwoColumnGridView in code and gives it a list of child models,
 * spanning the full row of a grid. A BitSet records which optional properties were set, and bind
 * uses it to choose which padding and item-count setter reaches the view. The diffing bind makes
 * the same choice but writes only values that changed since the previous model, and it resets the
 * view to defaults when the previous model had set a property this one leaves unset. addTo
 * requires setModels to have been called, and all setters must run before it.
 */
package com.valdetec.customer.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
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

public class GridCarouselSpanTwoModel extends EpoxyModel<TwoColumnGridView> implements GeneratedModel<TwoColumnGridView> {
    /**
     * These listener slots are invoked only when non-null, and equals and hashCode count them by
     * presence.
     */
    private OnModelBoundListener<GridCarouselSpanTwoModel, TwoColumnGridView> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GridCarouselSpanTwoModel, TwoColumnGridView> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GridCarouselSpanTwoModel, TwoColumnGridView> visibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GridCarouselSpanTwoModel, TwoColumnGridView> visibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 1 stands for numViewsToShowOnScreen, 2 for initialPrefetchItemCount, 3 for paddingRes, 4
     * for paddingDp, 5 for padding and 6 for models. Each bind branch reads these bits, not the
     * values, to choose a setter.
     */
    private final BitSet assignedFlags = new BitSet(7);
    /**
     * The child models shown inside the grid. The field is non-null once setModels has succeeded.
     */
    private List<? extends EpoxyModel<?>> models;
    private boolean hasFixedSize = false;
    /**
     * These defaults (0 views on screen, 0 prefetch, resource 0, dp -1) are what bind sends when
     * no flag selects another value.
     */
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    private int paddingRes = 0;
    private int paddingDp = -1;
    private Carousel.Padding padding = null;

    /**
     * A fixed view type of 0 keeps the type from being derived from getDefaultLayout, which throws
     * for this model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Every value is compared whether or not its flag is set, because setPadding resets the
        // unused padding values to their defaults.
        if (o == this) return true;
        if (!(o instanceof GridCarouselSpanTwoModel)) return false;
        if (!super.equals(o)) return false;
        GridCarouselSpanTwoModel that = (GridCarouselSpanTwoModel) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (hasFixedSize != that.hasFixedSize) return false;
        // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
        if (paddingRes != that.paddingRes) return false;
        if (paddingDp != that.paddingDp) return false;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Both +0.0f and -0.0f hash to 0 here, because != sees them as equal, while equals tells
        // them apart. Unequal models may share a hash, so the contract still holds.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {

        // Takes every span. In a grid with a span count of 2, this model fills both columns and
        // sits alone on its row.
        return totalSpanCount;
    }


    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, TwoColumnGridView dataBindingModel, final int position) {
        // Fails with this message if the hashCode differs from the one recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public GridCarouselSpanTwoModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<TwoColumnGridView> id(long id) {
        setId(id);
        return this;
    }

    /**
     * EpoxyModel.id hashes the text into a long id.
     */
    public GridCarouselSpanTwoModel setSubtitleText(CharSequence id) {
        super.id(id);
        return this;
    }

    public GridCarouselSpanTwoModel setModels(List<? extends EpoxyModel<?>> models) {
        // The null check runs before the flag or the field changes, so a rejected call leaves the
        // model untouched.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedFlags.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs only after the model is already in the controller. Building without
        // setModels throws "A value is required for setModels".
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so no layout resource exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Setting bit 5 clears bits 3 and 4 and resets their values, so the last padding setter wins
     * and equals sees default values for the others.
     */
    public GridCarouselSpanTwoModel setPadding(Carousel.Padding padding) {
        assignedFlags.set(5);
        assignedFlags.clear(3);
        paddingRes = 0;
        assignedFlags.clear(4);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public void bind(TwoColumnGridView object) {
        super.bind(object);
        // Padding is chosen by priority: resource (bit 3), then dp (bit 4), then the Padding
        // object (bit 5). Example: only setPadding(p) was called, so the first two tests fail and
        // setPadding(p) runs.
        if (assignedFlags.get(3)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedFlags.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (assignedFlags.get(5)) {
            object.setPadding(padding);
        } else {
            // No padding flag is set, so the dp default of -1 is sent.
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // The on-screen view count (bit 1) takes priority over the prefetch count (bit 2). With
        // neither flag set, the default count of 0 is sent.
        if (assignedFlags.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    @Override
    public void bind(TwoColumnGridView object, EpoxyModel<?> previousModel) {
        // A previous model of another class gives no basis for comparison, so the full bind runs.
        if (!(previousModel instanceof GridCarouselSpanTwoModel)) {
            bind(object);
            return;
        }
        GridCarouselSpanTwoModel that = (GridCarouselSpanTwoModel) previousModel;
        super.bind(object);
        if (assignedFlags.get(3)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedFlags.get(4)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedFlags.get(5)) {
            // If the previous model set its padding another way, the object is pushed even when
            // equal values would match, because the view's padding came from that other source.
            if (!that.assignedFlags.get(5)) {
                object.setPadding(padding);
            } else if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                object.setPadding(padding);
            }
        } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4) || that.assignedFlags.get(5)) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(1) || that.assignedFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List.equals compares the child models element by element, so a list with equal children
        // skips setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    protected TwoColumnGridView buildView(ViewGroup parent) {
        // Full width and content height. MarginLayoutParams lets margins be applied to the view
        // later.
        TwoColumnGridView v =  new TwoColumnGridView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(TwoColumnGridView object, int position) {
        {
            OnModelBoundListener<GridCarouselSpanTwoModel, TwoColumnGridView> l = boundListener_epoxyGeneratedModel;
            if (l != null) {
                l.onModelBound(this, object, position);
            }
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TwoColumnGridView object) {
        // The unbound listener sees the view before clear runs on it.
        super.unbind(object);
        {
            OnModelUnboundListener<GridCarouselSpanTwoModel, TwoColumnGridView> l = unboundListener_epoxyGeneratedModel;
            if (l != null) {
                l.onModelUnbound(this, object);
            }
        }
        object.clear();
    }

    @Override
    public String toString() {
        return "GridCarouselSpanTwoModel_{hasFixedSize_Boolean=" + hasFixedSize + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount + ", paddingRes_Int=" + paddingRes + ", paddingDp_Int=" + paddingDp + ", padding_Padding=" + padding + ", models_List=" + models + "}" + super.toString();
    }
}
