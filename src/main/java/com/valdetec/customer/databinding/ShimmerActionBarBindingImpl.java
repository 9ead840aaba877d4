/*
 * Binds a support screen: an ObservableBoolean loading flag on a SupportViewModel decides whether
 * a shimmer or the recycler list is shown, and a tap on iconImage calls the model's
 * onContactClicked. Model changes and field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, registers on the current loading observable and updates both
 * views. The click listener is attached only on a full pass and reads the model at click time.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.R;

public class ShimmerActionBarBindingImpl extends ShimmerRecyclerBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clActionBar, 5);
        // Slots 5 and 6 are filled by id lookup; the rest of the 7-slot array comes from the
        // layout.
        sViewsWithIds.put(R.id.textView3, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback123;

    public ShimmerActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the loading flag, is tracked under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerList.setTag(null);
        this.loadingShimmer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // The listener above must exist before this first full pass, because that pass binds it to
        // iconImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone triggers both the listener binding and the loading reads, since 0x4
                // is in both masks tested in executeBindings.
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
        // Only variable id 6 is taken; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.valdetec.customer.ui.support.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the new model, so the loading read and the registration follow it. The
            // click listener is not attached again because it reads mViewModel on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Responds only to field id 0, the whole-value change of ObservableBoolean.set.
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
            // Copies and clears the flags under the lock, so a change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingBooleanTrueBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.valdetec.customer.ui.support.SupportViewModel viewModel = mViewModel;
        boolean viewModelLoadingBooleanFalseBooleanTrue = false;

        // Both derived flags equal loading and its negation. With a null model or field, loading
        // reads false, so the list shows and the shimmer hides.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers local field 0 on the current observable. Passing null leaves nothing
                // registered.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read viewModel.loading.get() ? true : false
                viewModelLoadingBooleanTrueBooleanFalse = ((viewModelLoadingGet) ? (true) : (false));
                // read viewModel.loading.get() ? false : true
                viewModelLoadingBooleanFalseBooleanTrue = (viewModelLoadingGet) ? (false) : (true);
        }
        // Only the full-pass bit attaches the click listener; changes to the model or the loading
        // flag leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.iconImage, mCallback123);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and the shimmer always receive opposite visibility values.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.recyclerList, viewModelLoadingBooleanFalseBooleanTrue);
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.loadingShimmer, viewModelLoadingBooleanTrueBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void notifyClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.valdetec.customer.ui.support.SupportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model once into a local, so the null check and the call use the same object.
        // With no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The callback id is not checked; any click routed here calls onContactClicked.
            viewModel.onContactClicked();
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
