/*
 * Binds a MyAddressViewModel to a card-list layout. Three observable string fields of the view
 * model feed the title, subtitle and footer text views, and two views send debounced clicks back
 * to the view model. Pending work is kept as bits in mDirtyFlags under a lock: 0x1, 0x2 and 0x4
 * mark the header, footer and sub-header fields, 0x8 marks a new view model and 0x10 marks a full
 * refresh. executeBindings takes and clears those bits, re-reads and re-registers only the
 * affected fields, and pushes their values to the views. Clicks come back through notifyClicked,
 * which sends source id 1 to onBackClicked and 2 to onAddNewAddress.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.address2.MyAddressViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class MyAddressBinding extends CardListBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id without a binding tag to its slot in the bindings array. Slots 5 to 10 are
     * filled by id, while slots 0 to 4 hold the root and the views found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.clActionBar, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.rvMyAddress, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public MyAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, indices 0 to 10, the highest being the
        // RecyclerView slot from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observable slots, matching registration ids 0 to 2 in
        // executeBindings. Each cast relies on the layout placing that view type at exactly that
        // index.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.mImage.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mFooterText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the lone 0x10 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is enough because every mask in executeBindings
            // includes it, so all three text fields and both click listeners are refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true lets the base class
        // schedule a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 1:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 2:
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> viewModelName,
                                          int fieldId) {
        // Only field id 0, raised when the whole observable changes, marks bit 0x1. Other ids
        // return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> viewModelPhone,
                                           int fieldId) {
        // Marks bit 0x2, which only the 0x1a mask tests, so only the footer text is refreshed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> viewModelAddress
            , int fieldId) {
        // Marks bit 0x4, which only the 0x1c mask tests, so only the subtitle text is refreshed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts. Anything else returns false so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((MyAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MyAddressViewModel ViewModel) {
        // Bit 0x8 is in all three field masks, so the next pass re-reads every field from the new
        // view model and moves the observers onto it. Click listeners stay as they are, because
        // 0x10 is not set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelNameGet = null;
        MyAddressViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Each inner block tests its own bit together with 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: dirtyFlags 0x2 fails 0x19 and 0x1c but passes 0x1a, so only the footer
            // field is read and only mFooterText is set below.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelName = viewModel.getHeaderText();
                }
                // Called even when the field is null, so a missing view model drops whatever slot
                // 0 observed before.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getFooterText();
                }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.getSubHeaderText();
                }
                updateRegistration(2, viewModelAddress);


                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        // Click listeners are bound only on a full refresh (0x10), since both callbacks are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingUtils.bindDebouncedClick(this.mImage, mCallback1);
            BindingUtils.bindDebouncedClick(this.mTitleText, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // viewModelNameGet stays null when the view model or its field is null, and the text
            // view then receives null.
            TextViewBindingAdapter.setText(this.mTitleText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mFooterText, viewModelPhoneGet);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MyAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Clicks are ignored while no view model is set, and any source id other than 1 or 2 does
        // nothing.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.onBackClicked();
                    break;
                }
                case 2: {
                    viewModel.onAddNewAddress();
                    break;
                }
            }
        }
    }
}
