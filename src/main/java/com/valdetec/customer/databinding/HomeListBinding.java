/*
 * Binds a FirstLandingViewModel to a list screen: a loading flag switches between the shimmer view
 * and the swipe-refresh layout, a refreshing flag drives the refresh spinner, and pulling to
 * refresh calls refreshData on the view model. A new view model or a change to either observed
 * field sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the
 * bits, then updates only the views whose masks match.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class HomeListBinding extends HomeListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only recyclerView is looked up by id, at slot 5; slots 0 to 4 are cast to their types in
        // the constructor.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;
    /**
     * Reused across passes so a new view model only repoints the same listener object.
     */
    private RefreshListener refreshListener;
    /**
     * Pending work bits: 0x1 loading field, 0x2 refreshing field, 0x4 new view model, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ShimmerFrameLayout) bindings[2]
                , (EpoxyRecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.loadingView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Variable id 6 is the only one accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((FirstLandingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstLandingViewModel viewModel = this.viewModel;
        boolean viewModelLoading = false;
        java.lang.Boolean viewModelIsRefreshingBoolean = null;
        RefreshListener viewModelRefreshListener = null;
        boolean viewModelRefreshingUnboxed;
        boolean viewModelLoadingInverse;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is new view model or full rebind, so loading or refreshing changes alone keep
            // the installed listener. With a null view model the listener passed on is null, which
            // clears the swipe-refresh layout's listener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                RefreshListener listener = refreshListener;
                if (listener == null) {
                    listener = new RefreshListener();
                    refreshListener = listener;
                }
                // setValue returns the listener itself for a non-null model, so the layout gets
                // the same object each time.
                viewModelRefreshListener = listener.setValue(viewModel);
            } else {
                viewModelRefreshListener = null;
            }
            // 0xd adds the loading-field bit. Example: loading becomes true, flags are 0x1, so
            // loadingView gets true and refreshLayout gets its inverse false; 0x1 & 0xe and 0x1 &
            // 0xc are 0, so the spinner and listener are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelLoadingField;
                if (viewModel != null) {
                    viewModelLoadingField = viewModel.getLoading();
                } else {
                    viewModelLoadingField = null;
                }
                // Points slot 0 at the current field; registering null clears it, and loading then
                // counts as false.
                updateRegistration(0, viewModelLoadingField);
                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                } else {
                    viewModelLoading = false;
                }
                viewModelLoadingInverse = !viewModelLoading;
            } else {
                viewModelLoading = false;
                viewModelLoadingInverse = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelRefreshingField;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelRefreshingField = viewModel.getRefreshing();
                } else {
                    viewModelRefreshingField = null;
                }
                updateRegistration(1, viewModelRefreshingField);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field stops the spinner.
                viewModelRefreshingUnboxed = ViewDataBinding.safeUnbox(viewModelRefreshingField != null ? viewModelRefreshingField.get() : viewModelIsRefreshingBoolean);
            } else {
                viewModelRefreshingUnboxed = false;
            }
        } else {
            viewModelLoadingInverse = false;
            viewModelRefreshingUnboxed = false;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtils.bindVisibility(this.loadingView, viewModelLoading);
            BindingUtils.bindVisibility(this.refreshLayout, viewModelLoadingInverse);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
    }

    /**
     * Marks bit 0x4, which every mask includes, so the next pass re-reads both fields and rebuilds
     * the listener from the new model.
     */
    public void setViewModel(FirstLandingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the refresh gesture to the view model's refreshData; executeBindings installs it on
     * the layout only after setValue received a non-null model.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private FirstLandingViewModel value;

        @Override
        public void onRefresh() {
            value.refreshData();
        }

        public RefreshListener setValue(FirstLandingViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;

        }
    }

}
