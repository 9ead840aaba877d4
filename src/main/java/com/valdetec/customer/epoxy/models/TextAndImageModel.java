/*
 * Epoxy model for a help-screen row in the row_text_and_image layout. Each row carries an
 * ActionHelpCategory and a FaqHelpCategory from GetHelpCategoriesQuery, plus an optional click
 * handler. Setters go through onMutation, and bind copies all three values onto the
 * EpoxyTextAndImage view, while the two-argument bind pushes only the values that differ from the
 * previously bound model. equals and hashCode cover the same fields, comparing the query objects
 * by value and the click handler only by presence, so the diff and the partial bind agree on what
 * counts as a change. unbind takes the click handler off the view.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.GetHelpCategoriesQuery;
import com.valdetec.customer.R;

/**
 * This model is for functionality of the display action items
 */
public class TextAndImageModel
        extends EpoxyModel<EpoxyTextAndImage>
        implements GeneratedModel<EpoxyTextAndImage> {

    private OnModelBoundListener<TextAndImageModel, EpoxyTextAndImage> boundListener;
    private OnModelUnboundListener<TextAndImageModel, EpoxyTextAndImage> unboundListener;
    private OnModelVisibilityStateChangedListener<TextAndImageModel, EpoxyTextAndImage> visibilityStateListener;
    private OnModelVisibilityChangedListener<TextAndImageModel, EpoxyTextAndImage> visibilityListener;

    /**
     * Either this or faqDetails may be null; bind passes null through to the view unchanged.
     */
    private GetHelpCategoriesQuery.ActionHelpCategory helpCategories = null;

    private GetHelpCategoriesQuery.FaqHelpCategory faqDetails = null;

    /**
     * This holds the wrapped form of the listener given to setClickListener, or null when there is
     * none.
     */
    private View.OnClickListener clickListener = null;

    // region Overrides/Implementations

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // This records the state at add time so that the setters below can be caught if they run
        // later.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.row_text_and_image;
    }

    @Override
    public EpoxyModel<EpoxyTextAndImage> id(final long id) {
        setItemId(id);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TextAndImageModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final TextAndImageModel that = (TextAndImageModel) o;

        if ((this.boundListener == null) != (that.boundListener == null)) return false;

        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;

        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;

        if ((this.visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The query objects are compared with their own equals, and null matches only null.
        if (this.helpCategories != null ? !this.helpCategories.equals(that.helpCategories)
                : that.helpCategories != null) return false;

        if (this.faqDetails != null ? !this.faqDetails.equals(that.faqDetails)
                : that.faqDetails != null) return false;

        // Click handlers compare by presence only, so swapping one handler for another leaves two
        // models equal.
        if ((this.clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public void bind(final EpoxyTextAndImage object) {
        super.bind(object);

        // The full bind sets every value, nulls included, so none of these three values is left
        // over from an earlier bind on the same view.
        object.setFaqDetails(faqDetails);
        object.setHelpCategories(helpCategories);
        object.setClickListener(clickListener);

    }

    @Override
    public void bind(final EpoxyTextAndImage object, final EpoxyModel previousModel) {

        // A previous model of another type gives nothing to diff against, so this falls back to
        // the full bind.
        if (!(previousModel instanceof TextAndImageModel)) {
            bind(object);
            return;
        }

        final TextAndImageModel that = (TextAndImageModel) previousModel;
        super.bind(object);

        // Each value is pushed only when it differs from the previous model; for example, with the
        // same FAQ but a new action category, only setHelpCategories runs.
        if (this.faqDetails != null ? !this.faqDetails.equals(that.faqDetails)
                : that.faqDetails != null) {
            object.setFaqDetails(faqDetails);
        }

        if (this.helpCategories != null ? !this.helpCategories.equals(that.helpCategories)
                : that.helpCategories != null) {
            object.setHelpCategories(helpCategories);
        }


        // This uses the same presence test as equals: going from no handler to one, or back,
        // updates the view, but replacing one handler with another does not call setClickListener
        // here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }


    }


    /**
     * @param listener: Listener to be attached to the epoxy model
     * @return: It returns the object of text and image epoxy model
     */
    public TextAndImageModel setClickListener(
            com.airbnb.epoxy.OnModelClickListener<TextAndImageModel, EpoxyTextAndImage> listener) {
        this.onMutation();
        if (listener == null) {
            this.clickListener = null;
        } else {
            // Wrapping turns the model-aware listener into the View.OnClickListener that bind
            // hands to the view.
            this.clickListener =
                    new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (helpCategories != null ? helpCategories.hashCode() : 0);
        _result = 31 * _result + (faqDetails != null ? faqDetails.hashCode() : 0);
        // The presence-only term keeps the hash in step with equals for the click handler.
        _result = 31 * _result + (clickListener != null ? 1 : 0);

        return _result;
    }

    public GetHelpCategoriesQuery.FaqHelpCategory getFaqDetails() {
        return faqDetails;
    }

public TextAndImageModel setFaqDetails(GetHelpCategoriesQuery.FaqHelpCategory faqDetails){
// onMutation comes before the write so that Epoxy's debug checks can reject changing a model that
// has already been added.
this.onMutation();
this.faqDetails=faqDetails;
        return this;
        }


@Override
public void handlePostBind(final EpoxyTextAndImage object ,final int position){
        if(boundListener!=null){
        boundListener.onModelBound(this,object,position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);

        }

@Override
public void handlePreBind(final EpoxyViewHolder holder,final EpoxyTextAndImage object ,final int positionInt){
        // This catches any setter called between addTo and binding, reporting it with the row
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",positionInt);

        }

public GetHelpCategoriesQuery.ActionHelpCategory getHelpCategories(){
        return helpCategories;
        }

public TextAndImageModel setHelpCategories(GetHelpCategoriesQuery.ActionHelpCategory helpCategories){
this.onMutation();
// Like the other setters, this returns the model so that calls can be chained.
this.helpCategories=helpCategories;
        return this;
        }

public TextAndImageModel setItemId(final long id){
        super.id(id);
        return this;
        }


public TextAndImageModel setStringId(final CharSequence id){
        super.id(id);
        return this;
        }


@Override
public void unbind(EpoxyTextAndImage container){
        super.unbind(container);

        if(unboundListener!=null){
        this.unboundListener.onModelUnbound(this,container);
        }

        // The handler is cleared after the unbound listener runs, so that listener still sees the
        // view with its handler attached.
        container.setClickListener(null);
        }


@Override
public String toString(){
        // Lists the two query objects and the wrapped handler, then appends the superclass
        // description.
        return"EpoxyTextAndImageModel_{"
        +"helpCategories_ActionHelpCategory="+helpCategories
        +", faqDetails_FaqHelpCategory="+faqDetails
        +", clickListener_OnClickListener="+clickListener+"}"
        +super.toString();
        }


// endregion

        }
