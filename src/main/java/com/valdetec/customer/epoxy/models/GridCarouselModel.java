/*
 * Describes a full-width carousel item for an Epoxy controller, backed by a FourColumnGridView
 * that is built in code. Setters record each prop in the setFlags bit set and call onMutation.
 * addTo refuses the model unless a list of child models was given, and bind pushes the chosen
 * props onto the view. When a recycled view is rebound, the two-argument bind compares this model
 * with the previous one and calls only the setters whose values changed. equals and hashCode cover
 * every prop so Epoxy can tell when a model needs rebinding.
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

public class GridCarouselModel
        extends EpoxyModel<FourColumnGridView>
        implements GeneratedModel<FourColumnGridView> {

    // Which props have been set; 3-5 are the alternative padding props, 1 and 2 the alternative size props.
    private final BitSet setFlags = new BitSet(7);
    /**
     * Optional Epoxy callbacks; equals and hashCode look only at whether each one is null, not at
     * which listener it is.
     */
    private OnModelBoundListener<GridCarouselModel, FourColumnGridView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GridCarouselModel, FourColumnGridView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GridCarouselModel, FourColumnGridView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GridCarouselModel, FourColumnGridView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * These defaults are what bind pushes when a prop was never flagged; for example paddingDp -1
     * is applied when no padding prop is set.
     */
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0F;
    private int initialPrefetchItemCount_Int = (int) (0);
    private int paddingRes_Int = (int) (0);
    private int paddingDp_Int = (int) (-1);
    private Padding padding_Padding = null;
    /**
     * Stays null until setModels, and addTo rejects the model in that case.
     */
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 6 is set only by setModels, so adding a model without a child list ends in an
        // IllegalStateException.
        if (!setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * The list of models shown in the carousel.
     */
    public GridCarouselModel setModels(List<? extends EpoxyModel<?>> models) {
        // Because null is rejected here, models_List is null only when setModels was never called.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        setFlags.set(6);
        // onMutation runs before the write so Epoxy can report a change made after the model was
        // added to a controller.
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public void handlePostBind(FourColumnGridView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Throws if the bound callback above changed the model while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The padding for the carousel; replaces any padding set as a resource or in dp.
     */
    public GridCarouselModel setPadding(Padding padding) {
        // Padding is a one-of group: choosing the Padding object sets bit 5 and clears bits 3 and
        // 4, resetting paddingRes to 0 and paddingDp to -1, so bind picks this value.
        setFlags.set(5);
        setFlags.clear(3);
        paddingRes_Int = (int) (0);
        setFlags.clear(4);
        paddingDp_Int = (int) (-1);
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FourColumnGridView object, int position) {
        // Catches changes made between addTo and binding, such as a setter called on a model
        // already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        // Routes through withId so both overloads assign the id the same way; withId and
        // withStringId return this type for chaining.
        withId(id);
        return this;
    }

    public GridCarouselModel withId(long id) {
        super.id(id);
        return this;
    }

    public GridCarouselModel withStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void bind(FourColumnGridView object) {
        super.bind(object);
        // Padding precedence: bit 3 uses the resource; otherwise paddingDp is used when bit 4 is
        // set or bit 5 is not, so a model with no padding prop pushes paddingDp -1; only a model
        // with just setPadding reaches the Padding object.
        if (setFlags.get(3)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (setFlags.get(4) || !setFlags.get(5)) {
            object.setPaddingDp(paddingDp_Int);
        } else {
            object.setPadding(padding_Padding);
        }
        object.setHasFixedSize(hasFixedSize_Boolean);
        // The size props are a one-of pair: numViewsToShowOnScreen wins when bit 1 is set or bit 2
        // is not, so an unset model sends 0F; initialPrefetchItemCount is pushed only when bit 2
        // alone is set.
        if (setFlags.get(1) || !setFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        }
        object.setModels(models_List);
    }

    @Override
    public void bind(FourColumnGridView object, EpoxyModel previousModel) {
        // A previous model of another class has no comparable state, so the view is fully rebound.
        if (!(previousModel instanceof GridCarouselModel)) {
            bind(object);
            return;
        }
        GridCarouselModel that = (GridCarouselModel) previousModel;
        super.bind(object);
        // Each padding branch writes only when the value differs; for example paddingDp 8 over a
        // previous 8 leaves the view untouched.
        if (setFlags.get(3)) {
            int paddingRes_Int = (int) (this.paddingRes_Int);
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (setFlags.get(4)) {
            int paddingDp_Int = (int) (this.paddingDp_Int);
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (setFlags.get(5)) {
            // If the previous model did not use the Padding object, the view's padding came from
            // another prop, so the object is applied without comparing.
            if (that.setFlags.get(5)) {
                if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (that.setFlags.get(3) || that.setFlags.get(4) || that.setFlags.get(5)) {
            int paddingDp_Int = (int) (this.paddingDp_Int);
            object.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize has no flag bit and is always compared directly.
        boolean hasFixedSize_Boolean = (boolean) (this.hasFixedSize_Boolean);
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Same one-of logic as bind; if neither size prop is set here but the previous model set
        // one, the default numViewsToShowOnScreen is pushed to undo it.
        if (setFlags.get(1)) {
            float numViewsToShowOnScreen_Float = (float) (this.numViewsToShowOnScreen_Float);
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (setFlags.get(2)) {
            int initialPrefetchItemCount_Int = (int) (this.initialPrefetchItemCount_Int);
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.setFlags.get(1) || that.setFlags.get(2)) {
            float numViewsToShowOnScreen_Float2 = (float) (this.numViewsToShowOnScreen_Float);
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float2);
        }
        // List equality decides whether the children are resent, so an equal list in a new
        // instance does not trigger setModels.
        if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
            object.setModels(models_List);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view always comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void unbind(FourColumnGridView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the carousel fill a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "GridCarouselModel_{"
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
        // Listeners add only 1 or 0, which matches equals comparing them by null-ness.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // +0.0f maps to 0 instead of its bit pattern; any other value contributes
        // Float.floatToIntBits.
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
        if (this == o) return true;
        if (!(o instanceof GridCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        GridCarouselModel that = (GridCarouselModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare treats two NaN values as equal, which != would not.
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

    @Override
    protected FourColumnGridView buildView(ViewGroup parent) {
        FourColumnGridView view = new FourColumnGridView(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT, so the carousel spans its parent and sizes
        // to its content.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }
}
