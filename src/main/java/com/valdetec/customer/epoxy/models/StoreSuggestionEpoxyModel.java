/*
 * Epoxy model for a row in the row_image_with_text layout that hands a language file, a store and
 * a click listener to a StoreSuggestionEpoxy view. The language file is required: setLanguageFile
 * rejects null and sets bit 0 of selectedFieldsSet, and addTo throws if that bit was never set.
 * The store and click listener are optional and default to null. bind pushes all three values, a
 * rebind against a previous model of this type re-sends only what changed, and unbind clears the
 * view's click listener.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.GetAllAppStartSlidersQuery.Store;

import java.util.BitSet;

public class StoreSuggestionEpoxyModel extends com.airbnb.epoxy.EpoxyModel<StoreSuggestionEpoxy> implements com.airbnb.epoxy.GeneratedModel<StoreSuggestionEpoxy> {

    private com.airbnb.epoxy.OnModelBoundListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> visibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> visibilityChangedListener;

    // Bit 0 marks that the required languageFile has been set
    private final BitSet selectedFieldsSet = new BitSet(3);
    /**
     * Has no default and stays null until setLanguageFile succeeds.
     */
    private AppStrings languageFile;
    private Store storeObject = null;
    private View.OnClickListener clickListener = null;


    /**
     * addTo throws IllegalStateException unless setLanguageFile has succeeded at least once. Bit 0 of
     * selectedFieldsSet is the only record of that.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The required-field check comes after super.addTo and addWithDebugValidation, so both of
        // those have already run when the exception is thrown.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!selectedFieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for setLanguageFile");
        }
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.row_image_with_text;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Goes through setId, which calls super.id rather than this.id, so the two methods do not
        // loop.
        setId(id);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof StoreSuggestionEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        StoreSuggestionEpoxyModel that = (StoreSuggestionEpoxyModel) o;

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
        // languageFile and storeObject are compared by value with equals. clickListener, like the
        // four lifecycle listeners, is compared only by whether it is null.
        if (languageFile != null ? !languageFile.equals(that.languageFile) : that.languageFile != null) {
            return false;
        }
        if (storeObject != null ? !storeObject.equals(that.storeObject) : that.storeObject != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(StoreSuggestionEpoxy object) {
        super.bind(object);
        // The full bind is used for a new view or for a previous model of another type. It pushes
        // the language file, then the store, then the click listener.
        object.setLanguageFile(languageFile);
        object.setStoreObject(storeObject);
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(StoreSuggestionEpoxy object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof StoreSuggestionEpoxyModel)) {
            bind(object);
            return;
        }
        StoreSuggestionEpoxyModel that = (StoreSuggestionEpoxyModel) previousModel;
        super.bind(object);
        // A changed language file also re-sends the store, even when the store itself is
        // unchanged. The store alone is re-sent only when the language file is equal, so the same
        // language with a new store calls only setStoreObject.
        if (languageFile != null ? !languageFile.equals(that.languageFile) : that.languageFile != null) {
            object.setLanguageFile(languageFile);
            object.setStoreObject(storeObject);
        } else if (storeObject != null ? !storeObject.equals(that.storeObject) : that.storeObject != null) {
            object.setStoreObject(storeObject);
        }
        // The view's listener is replaced only on a switch between null and non-null, which
        // mirrors equals.
        if (
                clickListener == null !=
                        (that.clickListener  == null)) {
            object.setClickListener(clickListener);
        }
    }


    /**
     * Null clears the listener. A non-null one is wrapped in WrappedEpoxyModelClickListener, which is stored in the
     * View.OnClickListener field.
     */
    public StoreSuggestionEpoxyModel setClickListener(com.airbnb.epoxy.OnModelClickListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same factor-31 fold over the fields that equals checks. For example, a language
        // file with hash L turns r into 31*r+L.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (languageFile != null ? languageFile.hashCode() : 0);
        result = 31 * result + (storeObject != null ? storeObject.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(StoreSuggestionEpoxy object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the post-bind state check.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, StoreSuggestionEpoxy object, int position) {
        // Reports a change made between addTo and this bind, together with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public StoreSuggestionEpoxyModel setId(long id) {
        // Both id setters return this model's type for chaining, and a CharSequence id goes to the
        // base class's CharSequence overload.
        super.id(id);
        return this;
    }

    public StoreSuggestionEpoxyModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The null check runs before bit 0 is set. A rejected null therefore leaves the required flag
     * clear, and addTo still throws.
     */
    public StoreSuggestionEpoxyModel setLanguageFile(AppStrings languageFile) {
        if (languageFile == null) {
            throw new IllegalArgumentException("languageFile cannot be null");
        }
        selectedFieldsSet.set(0);
        onMutation();
        this.languageFile = languageFile;
        return this;
    }

    public Store getStoreObject() {
        return storeObject;
    }

    public StoreSuggestionEpoxyModel setStoreObject(Store storeObject) {
        // Null is accepted and clears the store, and equals treats two nulls as equal.
        onMutation();
        this.storeObject = storeObject;
        return this;
    }





    @Override
    public void unbind(StoreSuggestionEpoxy object) {
        // super.unbind runs first, then the unbound listener, and the click listener is cleared
        // last so the recycled view drops this model's listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }



    @Override
    public String toString() {
        return "StoreSuggestionEpoxyModel_{" +
                "languageFile_LanguageModel=" + languageFile +
                ", storeObject_Store=" + storeObject +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}
