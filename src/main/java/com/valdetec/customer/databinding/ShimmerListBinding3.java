/*
 * Binds a support details screen. A loading flag switches between a shimmer placeholder and the
 * list, a title observable fills the title text, and a click on the image asks the view model to
 * go back. Setting the view model or a change in either observable sets a dirty bit under the
 * object lock and requests a rebind. executeBindings clears the bits and touches only the views
 * whose bits were set, with invalidateAll forcing the first full pass from the constructor.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.support.details.SupportDetailsViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class ShimmerListBinding3 extends ShimmerRecyclerBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 and 7 are views with ids only. Slots 0 to 5 are the tagged views that receive
        // values or clicks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clActionBar, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }

    /**
     * Callback id 1. It is attached to the image on a full rebind and routed to notifyClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // views
    @NonNull
    private final ConstraintLayout mBoundView0;
    @NonNull
    private final LinearLayout mBoundView1;
    // bits 0x1-0x2: observable fields, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ShimmerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the loading flag and 1 the title. Slot indexes follow
        // the parent constructor's parameter order.
        super(bindingComponent, root, 2, (LinearLayout) bindings[6], (ImageView) bindings[1], (EpoxyRecyclerView) bindings[5], (TextView) bindings[7], (ShimmerFrameLayout) bindings[2], (TextView) bindings[4]);
        this.imageView.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (LinearLayout) bindings[3];
        this.mBoundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 0, the loading flag, maps to bit 1. Only field id 0 counts, and other ids return
     * false.
     */
    private boolean onObservable0Changed(@Nullable ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the title, maps to bit 2.
     */
    private boolean onObservable1Changed(@Nullable ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; other ids report false.
        if (6 == variableId) {
            this.setItemViewModel((SupportDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int callbackId, @Nullable View arg0) {
        SupportDetailsViewModel supportDetailsViewModel = this.mViewModel;
        boolean viewModelNotNull = (supportDetailsViewModel != null);
        if (viewModelNotNull) {
            supportDetailsViewModel.goBack();
        }
    }

    /**
     * Stores into mViewModel, which executeBindings and notifyClicked read. Bit 4 lies in both
     * field masks, so both values are refetched.
     */
    public void setItemViewModel(@Nullable SupportDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean booleanNotLoading = false;
        boolean booleanLoading = false;
        String strTitle = null;
        ObservableBoolean observableLoadingState = null;
        ObservableField<String> observableTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SupportDetailsViewModel supportDetailsViewModel = this.mViewModel;
        // 0xD is the loading bit 1 plus bits 4 and 8, and 0xE is the title bit 2 plus bits 4 and
        // 8.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                if (supportDetailsViewModel != null) {
                    observableLoadingState = supportDetailsViewModel.getLoading();
                }
                this.updateRegistration(0, observableLoadingState);
                if (observableLoadingState != null) {
                    booleanLoading = observableLoadingState.get();
                }
                // Both visibilities derive from one read, so exactly one of list and shimmer is
                // shown. Example: loading true hides the list and shows the shimmer, while no view
                // model gives false, which shows the list and hides the shimmer.
                booleanNotLoading = !booleanLoading;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                if (supportDetailsViewModel != null) {
                    observableTitle = supportDetailsViewModel.getTitle();
                }
                this.updateRegistration(1, observableTitle);
                if (observableTitle != null) {
                    strTitle = observableTitle.get();
                }
            }
        }
        // Attached only on a full rebind because the listener itself never changes.
        if ((dirtyFlags & 8L) != 0L) {
            BindingUtils.bindDebouncedClick(this.imageView, this.mCallback);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            BindingUtils.bindVisibility(this.recyclerView, booleanNotLoading);
            BindingUtils.bindVisibility(this.shimmerLayout, booleanLoading);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            // A missing view model or observable leaves strTitle null, and that null is passed to
            // the title view.
            TextViewBindingAdapter.setText(this.titleText, strTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 8, which both field masks include.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onObservable0Changed((ObservableBoolean) observable, fieldId);
            case 1:
                return this.onObservable1Changed((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

}
