/*
 * Binds the language selection layout to an EnterLanguagePresenter. Three observable presenter
 * fields drive a border color and two labels, and two views forward clicks back to the presenter.
 * setViewModel, invalidateAll and the field-change handlers only raise bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set, re-registering each field it reads so that its next change returns
 * through onFieldChange. The click handlers are built once and look up the current presenter when
 * they fire.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;

public class LanguageSelectionBindingImpl extends EnterLanguageBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no tag go to slots 4 to 7 of the bindings array. Slots 0 to 3
        // hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMain, 4);
        sViewsWithIds.put(R.id.ivOpenSpinner, 5);
        sViewsWithIds.put(R.id.spinnerLanguage, 6);
        sViewsWithIds.put(R.id.guideline13, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 1 and mCallback5 carries id 2. notifyClicked switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallback5;

    public LanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: four tagged views plus the four ids in sViewsWithIds. mapBindings fills the
        // array before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, used later with updateRegistration. The
        // casts must follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the root and the bound views.
        this.mContainer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mLabelTwo.setTag(null);
        this.mLabelThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        mCallback5 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass reads all three fields and attaches both
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x10 passes every mask used in
                // executeBindings and any other pending bit adds nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id that setViewModel reports through notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.enter_language.EnterLanguagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EnterLanguagePresenter viewModel) {
        // Bit 0x8 is part of all three field masks. The next pass therefore re-reads every field
        // from the new presenter and moves each slot's registration to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is getButtonText(), 1 is
        // getTitleText() and 2 is getPrimaryColor(). Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set. Other ids
        // return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set raises fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.Integer modelVisibilityGet = null;
        com.valdetec.customer.ui.enter_language.EnterLanguagePresenter viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelSubtitleGet = null;
        int viewModelVisibilityBackgroundRes = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelVisibility = null;

        // 0x1f covers every defined bit, and each nested mask is one field's own bit plus 0x8 and
        // 0x10. Example: after only getTitleText changes, dirtyFlags is 0x2, so only the 0x1a
        // branch runs and only mLabelTwo is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // With no presenter, slot 0 is registered with null and mLabelThree receives
                    // null text.
                    if (viewModel != null) {
                        modelTitle = viewModel.getButtonText();
                    }
                    updateRegistration(0, modelTitle);

                    if (modelTitle != null) {
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        modelSubtitle = viewModel.getTitleText();
                    }
                    updateRegistration(1, modelSubtitle);

                    if (modelSubtitle != null) {
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        modelVisibility = viewModel.getPrimaryColor();
                    }
                    updateRegistration(2, modelVisibility);

                    if (modelVisibility != null) {
                        modelVisibilityGet = modelVisibility.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing presenter or an empty
                    // field passes 0 to bindBorderColor.
                    viewModelVisibilityBackgroundRes = safeUnbox(modelVisibilityGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.valdetec.customer.utils.BindingUtils.bindBorderColor(this.mboundView2, viewModelVisibilityBackgroundRes);
        }
        // The handlers read mViewModel only at click time, so they are attached once per full
        // rebind and not again when the presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.mboundView2, mCallback4);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.mLabelThree, mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mLabelTwo, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelThree, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valdetec.customer.ui.enter_language.EnterLanguagePresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The presenter is read once into a local, so the null check and the call see the
                // same reference. When no presenter is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLanguageClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valdetec.customer.ui.enter_language.EnterLanguagePresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getButtonText()
        flag 1 (0x2L): viewModel.getTitleText()
        flag 2 (0x4L): viewModel.getPrimaryColor()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
