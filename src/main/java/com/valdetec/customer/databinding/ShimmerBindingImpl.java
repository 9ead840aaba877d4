/*
 * Toggles two views, container and loadingView, from the loading flag of a view model attached
 * under variable id 6. Three things only mark bits in mDirtyFlags and request a rebind: a new
 * model (bit 0x2), a change to its ObservableBoolean (bit 0x1) and invalidateAll (bit 0x4).
 * executeBindings then takes the flags, reads getLoading() once and passes opposite flags to the
 * two views through BindingUtils.bindVisibility.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.valdetec.customer.ui.base.BaseViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class ShimmerBindingImpl extends ShimmerBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are scanned, and all are found through binding tags because no id map is
        // supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, holds the loading flag.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value; since the only mask tested is
                // 0x7, this bit alone forces a full refresh.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            // Accepts a DialogViewModel under id 6; any other id returns false and the value is
            // ignored.
            setHomeViewModel((com.valdetec.customer.ui.home.completion.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(com.valdetec.customer.ui.home.completion.DialogViewModel HomeViewModel) {
        this.viewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread getLoading() from the new model and move the
            // registration to its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Field id 0 is what ObservableBoolean.set reports; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag change during the update marks new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        BaseViewModel viewModel = this.viewModel;
        boolean notLoading = false;
        boolean loadingStateGet = false;

        // All three bits share mask 0x7, so any change rereads the flag and updates both views.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                loadingState = viewModel.getLoading();
            }
            // Moves the listener for id 0 to the current observable, or unregisters it when the
            // model or its observable is null.
            updateRegistration(0, loadingState);
            if (loadingState != null) {
                // read viewModel.getLoading().get()
                notLoading = loadingState.get();
            }
            // The variable first holds the raw flag, which is copied to loadingStateGet and then
            // inverted in place. Example: loading true gives container false and loadingView true.
            // A null model or observable leaves the flag false, so container gets true and
            // loadingView false.
            loadingStateGet = notLoading;
            notLoading = !notLoading;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.bindVisibility(container, notLoading);
            BindingUtils.bindVisibility(loadingView, loadingStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
