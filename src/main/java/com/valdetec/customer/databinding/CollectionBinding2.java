/*
 * Binds a MotionLayout screen's logo, texts and click target to a DialogViewModel through one long
 * of dirty bits. setViewModel, invalidateAll and the onChangeState handlers only set bits and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads just
 * the observable fields whose bits are set, re-registers for their changes and pushes the values
 * to the views. The five ObservableField<String> values use local field ids 0 to 4, matching bits
 * 0x1 to 0x10; 0x20 marks a new viewModel and 0x40 a full rebind. Clicks on tvCvtFrag come back
 * through notifyClicked.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.home.completion.DialogViewModel;

public class CollectionBinding2 extends HomeMotionBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions that still need a field: rvCollectionList is mapped to
     * slot 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCollectionList, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mboundView5;
    /**
     * All ones at construction, but the constructor's invalidateAll immediately narrows it to
     * 0x40.
     */
    private long dirtyFlags = -1;
    public CollectionBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 7 view slots, which the private
        // constructor casts and passes on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch at once, one per
        // updateRegistration id 0 to 4.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Tags set on these views in the layout only let mapBindings find them, so they are
        // cleared once the views are mapped.
        this.root.setTag(null);
        this.logo.setTag(null);
        this.tvCvtFrag.setTag(null);
        this.offer.setTag(null);
        this.tvCvt.setTag(null);
        this.tvDiscCode.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mboundView5 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Forces the first executeBindings to bind every view and attach the click listener.
        invalidateAll();
    }
    /**
     * Only stores the reference and marks bit 0x20; reading the viewModel's fields waits for
     * executeBindings, so several updates in a row are bound in one pass.
     */
    public void setViewModel(DialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // 6 is the same variable id that setVariable accepts for the viewModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as false, so callers can tell the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x40, means the views still lag behind the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // one bit already refreshes every view and attaches the listener.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field: 0 hintText, 1
        // messageText, 2 titleText, 3 buttonText, 4 cancelText; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeState1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeState2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeState3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeState4((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState0(ObservableField<String> ObservableHintText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the binding request a rebind, any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1(ObservableField<String> ObservableMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState2(ObservableField<String> ObservableTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState3(ObservableField<String> ObservableButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState4(ObservableField<String> ObservableCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the bits under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidDatabindingCollectionsEmptyState0HintTextR50 = null;
        com.valdetec.customer.ui.home.completion.DialogViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> observableHintText = null;
        androidx.databinding.ObservableField<java.lang.String> observableMessageText = null;
        androidx.databinding.ObservableField<java.lang.String> observableTitleText = null;
        java.lang.String androidDatabindingCollectionsEmptyState3ButtonText = null;
        java.lang.String androidDatabindingCollectionsEmptyState4CancelTextR86 = null;
        java.lang.String androidDatabindingCollectionsEmptyState2TitleText = null;
        androidx.databinding.ObservableField<java.lang.String> observableCancelText = null;
        androidx.databinding.ObservableField<java.lang.String> observableButtonText = null;
        java.lang.String androidDatabindingCollectionsEmptyState1MessageText = null;

        // 0x7f covers all seven input bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = full rebind 0x40 | new viewModel 0x20 | hintText 0x1. Example:
            // hintText.set(...) sets only 0x1, so only this block and the tvDiscCode update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        observableHintText = viewModel.getHintText();
                    }
                    // Runs even when viewModel is null: registering null drops the listener on the
                    // previous viewModel's field, and the text is then bound as null.
                    updateRegistration(0, observableHintText);
                    if (observableHintText != null) {
                        // read viewModel.hintText.get()
                        androidDatabindingCollectionsEmptyState0HintTextR50 = observableHintText.get();
                    }
            }
            // Message and button text are read together because both feed bindStoreImage; 0x6a =
            // 0x40 | 0x20 | 0x8 | 0x2, so a change to either one re-reads both.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageText
                        observableMessageText = viewModel.getMessageText();
                        // read viewModel.buttonText
                        observableButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, observableMessageText);
                    updateRegistration(3, observableButtonText);
                    if (observableMessageText != null) {
                        // read viewModel.messageText.get()
                        androidDatabindingCollectionsEmptyState1MessageText = observableMessageText.get();
                    }
                    if (observableButtonText != null) {
                        // read viewModel.buttonText.get()
                        androidDatabindingCollectionsEmptyState3ButtonText = observableButtonText.get();
                    }
            }
            // 0x64 adds titleText's bit 0x4 to the full-rebind and viewModel bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        observableTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(2, observableTitleText);
                    if (observableTitleText != null) {
                        // read viewModel.titleText.get()
                        androidDatabindingCollectionsEmptyState2TitleText = observableTitleText.get();
                    }
            }
            // 0x70 adds cancelText's bit 0x10 to the full-rebind and viewModel bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelText
                        observableCancelText = viewModel.getCancelText();
                    }
                    updateRegistration(4, observableCancelText);
                    if (observableCancelText != null) {
                        // read viewModel.cancelText.get()
                        androidDatabindingCollectionsEmptyState4CancelTextR86 = observableCancelText.get();
                    }
            }
        }
        // Uses the same mask as the read block, so both arguments are the values just read, or
        // null when the viewModel or a field is null.
        if ((dirtyFlags & 0x6aL) != 0) {
            com.valdetec.customer.utils.BindingUtils.bindStoreImage(this.logo, androidDatabindingCollectionsEmptyState1MessageText, androidDatabindingCollectionsEmptyState3ButtonText);
        }
        // mboundView5 never changes, so it is attached only on a full rebind rather than on every
        // field change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.tvCvtFrag, this.mboundView5);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each text view gets one field's value: offer from cancelText, tvCvt from titleText,
            // tvDiscCode from hintText; a null value is passed on as is.
            TextViewBindingAdapter.setText(this.offer, androidDatabindingCollectionsEmptyState4CancelTextR86);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvCvt, androidDatabindingCollectionsEmptyState2TitleText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscCode, androidDatabindingCollectionsEmptyState0HintTextR50);
        }
    }
    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.home.completion.DialogViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates a single ClickListener, id 1.
        // mViewModel was read once into a local so the null check and the call see the same object
        // even if setViewModel runs meanwhile; with no viewModel the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPrimaryAction();
        }
    }
}
