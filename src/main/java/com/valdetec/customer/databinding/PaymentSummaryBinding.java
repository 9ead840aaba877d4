/*
 * Binds a PaymentViewModel to a payment summary screen: a debounced click on the icon image and
 * the recycler view's visibility, driven by the inverse of the view model's loading flag. It has
 * one observed field, registered under id 0. A change in it, a new view model or invalidateAll
 * each set a bit in mDirtyFlags, and executeBindings rereads the flag on any of them. Clicks reach
 * notifyClicked through the ClickListener created in the constructor, which calls onBackClick on
 * the current view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 the loading flag changed, 0x2 a new view model, 0x4
 * invalidateAll.
 */
public class PaymentSummaryBinding extends PaymentBinding2 implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The heading and total text views fill slots 3 and 4 by id. They are passed to the
        // superclass, but nothing here binds to them.
        sViewsWithIds.put(R.id.tvPaymentHeading, 3);
        sViewsWithIds.put(R.id.tvPaymentTotal, 4);
    }

    // listeners
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1;

    public PaymentSummaryBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBinding(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        // The 1 is the single observable registration slot, id 0, used for getLoading().
        super(dataBindingComponent, root, 1
                , (androidx.constraintlayout.motion.widget.MotionLayout) object[0]
                , (android.widget.ImageView) object[1]
                , (com.airbnb.epoxy.EpoxyRecyclerView) object[2]
                , (android.widget.TextView) object[3]
                , (android.widget.TextView) object[4]
        );
        this.iconImage.setTag(null);
        this.motionLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Sets bit 0x4 so the first bind attaches the click and sets the recycler visibility.
        invalidateAll();

    }

    /**
     * Registration id 0, getLoading(): fieldId 0 marks bit 0x1 and returns true so the visibility
     * rebinds; other fieldIds are ignored.
     */
    private boolean onChangeViewModelProcessing(androidx.databinding.ObservableBoolean viewModelProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 6 is the view model; any other id returns false.
            case 6:
                setViewModel((PaymentViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
        // The click's source id and view are not examined. With no view model set, the click does
        // nothing.
        PaymentViewModel paymentHandler = this.mPaymentHandler;
        // paymentHandler != null
        boolean paymentHandlerJavaLangObjectNull = false;


        paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);
        if (paymentHandlerJavaLangObjectNull) {


            paymentHandler.onBackClick();
        }
    }

    public void setViewModel(PaymentViewModel viewModel) {

        this.mPaymentHandler = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the loading flag is reread and re-registered
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProcessingNot = false;
        androidx.databinding.ObservableBoolean viewModelProcessing = null;
        boolean viewModelProcessingGet = false;

        PaymentViewModel paymentHandler = this.mPaymentHandler;
        // Any of the three bits rereads the flag. Example: after invalidateAll alone, dirtyFlags
        // is 0x4, 0x4 & 0x7 is nonzero, so the flag is read. With a null view model it reads
        // false, the negation is true, and true is passed for the recycler view.
        if ((dirtyFlags & 0x7L) != 0) {


                viewModelProcessing = (paymentHandler != null) ? paymentHandler.getLoading() : null;
                updateRegistration(0, viewModelProcessing);


                if (viewModelProcessing != null) {
                    viewModelProcessingGet = viewModelProcessing.get();
                }


                // true while not processing
                viewModelProcessingNot = !viewModelProcessingGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click is attached only on bit 0x4, after invalidateAll; notifyClicked reads
            // mPaymentHandler on each click.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.iconImage, clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.recyclerView, viewModelProcessingNot);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone is enough for the 0x7 read mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
