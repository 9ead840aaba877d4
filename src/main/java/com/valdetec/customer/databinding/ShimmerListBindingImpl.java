/*
 * Switches a layout between a shimmer placeholder and a recycler list, based on the loading flag
 * of a ReturnsViewModel kept in mPresenter. Setting the model or a change to its ObservableBoolean
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits, re-registers
 * on the current loading observable and shows exactly one of the two views.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.R;

public class ShimmerListBindingImpl extends ShimmerEpoxyBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public ShimmerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked: the loading flag under local id 0.
        super(bindingComponent, root, 1
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) falls inside the 0x7 mask, so a full pass does the same reads as a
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
        // Accepts only variable id 6 and casts the object to ReturnsViewModel. Any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.returns.ReturnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valdetec.customer.ui.returns.ReturnsViewModel ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new model, so the next pass reads loading from it and moves the
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered. Other ids return false.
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
            // Copies and clears the flags under the lock, so changes during the pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetNot = false;
        com.valdetec.customer.ui.returns.ReturnsViewModel viewModel = mPresenter;

        // Every bit leads to the same reads, since both views depend only on the single loading
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null when there is no model leaves nothing registered, and loading then
                // reads as false.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                viewModelLoadingGetNot = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Opposite values for the two views. For example, loading true shows the shimmer and
            // hides the list; loading false or no model shows the list.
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
