package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.valdetec.customer.R;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.GetAllAppStartSlidersQuery.Store;

import java.util.BitSet;

/**
 * Model for a store suggestion row bound to row_image_with_text. languageFile must be set, while
 * storeObject and clickListener default to null.
 */
public class StoreSuggestionEpoxyModel extends com.airbnb.epoxy.u<StoreSuggestionEpoxy> implements com.airbnb.epoxy.x<StoreSuggestionEpoxy> {

    private com.airbnb.epoxy.m0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> boundListener;
    private com.airbnb.epoxy.q0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> visibilityChangedListener;
    private com.airbnb.epoxy.s0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> visibilityStateChangedListener;
    private com.airbnb.epoxy.r0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> unboundListener;

    // Bit 0 marks that the required languageFile has been set
    private final BitSet selectedFieldsSet = new BitSet(3);
    private AppStrings languageFile;
    private Store storeObject = null;
    private View.OnClickListener clickListener = null;


    /**
     * E throws IllegalStateException unless setLanguageFile has succeeded at least once. Bit 0 of
     * selectedFieldsSet is the only record of that.
     */
    @Override
    public void E(com.airbnb.epoxy.p controller) {
        super.E(controller);
        F(controller);
        if (!selectedFieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for setLanguageFile");
        }
    }


    @Override
    protected int K() {
        return R.layout.row_image_with_text;
    }

    @Override
    public com.airbnb.epoxy.u R(long id) {
        setId(id);
        return this;
    }


    /**
     * languageFile and storeObject compare by value. clickListener and the lifecycle listeners
     * count only by whether they are set.
     */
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
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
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

    /**
     * A full bind pushes languageFile, storeObject and the click listener to the view, nulls
     * included.
     */
    @Override
    public void G(StoreSuggestionEpoxy object) {
        super.G(object);
        object.setLanguageFile(languageFile);
        object.setStoreObject(storeObject);
        object.setClickListener(clickListener);
    }

    /**
     * A previous model of another type gets a full bind. Otherwise only the fields that differ
     * from previousModel are set on the view.
     */
    @Override
    public void H(StoreSuggestionEpoxy object, com.airbnb.epoxy.u previousModel) {
        if (!(previousModel instanceof StoreSuggestionEpoxyModel)) {
            G(object);
            return;
        }
        StoreSuggestionEpoxyModel that = (StoreSuggestionEpoxyModel) previousModel;
        super.G(object);
        if (languageFile != null ? !languageFile.equals(that.languageFile) : that.languageFile != null) {
            object.setLanguageFile(languageFile);
        }
        if (storeObject != null ? !storeObject.equals(that.storeObject) : that.storeObject != null) {
            object.setStoreObject(storeObject);
        }
        // The click listener is re-applied only when it flips between set and unset, in line with
        // equals.
        if (
                clickListener == null !=
                        (that.clickListener  == null)) {
            object.setClickListener(clickListener);
        }
    }


    /**
     * Null clears the listener. A non-null one is wrapped in z0, which is stored in the
     * View.OnClickListener field.
     */
    public StoreSuggestionEpoxyModel setClickListener(com.airbnb.epoxy.o0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy> clickListener) {
        X();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new com.airbnb.epoxy.z0<StoreSuggestionEpoxyModel, StoreSuggestionEpoxy>(clickListener);
        }
        return this;
    }

    /**
     * Hashes the same fields as equals, with clickListener reduced to 1 or 0 for presence.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (languageFile != null ? languageFile.hashCode() : 0);
        result = 31 * result + (storeObject != null ? storeObject.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void l(StoreSuggestionEpoxy object, int position) {
        if (boundListener != null) {
            boundListener.a(this, object, position);
        }
        e0("The model was changed during the bind call.", position);
    }

    @Override
    public void z(com.airbnb.epoxy.w controller, StoreSuggestionEpoxy object, int position) {
        e0("The model was changed between being added to the controller and being bound.", position);
    }

    public StoreSuggestionEpoxyModel setId(long id) {
        super.R(id);
        return this;
    }

    public StoreSuggestionEpoxyModel setIdString(CharSequence id) {
        super.S(id);
        return this;
    }

    /**
     * The null check runs before bit 0 is set. A rejected null therefore leaves the required flag
     * clear, and E still throws.
     */
    public StoreSuggestionEpoxyModel setLanguageFile(AppStrings languageFile) {
        if (languageFile == null) {
            throw new IllegalArgumentException("languageFile cannot be null");
        }
        selectedFieldsSet.set(0);
        X();
        this.languageFile = languageFile;
        return this;
    }

    public Store getStoreObject() {
        return storeObject;
    }

    public StoreSuggestionEpoxyModel setStoreObject(Store storeObject) {
        X();
        this.storeObject = storeObject;
        return this;
    }





    /**
     * After the parent and the visibility listener run, the view's click listener is cleared.
     */
    @Override
    public void d0(StoreSuggestionEpoxy object) {
        super.d0(object);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, object);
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
