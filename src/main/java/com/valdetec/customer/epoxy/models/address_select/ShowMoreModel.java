/*
 * Describes one full-width ShowMoreEpoxy row for an Epoxy list, holding its label and click
 * listener and pushing both onto the view in bind. Setters call onMutation before changing state,
 * and handlePreBind and handlePostBind check that nothing changed after addTo. equals and hashCode
 * cover the label and only whether a listener is set.
 */
package com.valdetec.customer.epoxy.models.address_select;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Model for a "show more" row (ShowMoreEpoxy, built in code) with its label and click listener.
 */
public class ShowMoreModel extends EpoxyModel<ShowMoreEpoxy> implements GeneratedModel<ShowMoreEpoxy> {
    private String language = null;
    private View.OnClickListener clickListener = null;

    public ShowMoreModel setIdText(CharSequence id) {
        super.id(id);
        return this;
    }

    public ShowMoreModel setLanguage(String language) {
        onMutation();
        this.language = language;
        return this;
    }

    /**
     * Null clears the listener. A non-null one is wrapped so that it gets this model and its view.
     */
    public ShowMoreModel setClickListener(OnModelClickListener<ShowMoreModel, ShowMoreEpoxy> clickListener) {
        onMutation();
        // The view receives the wrapper, a new object on each call.
        this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<>(clickListener);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already in the controller when it is recorded for
        // the validate checks.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected ShowMoreEpoxy buildView(ViewGroup parent) {
        ShowMoreEpoxy view = new ShowMoreEpoxy(parent.getContext());
        // Fills the list's width and takes its height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(ShowMoreEpoxy view) {
        super.bind(view);
        // Both values are set on every bind, null included, so a recycled view does not keep
        // another row's label or listener.
        view.setLanguage(language);
        view.setClickListener(clickListener);
    }

    @Override
    public void unbind(ShowMoreEpoxy view) {
        super.unbind(view);
        // Drops the listener so a detached view holds no reference to it.
        view.setClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With 3 spans per line this returns 3, so the row takes a whole line.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShowMoreEpoxy view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ShowMoreEpoxy view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowMoreModel) || !super.equals(o)) {
            return false;
        }
        ShowMoreModel that = (ShowMoreModel) o;
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        // Listeners count only by presence, so swapping one non-null listener for another leaves
        // the models equal and Epoxy's diff sees no change.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (language != null ? language.hashCode() : 0);
        // Adds 1 or 0 to match the presence-only test in equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowMoreModel_{language=" + language + "}" + super.toString();
    }
}
