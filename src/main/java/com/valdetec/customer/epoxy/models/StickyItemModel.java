/*
 * An Epoxy model for an option heading row, inflated from row_food_option_label and built on
 * OptionHeadingModel and its holder. The ProductOptionsBuilder calls map onto model setters:
 * setKey sets the title, setLabel sets the instruction text and setSelectable sets the
 * error-animation flag. setTitle(CharSequence), by contrast, changes only the Epoxy id. Setters
 * that change state call onMutation first. The bind-time checks compare hashCode against the value
 * recorded in addTo, so configuration must finish before the model is added.
 */
package com.valdetec.customer.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class StickyItemModel extends OptionHeadingModel
        implements GeneratedModel<OptionHeadingModel.OptionHeadingHolder>, ProductOptionsBuilder {
    /**
     * These listener slots are invoked only when non-null, and equals and hashCode count them by
     * presence.
     */
    private OnModelBoundListener<StickyItemModel, OptionHeadingHolder> boundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StickyItemModel, OptionHeadingHolder> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StickyItemModel, OptionHeadingHolder> visibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StickyItemModel, OptionHeadingHolder> visibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model, then addWithDebugValidation records the hashCode checked
        // around bind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_food_option_label;
    }

    @Override
    public EpoxyModel<OptionHeadingHolder> id(long p0) {
        setId(p0);
        return this;
    }

    @Override
    public StickyItemModel setTitle(CharSequence title) {
        setIdText(title);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StickyItemModel)) return false;
        // super.equals covers id, view type and shown state before the heading's own fields.
        if (!super.equals(o)) return false;
        StickyItemModel that = (StickyItemModel) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // listener is compared with equals, so passing a new instance on each build makes the
        // models unequal and triggers a rebind.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (getShouldAnimate() != that.getShouldAnimate()) return false;
        return optionInstruction != null ? optionInstruction.equals(that.optionInstruction) : that.optionInstruction == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getShouldAnimate() ? 1 : 0);
        result = 31 * result + (optionInstruction != null ? optionInstruction.hashCode() : 0);
        return result;
    }

    @Override
    public StickyItemModel setKey(String key) {
        this.setTitle(key);
        return this;
    }

    @Override
    public StickyItemModel setLabel(String label) {
        this.setOptionInstruction(label);
        return this;
    }

    @Override
    protected OptionHeadingHolder createNewHolder() {
        return new OptionHeadingHolder();
    }

    @Override
    public StickyItemModel setSelectable(boolean selectable) {
        this.setShowErrorAnimation(selectable);
        return this;
    }


    public StickyItemModel setId(long id) {
        super.id(id);
        return this;
    }

    public StickyItemModel setIdText(CharSequence charSequence) {
        // EpoxyModel.id hashes the text into a long id, so equal titles give equal ids.
        super.id(charSequence);
        return this;
    }

    public StickyItemModel setOptionInstruction(String optionInstruction) {
        onMutation();
        this.optionInstruction = optionInstruction;
        return this;
    }

    public StickyItemModel setShowErrorAnimation(boolean showErrorAniamtion) {
        onMutation();
        super.setShouldAnimate(showErrorAniamtion);
        return this;
    }

    public StickyItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final OptionHeadingHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final OptionHeadingHolder holder, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void unbind(OptionHeadingHolder holder) {
        super.unbind(holder);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        return "StickyItemEpoxyHolder_{" +
                "title=" + title +
                ", showErrorAniamtion=" + getShouldAnimate() +
                ", optionInstruction=" + optionInstruction +
                "}" + super.toString();
    }


}
