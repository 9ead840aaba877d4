/*
 * Keeps the navigation drawer views in step with a UserDetailPresenter. setViewModel, or a change
 * in one of the presenter's observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the fields whose bits are set,
 * and updates group, textView, the shimmer and content views and the two included headings. The
 * included bindings share this binding's view model, lifecycle owner, invalidation and pending
 * state, and their own bindings run at the end of each pass.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.address.UserDetailPresenter;

/**
 * Binds a UserDetailPresenter to the drawer layout. It owns two included bindings, this.includedLayoutFirst
 * (logged-in heading) and this.includedLayoutSecond (logged-out heading), which isLoggedIn shows alternately.
 */
public class NavigationDrawerBinding extends GroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout at slot 4 holds both included headings; their bindings land in slots 7
        // and 8, in the order of the two layout names.
        sIncludes.setIncludes(4, 
            new String[] {"user_details_heading_logged_in", "user_details_heading_logged_out"},
            new int[] {7, 8},
            new int[] { R.layout.user_details_heading_logged_in,
                        R.layout.user_details_heading_logged_out});
        // Views that have an id but no binding expression still get slots 9 to 12 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOptionsSettings, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.rvSideMenu, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // bits 0x1-0x20: included bindings and observable fields, 0x40: viewModel, 0x80: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 13-element array whose indices are the
     * slot numbers used throughout this class.
     */
    public NavigationDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot per case of onFieldChange (0 to 5); each
        // view is cast from its mapped slot in the base class's parameter order, e.g. the shimmer
        // from slot 1 and textView from slot 5.
        super(bindingComponent, root, 6
            ,(androidx.constraintlayout.widget.Group) bindings[6]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[9]
            ,(com.valdetec.customer.databinding.BaseItemBinding2) bindings[7]
            ,(com.valdetec.customer.databinding.ItemTextBinding) bindings[8]
            ,(com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            ,(android.widget.TextView) bindings[5]
            ,(com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            ,(android.view.View) bindings[11]
            ,(android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings matched on, one for each tagged view that this
        // class touches.
        this.group.setTag(null);
        this.layoutFirst.setTag(null);
        // Attaches both included bindings to this one as contained bindings.
        setContainedBinding(this.includedLayoutFirst);
        setContainedBinding(this.includedLayoutSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.shimmerLayout.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // mDirtyFlags starts at -1 (every bit set); invalidateAll narrows it to the full-rebind
        // bit 0x80, so the first executeBindings pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone enters every block of executeBindings, so
                // the other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes both headings
        // when executeBindingsOn runs them.
        this.includedLayoutFirst.invalidateAll();
        this.includedLayoutSecond.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if either included binding still has work; the
            // lock guards mDirtyFlags against the change handlers writing at the same time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayoutFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayoutSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one handled; any other id returns false so the caller knows
        // this layout has no such variable.
        if (6 == variableId) {
            setViewModel((UserDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every property mask in executeBindings, so a new presenter makes
            // each block reread its field and re-register its observer.
            mDirtyFlags |= 0x40L;
        }
        // Reports id 6 to anything observing this binding before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayoutFirst.setLifecycleOwner(lifecycleOwner);
        this.includedLayoutSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under: slots 1, 2, 4 and 5 match the
        // updateRegistration calls in executeBindings, and slots 0 and 3 take the included binding
        // types. Each handler turns slot n into bit 1 << n, for example slot 4 into 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView7((com.valdetec.customer.databinding.BaseItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoggedIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAboutLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMboundView8((com.valdetec.customer.databinding.ItemTextBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView7(com.valdetec.customer.databinding.BaseItemBinding MboundView7, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets the bit and returns true;
        // any other fieldId returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelAboutLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView8(com.valdetec.customer.databinding.ItemTextBinding MboundView8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step, so a change reported while this
            // pass runs sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVISIBLEViewModelLoadingStateViewGONE = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingNot = false;
        // The view model is read once, so every block below uses the same presenter even if
        // setViewModel runs meanwhile.
        com.valdetec.customer.ui.address.UserDetailPresenter viewModel = this.viewModel;
        java.lang.String viewModelAboutLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoggedIn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAboutLabel = null;
        boolean viewModelIsLoggedInGet = false;
        boolean viewModelIsLoggedInNot = false;
        boolean viewModelLoadingStateGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0xf6 is the union of the bits the blocks below test (0x2, 0x4, 0x10, 0x20, 0x40, 0x80);
        // a pass with only 0x1 or 0x8 set skips every read and update and just executes the
        // included bindings.
        if ((dirtyFlags & 0xf6L) != 0) {


            // Mask 0xc2 is full rebind, view model or isLoggedIn. Example: if only isLoggedIn
            // changed, dirtyFlags is 0x2, so this block runs and the aboutLabel (0xc4),
            // loadingState (0xd0) and loading (0xe0) blocks are skipped.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.getLoggedIn();
                    }
                    // Registering slot 1 for the field just read means a later change to it
                    // arrives at onFieldChange as slot 1 and sets bit 0x2; with no presenter the
                    // field is null.
                    updateRegistration(1, viewModelIsLoggedIn);


                    // read viewModel.isLoggedIn.get()
                    viewModelIsLoggedInGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedIn != null ? viewModelIsLoggedIn.get() : null);

                // safeUnbox turned a null field or value into false, so with no presenter the
                // second heading receives true and the first false.
                viewModelIsLoggedInNot = !viewModelIsLoggedInGet;
            }




            // Mask 0xc4 covers aboutLabel; a null field leaves the label text null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutLabel
                        viewModelAboutLabel = viewModel.getAboutLabel();
                    }
                    updateRegistration(2, viewModelAboutLabel);


                    if (viewModelAboutLabel != null) {
                        // read viewModel.aboutLabel.get()
                        viewModelAboutLabelGet = viewModelAboutLabel.get();
                    }
            }
            // Mask 0xd0 covers loadingState; a null field or value unboxes to false, which maps to
            // View.GONE for group.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateRegistration(4, viewModelLoadingState);


                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewModelLoadingStateViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xe0 covers loading, an ObservableBoolean read without unboxing;
            // viewModelLoadingNot is its inverse, so the content view and the shimmer receive
            // opposite values.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                viewModelLoadingNot = !viewModelLoadingGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // group's visibility is set directly from the VISIBLE or GONE value, while the other
            // views go through BindingUtils.bindVisibility with a boolean.
            this.group.setVisibility(viewModelLoadingStateViewVISIBLEViewModelLoadingStateViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.includedLayoutFirst.getRoot(), viewModelIsLoggedInGet);
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.includedLayoutSecond.getRoot(), viewModelIsLoggedInNot);
        }
        // Both headings receive the same presenter when it or the full-rebind bit changes; a
        // property change alone does not pass it again.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includedLayoutFirst.setViewModel(viewModel);
            this.includedLayoutSecond.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.mboundView3, viewModelLoadingNot);
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.shimmerLayout, viewModelLoadingGet);
        }
        // The label read above goes into textView; with no presenter it is null.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelAboutLabelGet);
        }
        // The included bindings run last, after this pass has handed them the view model, so they
        // bind with the current presenter.
        executeBindingsOn(this.includedLayoutFirst);
        executeBindingsOn(this.includedLayoutSecond);
    }
}
