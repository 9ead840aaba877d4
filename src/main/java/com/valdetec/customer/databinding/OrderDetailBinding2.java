/*
 * Binds a ShareAndEarnViewModel to a detail screen. Thirteen ObservableField<String> values are
 * shown in text views or combined into three images, and five views forward taps to the view
 * model. setViewModel and each field change set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the fields
 * whose masks match, re-registers listeners on them and rewrites only the affected views. Clicks
 * arrive in onCallbackClick keyed by the listener's source id.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.BR;
import com.valdetec.customer.R;
import com.valdetec.customer.ui.shareearn.ShareAndEarnViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class OrderDetailBinding2 extends UserDetailsBaseBinding implements com.valdetec.customer.generated.callback.OnClickListener.ClickCallback {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 19 of the bindings array, so those five views are found by id
     * rather than by binding position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.clActionBar, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.imageView7, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are held only in this class; each one receives text, an image or a click
     * listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.ImageView iconLeft;
    @NonNull
    private final android.widget.ImageView iconMiddle;
    @NonNull
    private final android.widget.ImageView iconRight;
    @NonNull
    private final android.widget.LinearLayout itemContainer;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView noteText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener5;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the view tree under root and fills a 20-entry array whose indices are the
     * slot numbers the private constructor reads back.
     */
    public OrderDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of observable slots; it matches the local field ids 0 to
        // 12 used by updateRegistration and onFieldChange, and the remaining arguments hand views
        // from the array to the base binding.
        super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        // Each view is cast from its array slot, and its tag is set to null, clearing the tag that
        // mapBindings used to find it.
        this.amountText = (android.widget.TextView) bindings[11];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.iconLeft = (android.widget.ImageView) bindings[4];
        this.iconLeft.setTag(null);
        this.iconMiddle = (android.widget.ImageView) bindings[6];
        this.iconMiddle.setTag(null);
        this.iconRight = (android.widget.ImageView) bindings[8];
        this.iconRight.setTag(null);
        this.itemContainer = (android.widget.LinearLayout) bindings[12];
        this.itemContainer.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[9];
        this.noteText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[14];
        this.statusText.setTag(null);
        this.firstLabel.setTag(null);
        this.titleText.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener4 = new com.valdetec.customer.generated.callback.OnClickListener(this, 4);
        clickListener2 = new com.valdetec.customer.generated.callback.OnClickListener(this, 2);
        clickListener5 = new com.valdetec.customer.generated.callback.OnClickListener(this, 5);
        clickListener3 = new com.valdetec.customer.generated.callback.OnClickListener(this, 3);
        clickListener1 = new com.valdetec.customer.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view and listener exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with bit 14 alone. Every mask in executeBindings
                // includes 0x4000, so the next pass re-reads all thirteen fields and rewrites
                // every view.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a pass rather than binding immediately, so bits set by several calls before it
        // runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, cast to ShareAndEarnViewModel. A value of another type
        // fails that cast with ClassCastException, while null passes and clears the view model.
        if (6 == variableId) {
            setViewModel((ShareAndEarnViewModel) variable);
        }
        else {
            // Any other id is left unhandled, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 13 is set, so the pass triggered below already reads the
     * new object.
     */
    public void setViewModel(@Nullable ShareAndEarnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 13 is part of every field mask, so a new view model makes the next pass fetch
            // all thirteen fields from it and re-register their listeners. With a null view model
            // every text and image input becomes null.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change observers of this binding that variable 6 changed, before the
        // rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the field from
        // getProductKeyText, slot 1 from getAppIdText, and so on to slot 12 from getBodyText; each
        // handler sets the bit of the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeField6((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeField7((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeField8((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeField9((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeField10((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeField11((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeField12((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing and requests no rebind.
        return false;
    }
    /**
     * Only a change reported for the whole field marks bit 0; BR._all is the id an ObservableField
     * uses when it is set. Returning true tells the base class to schedule a rebind, and false
     * ignores the event.
     */
    private boolean onChangeField0(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField8(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField9(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField10(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField11(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is the highest bit a field can set; bits 13 and 14 come only from
     * setViewModel and invalidateAll.
     */
    private boolean onChangeField12(ObservableField<String> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field that changes while views
            // are being written sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every field in this pass comes from the
        // same object.
        ShareAndEarnViewModel viewModel = this.viewModel;
        // Each value stays null when the view model or its field is null, and that null is then
        // passed on to the views as is.
        java.lang.String viewModelKeyTextGet = null;
        java.lang.String viewModelTxtTitleGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelTxtDescGet = null;
        java.lang.String viewModelTxtTitleAGet = null;
        java.lang.String viewModelTxtTitleDGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelKeyImageTextGet = null;
        java.lang.String viewModelTxtTitleBGet = null;
        java.lang.String viewModelTxtTitleEGet = null;
        java.lang.String viewModelTxtTitleCGet = null;
        java.lang.String viewModelColorGet = null;
        java.lang.String viewModelTxtTitleFGet = null;

        // 0x7fff covers all fifteen bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Also matches bit 3 (0x8) because iconRight is drawn from this value together with
            // getRatioText, so both must be current when either changes. For example, dirty bits
            // 0x8 alone satisfy 0x6009, and this field is read again.
            if ((dirtyFlags & 0x6009L) != 0) {
                ObservableField<String> viewModelKeyText = null;
                if (viewModel != null) {
                    viewModelKeyText = viewModel.getProductKeyText();
                }
                // Points slot 0 at the field the view model holds now, so a later set on that
                // field reaches onChangeField0; a null field stops listening on this slot.
                updateRegistration(0, viewModelKeyText);
                if (viewModelKeyText != null) {
                    viewModelKeyTextGet = viewModelKeyText.get();
                }
            }
            // 0x600a covers bits 1 and 3, the two inputs of iconLeft.
            if ((dirtyFlags & 0x600aL) != 0) {
                ObservableField<String> viewModelTxtTitle = null;
                if (viewModel != null) {
                    viewModelTxtTitle = viewModel.getAppIdText();
                }
                updateRegistration(1, viewModelTxtTitle);
                if (viewModelTxtTitle != null) {
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getShareLinkButtonText();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 0x604b covers bits 0, 1, 3 and 6, the fields paired with this one in the three
            // bindStoreImage calls, since each of those calls needs its value.
            if ((dirtyFlags & 0x604bL) != 0) {
                ObservableField<String> viewModelTxtDesc = null;
                if (viewModel != null) {
                    viewModelTxtDesc = viewModel.getRatioText();
                }
                updateRegistration(3, viewModelTxtDesc);
                if (viewModelTxtDesc != null) {
                    viewModelTxtDescGet = viewModelTxtDesc.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelTxtTitleA = null;
                if (viewModel != null) {
                    viewModelTxtTitleA = viewModel.getReferralTitle();
                }
                updateRegistration(4, viewModelTxtTitleA);
                if (viewModelTxtTitleA != null) {
                    viewModelTxtTitleAGet = viewModelTxtTitleA.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelTxtTitleD = null;
                if (viewModel != null) {
                    viewModelTxtTitleD = viewModel.getHeaderText();
                }
                updateRegistration(5, viewModelTxtTitleD);
                if (viewModelTxtTitleD != null) {
                    viewModelTxtTitleDGet = viewModelTxtTitleD.get();
                }
            }
            // getAppKeyText feeds iconMiddle together with getRatioText, which is why mask 0x6048
            // holds bit 3 as well as bit 6.
            if ((dirtyFlags & 0x6048L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getAppKeyText();
                }
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelKeyImageText = null;
                if (viewModel != null) {
                    viewModelKeyImageText = viewModel.getLine2Text();
                }
                updateRegistration(7, viewModelKeyImageText);
                if (viewModelKeyImageText != null) {
                    viewModelKeyImageTextGet = viewModelKeyImageText.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelTxtTitleB = null;
                if (viewModel != null) {
                    viewModelTxtTitleB = viewModel.getHeadingText();
                }
                updateRegistration(8, viewModelTxtTitleB);
                if (viewModelTxtTitleB != null) {
                    viewModelTxtTitleBGet = viewModelTxtTitleB.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelTxtTitleE = null;
                if (viewModel != null) {
                    viewModelTxtTitleE = viewModel.getLine3Text();
                }
                updateRegistration(9, viewModelTxtTitleE);
                if (viewModelTxtTitleE != null) {
                    viewModelTxtTitleEGet = viewModelTxtTitleE.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelTxtTitleC = null;
                if (viewModel != null) {
                    viewModelTxtTitleC = viewModel.getLine1Text();
                }
                updateRegistration(10, viewModelTxtTitleC);
                if (viewModelTxtTitleC != null) {
                    viewModelTxtTitleCGet = viewModelTxtTitleC.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelColor = null;
                if (viewModel != null) {
                    viewModelColor = viewModel.getReferCodeText();
                }
                updateRegistration(11, viewModelColor);
                if (viewModelColor != null) {
                    viewModelColorGet = viewModelColor.get();
                }
            }
            // 0x7000 is bit 12 plus the view-model and full-bind bits; the same mask gates the
            // write to thirdLabel below.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelTxtTitleF = null;
                if (viewModel != null) {
                    viewModelTxtTitleF = viewModel.getBodyText();
                }
                updateRegistration(12, viewModelTxtTitleF);
                if (viewModelTxtTitleF != null) {
                    viewModelTxtTitleFGet = viewModelTxtTitleF.get();
                }
            }
        }
        // Each write runs under a mask that the masks of its reads cover, so a view never receives
        // a value that was left null only because it was not fetched.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelTitleGet);
        }
        // Click listeners are attached only on a full bind (flag 14), not when the view model
        // changes. They read this.viewModel at click time, so a new view model takes effect without
        // attaching them again.
        if ((dirtyFlags & 0x4000L) != 0) {
            // firstLabel gets listener 2 and titleText listener 1; these ids choose the view model
            // call in onCallbackClick.
            BindingUtils.bindDebouncedClick(this.firstLabel, clickListener2);
            BindingUtils.bindDebouncedClick(this.titleText, clickListener1);
            BindingUtils.bindDebouncedClick(this.itemContainer, clickListener3);
            BindingUtils.bindDebouncedClick(this.statusText, clickListener5);
            BindingUtils.bindDebouncedClick(this.actionText, clickListener4);
        }
        // amountText shows the value from getReferCodeText, held in viewModelColorGet.
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelColorGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelTxtTitleAGet);
        }
        if ((dirtyFlags & 0x600aL) != 0) {
            // A change to getRatioText (bit 3) redraws iconLeft, iconMiddle and iconRight
            // together, because 0x600a, 0x6048 and 0x6009 all contain 0x8.
            BindingUtils.bindStoreImage(this.iconLeft, viewModelTxtTitleGet, viewModelTxtDescGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelTxtTitleBGet);
        }
        if ((dirtyFlags & 0x6048L) != 0) {
            BindingUtils.bindStoreImage(this.iconMiddle, viewModelDescriptionGet, viewModelTxtDescGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelTxtTitleCGet);
        }
        if ((dirtyFlags & 0x6009L) != 0) {
            BindingUtils.bindStoreImage(this.iconRight, viewModelKeyTextGet, viewModelTxtDescGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelKeyImageTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelTxtTitleEGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelTxtTitleFGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelTxtTitleDGet);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                ShareAndEarnViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // this.viewModel is read at click time, so a tap while no view model is set is
                // dropped without any call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                ShareAndEarnViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                ShareAndEarnViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Listener 3 sits on itemContainer; cases 4 and 5, for actionText and
                    // statusText, make the same onCopyClicked call.
                    viewModel.onCopyClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                ShareAndEarnViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCopyClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                ShareAndEarnViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCopyClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyText
        flag 1 (0x2L): viewModel.txtTitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.txtDesc
        flag 4 (0x10L): viewModel.txtTitleA
        flag 5 (0x20L): viewModel.txtTitleD
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.keyImageText
        flag 8 (0x100L): viewModel.txtTitleB
        flag 9 (0x200L): viewModel.txtTitleE
        flag 10 (0x400L): viewModel.txtTitleC
        flag 11 (0x800L): viewModel.color
        flag 12 (0x1000L): viewModel.txtTitleF
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
