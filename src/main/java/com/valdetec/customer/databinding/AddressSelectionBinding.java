/*
 * Keeps three CustomLoginFormField inputs in two-way sync with observable fields on an
 * EnterLocationPresenter. Setting the presenter, or a change in one of its seven observed fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits, rereads only the flagged fields, re-registers them under local ids 0 to 6 and pushes text,
 * hints and visibility into the fields. In the other direction, three InverseBindingListeners,
 * attached as text watchers on a full bind, copy each field's text back into the presenter.
 * onFieldChange sends a change from registration id N to the handler that sets bit 1<<N, so the
 * ids in executeBindings and onFieldChange must stay aligned.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x40 are one bit per observed field, by registration id; 0x80
 * means a new location handler; 0x100 means invalidateAll. Every read mask in executeBindings
 * includes 0x180, so either of the last two rereads every field.
 */
public class AddressSelectionBinding extends LoginFormBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the horizontal scroll view's id to slot 4 of the five-slot array filled by mapBindings;
     * slots 0 to 3 hold the root layout and the three fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addressSelection, 4);
    }

    // views
    private final LinearLayout addressSelectionLayout;
    // listeners
    private androidx.databinding.InverseBindingListener addressLine1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads what is now in firstField and stores it in the presenter's primary address;
            // with no presenter, or a null observable, the edit is dropped.
            String textString = BindingUtils.getFieldText(firstField);



            // The handler is read at change time, not captured, so edits go to whichever presenter
            // setLocationHandler installed last.
            EnterLocationPresenter locationHandler = AddressSelectionBinding.this.mLocationHandler;
            if ((locationHandler != null)) {
                androidx.databinding.ObservableField<String> primaryAddressObserver = locationHandler.getPrimaryAddress();
                if (primaryAddressObserver != null) {

                    // When the value changes, the observable notifies this binding, which sets bit
                    // 0x40 and schedules a rebind that writes the text back into firstField
                    // through bindFieldText.
                    primaryAddressObserver.set(textString);
                }
            }
        }
    };
    /**
     * Same path as addressLine1Listener, but from secondField into getSecondaryAddress(), the
     * observable held under registration id 1.
     */
    private androidx.databinding.InverseBindingListener addressLine2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = BindingUtils.getFieldText(secondField);



            EnterLocationPresenter locationHandler = AddressSelectionBinding.this.mLocationHandler;
            if ((locationHandler != null)) {
                androidx.databinding.ObservableField<String> primaryAddressObserver2 = locationHandler.getSecondaryAddress();
                if (primaryAddressObserver2 != null) {

                    primaryAddressObserver2.set(textString);
                }
            }
        }
    };
    /**
     * Copies thirdField's text into getCustomLabel(), the same observable that executeBindings
     * binds back into thirdField as its text under registration id 0.
     */
    private androidx.databinding.InverseBindingListener postalCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = BindingUtils.getFieldText(thirdField);



            EnterLocationPresenter locationHandler = AddressSelectionBinding.this.mLocationHandler;
            if ((locationHandler != null)) {
                androidx.databinding.ObservableField<String> locationHandlerCustomLabelObserver = locationHandler.getCustomLabel();
                if (locationHandlerCustomLabelObserver != null) {

                    locationHandlerCustomLabelObserver.set(textString);
                }
            }
        }
    };

    /**
     * Writes and the snapshot in executeBindings happen under this object's lock. The initial
     * all-ones value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AddressSelectionBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a five-slot view array. The 7 passed to the superclass below is the
        // number of observable registration slots, local ids 0 to 6.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressSelectionBinding(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        super(dataBindingComponent, root, 7
                , (com.valdetec.customer.ui.custom.CustomHorizotalScrollView) object[4]
                , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) object[1]
                , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) object[2]
                , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) object[3]
        );

        // Resets the tags on the bound views and the root layout once the views have been located.
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.addressSelectionLayout = (android.widget.LinearLayout) object[0];
        this.addressSelectionLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0x100 so that the first executeBindings reads every field and attaches the
        // three text watchers.
        invalidateAll();

    }

    /**
     * Handles registration id 2, getLabelFavorite(). fieldId 0 means the whole value changed: it
     * sets bit 0x4 and returns true so a rebind follows. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 4, getLabelHome(): marks bit 0x10, which rebinds firstField's hint.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<String> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 5, isCustomLabelSelected(): marks bit 0x20, which rebinds thirdField's
     * visibility.
     */
    private boolean onChangeViewModelValid(androidx.databinding.ObservableField<Boolean> viewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 1, getSecondaryAddress(): marks bit 0x2, which rebinds secondField's text.
     */
    private boolean onChangeViewModelAddressLine1(androidx.databinding.ObservableField<String> viewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 3, getLabelOther(): marks bit 0x8, which rebinds secondField's hint.
     */
    private boolean onChangeViewModelAddressLine2(androidx.databinding.ObservableField<String> viewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 0, getCustomLabel(): marks bit 0x1, which rebinds thirdField's text.
     */
    private boolean onChangeViewModelPostalCode(androidx.databinding.ObservableField<String> viewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 6, getPrimaryAddress(): marks bit 0x40, which rebinds firstField's text.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the location handler. Any other id returns false so the caller knows it
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 1:
                setLocationHandler((EnterLocationPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLocationHandler(EnterLocationPresenter locationHandler) {

        // Bit 0x80 is in every read mask, so all seven fields are reread from the new handler.
        // With a null handler every observable is null: registrations are dropped, texts and hints
        // bind to null and visibility to false.
        this.mLocationHandler = locationHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a bit set while bindings run is
            // kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelCity = null;
        androidx.databinding.ObservableField<String> viewModelState = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelStateGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelValid = null;
        androidx.databinding.ObservableField<String> viewModelPostalCode = null;
        java.lang.String viewModelPostalCodeGet = null;
        androidx.databinding.ObservableField<String> viewModelAddressLine2 = null;
        java.lang.String viewModelAddressLine2Get = null;
        boolean viewModelValidGet = false;
        androidx.databinding.ObservableField<String> viewModelAddressLine1 = null;
        java.lang.String viewModelAddressLine1Get = null;
        androidx.databinding.ObservableField<String> viewModelLabel = null;
        java.lang.String viewModelLabelGet = null;

        EnterLocationPresenter locationHandler = this.mLocationHandler;
        // 0x1ff covers all nine bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Example: when only the custom label changes, dirtyFlags is 0x1. 0x1 & 0x181 is
                // nonzero, so this block runs, while every other mask gives zero, so below only
                // thirdField's text is rewritten.
                if (((dirtyFlags & 0x181L) != 0)) {
                    if (locationHandler != null) {
                        viewModelPostalCode = locationHandler.getCustomLabel();
                    }
                    // Passing null drops any listener held for id 0; passing another observable
                    // moves the listener to it, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelPostalCode);


                    if (viewModelPostalCode != null) {
                        viewModelPostalCodeGet = viewModelPostalCode.get();
                    }
                }
                if (((dirtyFlags & 0x182L) != 0)) {
                    if (locationHandler != null) {
                        viewModelAddressLine2 = locationHandler.getSecondaryAddress();
                    }
                    updateRegistration(1, viewModelAddressLine2);


                    if (viewModelAddressLine2 != null) {
                        viewModelAddressLine2Get = viewModelAddressLine2.get();
                    }
                }
                if (((dirtyFlags & 0x184L) != 0)) {
                    if (locationHandler != null) {
                        viewModelLabel = locationHandler.getLabelFavorite();
                    }
                    updateRegistration(2, viewModelLabel);


                    if (viewModelLabel != null) {
                        viewModelLabelGet = viewModelLabel.get();
                    }
                }
                if (((dirtyFlags & 0x188L) != 0)) {
                    if (locationHandler != null) {
                        viewModelCity = locationHandler.getLabelOther();
                    }
                    updateRegistration(3, viewModelCity);


                    if (viewModelCity != null) {
                        viewModelCityGet = viewModelCity.get();
                    }
                }
                if (((dirtyFlags & 0x190L) != 0)) {
                    if (locationHandler != null) {
                        viewModelState = locationHandler.getLabelHome();
                    }
                    updateRegistration(4, viewModelState);


                    if (viewModelState != null) {
                        viewModelStateGet = viewModelState.get();
                    }
                }
                if (((dirtyFlags & 0x1a0L) != 0)) {
                    if (locationHandler != null) {
                        viewModelValid = locationHandler.isCustomLabelSelected();
                    }
                    updateRegistration(5, viewModelValid);


                    if (viewModelValid != null) {
                        // safeUnbox turns a null Boolean into false, so an unset flag binds as
                        // false.
                        viewModelValidGet = ViewDataBinding.safeUnbox(viewModelValid.get());
                    }
                }
                if (((dirtyFlags & 0x1c0L) != 0)) {
                    if (locationHandler != null) {
                        viewModelAddressLine1 = locationHandler.getPrimaryAddress();
                    }
                    updateRegistration(6, viewModelAddressLine1);


                    if (viewModelAddressLine1 != null) {
                        viewModelAddressLine1Get = viewModelAddressLine1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Hints come from three label observables: getLabelHome() for firstField,
            // getLabelOther() for secondField and getLabelFavorite() for thirdField.
            com.valdetec.customer.utils.BindingUtils.bindFieldHintText(this.firstField, viewModelStateGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldText(this.firstField, viewModelAddressLine1Get);
        }
        // Watchers are attached only on bit 0x100, that is after invalidateAll, and not again when
        // the handler changes. The listeners read mLocationHandler when they run, so they stay
        // valid across handler swaps.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindTextWatcher(this.firstField, addressLine1Listener);
            com.valdetec.customer.utils.BindingUtils.bindTextWatcher(this.secondField, addressLine2Listener);
            com.valdetec.customer.utils.BindingUtils.bindTextWatcher(this.thirdField, postalCodeListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldText(this.secondField, viewModelAddressLine2Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldHintText(this.secondField, viewModelCityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldHintText(this.thirdField, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldText(this.thirdField, viewModelPostalCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // thirdField's visibility follows isCustomLabelSelected(); it is false when the
            // handler or the value is null.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.thirdField, viewModelValidGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping the other bits loses nothing, because 0x100 alone
            // rereads every field.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local id outside 0 to 6 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPostalCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAddressLine1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCity((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAddressLine2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelState((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelValid((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelLabel((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
