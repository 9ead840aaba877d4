/*
 * Binds a payment screen's loading state to its shimmer placeholder. Setting the view model, or a
 * change in its loading observable, ORs a bit into a dirty mask under the object lock and requests
 * a rebind. executeBindings then takes and clears the mask, registers the current loading
 * observable and shows or hides the shimmer. The constructor calls invalidateAll, which forces the
 * first full pass.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.payment.PaymentScreen;
import com.valdetec.customer.utils.BindingUtils;

public class PaymentBinding extends ShimmerConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mBoundView0;
    /**
     * Bit 1 is the loading observable, bit 2 the view model and bit 4 a full rebind. invalidateAll
     * replaces the starting value before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the constraint root, index 1 the shimmer layout and index 2 the
        // inner linear layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ShimmerFrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Binding tags are cleared once the views have been resolved into fields.
        this.shimmerLayout.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[2];
        this.mBoundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the observable's whole value, dirties bit 1. Any other id
     * returns false and schedules nothing.
     */
    private boolean onObservable0Changed(@Nullable ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout accepts. Other ids return false, so the caller
        // can tell the value was not set.
        if (6 == variableId) {
            this.setPaymentViewModel((PaymentScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentViewModel(@Nullable PaymentScreen viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // notifyPropertyChanged informs listeners of this binding, and requestRebind schedules
        // executeBindings, which picks up bit 2.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean booleanLoading = false;
        ObservableField<Boolean> observableLoadingState = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentScreen viewModel = this.mViewModel;
        // Mask 7 covers every bit, so any pending change rereads the loading state. With no view
        // model the observable stays null, safeUnbox yields false and the shimmer is hidden.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                observableLoadingState = viewModel.getLoadingState();
            }
            // Registering at local id 0 routes later changes of this observable to onFieldChange
            // case 0. A new observable takes the place of the previous one at that slot.
            this.updateRegistration(0, observableLoadingState);
            booleanLoading = ViewDataBinding.safeUnbox(observableLoadingState != null ? observableLoadingState.get() : null);
        }
        if ((dirtyFlags & 7L) != 0L) {
            BindingUtils.bindVisibility(this.shimmerLayout, booleanLoading);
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
            // Assigns rather than ORs, leaving only bit 4, which mask 7 still matches.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Local field 0, the loading observable, is the only one this binding observes.
        switch (localFieldId) {
            case 0:
                return this.onObservable0Changed((ObservableField<Boolean>) observable, fieldId);
            default:
                return false;
        }
    }

}
