/*
 * Binds a DialogViewModel to a header layout. setViewModel, or a change to any of four observed
 * ObservableField<String> values, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then takes and clears the bits under the lock, re-reads only the fields whose masks match, and
 * pushes the strings into an image loader and three text views. A tap on actionIcon reaches
 * notifyClicked, which calls onPrimaryAction on the view model that is current at that moment.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.home.completion.DialogViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class HomeHeaderBinding extends HomeHeaderBaseBinding
        implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 6 to 9 of the ten-slot array that mapBindings fills; the
     * constructor casts each slot to its view type by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clActionBar, 6);
        sViewsWithIds.put(R.id.topActionBasr, 7);
        sViewsWithIds.put(R.id.ivNavigationIconTop, 8);
        sViewsWithIds.put(R.id.rvCollectionList, 9);
    }

    private final View.OnClickListener clickListener;
    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * Pending work bits: 0x1 to 0x8 mark observable slots 0 to 3, 0x10 a new view model, 0x20 a
     * full rebind. It starts at -1, with all bits dirty, until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[6]
                , (MotionLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (EpoxyRecyclerView) bindings[9]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
        );
        this.motionLayout.setTag(null);
        this.imageView.setTag(null);
        this.actionIcon.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings, so it
            // alone triggers every step.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the binding is stale so it schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLogo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDetail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> obj, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; other property
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLogo(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a change arriving during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintText = null;
        java.lang.String viewModelMessageText = null;
        DialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCancelText = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is full rebind, new view model, or slot 0. Example: only slot 0 changed, so
            // dirtyFlags is 0x1; this block runs and hintView is rewritten, while 0x1 & 0x32, 0x34
            // and 0x38 are all 0 and the other views keep their values.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHint = viewModel.getHintText();
                }
                // Points slot 0 at the current model's field, so an earlier model's field stops
                // triggering rebinds; with no view model null is registered and the text stays
                // null.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintText = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessage = viewModel.getMessageText();
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageText = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.getTitleText();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleText = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelCancel = null;
                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancel = viewModel.getCancelText();
                }
                updateRegistration(3, viewModelCancel);
                if (viewModelCancel != null) {
                    viewModelCancelText = viewModelCancel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The message string goes to the image loader for imageView rather than to a text
            // view.
            BindingUtils.loadCloudinaryImage(this.imageView, viewModelMessageText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindingUtils.bindDebouncedClick(this.actionIcon, this.clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelCancelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelHintText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void notifyClicked(final int sourceId, final android.view.View callbackArg_1) {
        // localize variables for thread safety
        DialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // The view model was copied to a local first so a concurrent setViewModel cannot null it
        // between this check and the call; with no view model the tap is dropped, and sourceId is
        // never consulted.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrimaryAction();
        }
    }

    /**
     * Marks bit 0x10, which every field mask includes, so the next pass re-reads all four fields
     * from the new model; the click listener is not rebound because notifyClicked reads the field
     * at tap time.
     */
    public void setViewModel(DialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
