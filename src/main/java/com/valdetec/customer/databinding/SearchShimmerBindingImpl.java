/*
 * Switches a layout between a shimmer placeholder and a recycler list, based on the loading flag
 * of an OrderListPresenter. Setting the model or a change to its ObservableBoolean sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, registers on the
 * current loading observable and shows exactly one of the two views.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.R;

public class SearchShimmerBindingImpl extends ShimmerListBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is found by id; mapBindings fills slots 0 to 3 of the 5-slot array from the
        // layout.
        sViewsWithIds.put(R.id.tvSearchHeading, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView3;

    public SearchShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the loading flag, is tracked under local id 0.
        super(bindingComponent, root, 1
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.loadingShimmer.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is inside the 0x7 mask, so a full pass runs the same reads as a
                // model change.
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.cart.items.OrderListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valdetec.customer.ui.cart.items.OrderListPresenter ViewModel) {
        this.mListState = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new model, so the next pass reads the loading observable from it and
            // moves the registration there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set reports; other ids are
        // ignored.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.valdetec.customer.ui.cart.items.OrderListPresenter viewModel = mListState;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetNot = false;

        // All three bits lead to the same work, because this binding derives everything from the
        // single loading value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers on the current observable. With a null model nothing is watched and
                // loading reads as false.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                viewModelLoadingGetNot = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The shimmer and the list always get opposite values. With loading true the shimmer
            // is shown; with false or no model the list is shown.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.loadingShimmer, viewModelLoadingGet);
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.recyclerList, viewModelLoadingGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
