/*
 * Binds a CheckoutPresenter to a payment row laid out in a MotionLayout: it shows a text and its
 * color, loads a status image, and toggles view visibility from a loading flag and a payment
 * state. Setting the presenter, or changing one of its six watched ObservableFields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads only
 * the affected fields, re-registers listeners on them and updates only the views tied to those
 * bits. Bits 0x1 to 0x20 belong to field slots 0 to 5, 0x40 to the presenter and 0x80 to a full
 * refresh.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.valdetec.customer.R;
import com.valdetec.customer.ui.custom.DottedTextView;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Binding for the PaymentBinding3 layout; statusIcon is the only view it keeps in a field of its
 * own.
 */
public class PaymentItemBinding extends PaymentBinding3{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id go into slots 7 to 13 of the array that mapBindings fills, and the
     * constructor passes them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dottedTextView, 7);
        sViewsWithIds.put(R.id.textView63, 8);
        sViewsWithIds.put(R.id.textView64, 9);
        sViewsWithIds.put(R.id.view22, 10);
        sViewsWithIds.put(R.id.textView20, 11);
        sViewsWithIds.put(R.id.animationView, 12);
        sViewsWithIds.put(R.id.guideline32, 13);
    }
    // views
    @NonNull
    private final ImageView statusIcon;
    // one bit per observable field and variable that still has to be bound
    private long mDirtyFlags = -1L;

    public PaymentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the array size; the private constructor reads every slot from 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (LottieAnimationView) bindings[12]
                , (TextView) bindings[6]
                , (MotionLayout) bindings[0]
                , (DottedTextView) bindings[7]
                , (Guideline) bindings[13]
                , (LinearLayout) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (View) bindings[10]
        );
        this.totalPrice.setTag(null);
        this.motionLayout.setTag(null);
        // statusIcon comes from slot 2 and is kept here rather than in the superclass;
        // executeBindings loads the status image into it.
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.addMoreItemsToYouCart.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(root);
        // Sets only the full-refresh bit, so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is contained in every group mask of executeBindings (0xc1, 0xc2, 0xd4, 0xc8,
            // 0xe0), so it forces all groups to run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 6 is handled; for any other id, false is returned and nothing changes.
        switch (variableId) {
            default:
                return false;
            case 6:
                setPaymentViewModel((CheckoutPresenter)variable);
                return true;
        }
    }

    public void setPaymentViewModel(@Nullable final CheckoutPresenter paymentViewModel) {
        // Bit 0x40 is also in every group mask, so a new presenter, or null, refreshes all views.
        // With null, every field read is skipped, and the views get null text, color 0, a null
        // image and GONE.
        this.paymentViewModel = paymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot n sets bit 1 << n, following the updateRegistration calls in executeBindings: 0
        // color, 1 translated text, 2 gateway key, 3 loading, 4 aspect ratio, 5 payment state.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountObservable((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeNameObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLabelObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEnabledObservable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeHintObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeColorObservable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountObservable(final ObservableField<Integer> AmountObservable, final int fieldId) {
        // Reacts only to fieldId 0, a change of the whole field; other property ids return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameObservable(final ObservableField<String> NameObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelObservable(final ObservableField<String> LabelObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(final ObservableField<Boolean> EnabledObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintObservable(final ObservableField<String> hintObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorObservable(final ObservableField<Integer> ColorObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes that land while the views
            // are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutPresenter paymentViewModel = this.paymentViewModel;
        ObservableField<Integer> paymentViewModelAmountColor = null;
        Integer paymentViewModelAmountColorGet = null;
        int paymentViewModelAmountColorInt = 0;
        ObservableField<String> paymentViewModelAmount = null;
        String paymentViewModelAmountGet = null;
        ObservableField<String> paymentViewModelImageUrl = null;
        String paymentViewModelImageUrlGet = null;
        ObservableField<String> paymentViewModelImageAspectRatio = null;
        String paymentViewModelImageAspectRatioGet = null;
        ObservableField<Boolean> paymentViewModelLoading = null;
        Boolean paymentViewModelLoadingGet = null;
        boolean paymentViewModelLoadingValue = false;
        int visibilityActionsValue = 0;
        ObservableField<Integer> paymentViewModelState = null;
        Integer paymentViewModelStateGet = null;
        boolean paymentViewModelStateIsOne = false;
        int visibilityHeaderValue = 0;

        // 0xff is the union of every bit that a field, the presenter or a full refresh can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1: the text color is re-read on a full refresh, a new
            // presenter or a change of slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.amountColor
                        paymentViewModelAmountColor = paymentViewModel.getColorValue();
                    }
                    updateRegistration(0, paymentViewModelAmountColor);


                    if (paymentViewModelAmountColor != null) {
                        // read paymentViewModel.amountColor.get()
                        paymentViewModelAmountColorGet = paymentViewModelAmountColor.get();
                    }


                    // safeUnbox turns a missing value into 0, and setTextColor(0) below then draws
                    // the text fully transparent, since 0 is an ARGB color with alpha 0.
                    paymentViewModelAmountColorInt = safeUnbox(paymentViewModelAmountColorGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.amount
                        paymentViewModelAmount = paymentViewModel.getTranslatedText();
                    }
                    updateRegistration(1, paymentViewModelAmount);


                    if (paymentViewModelAmount != null) {
                        // read paymentViewModel.amount.get()
                        paymentViewModelAmountGet = paymentViewModelAmount.get();
                    }
            }
            // 0xd4 = 0x80 | 0x40 | 0x10 | 0x4: the image depends on slots 2 and 4, so a change in
            // either re-reads both strings for bindStoreImage.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.imageUrl
                        paymentViewModelImageUrl = paymentViewModel.getGatewayKey();
                        // read paymentViewModel.imageAspectRatio
                        paymentViewModelImageAspectRatio = paymentViewModel.getAspectRatio();
                    }
                    updateRegistration(2, paymentViewModelImageUrl);
                    updateRegistration(4, paymentViewModelImageAspectRatio);


                    if (paymentViewModelImageUrl != null) {
                        // read paymentViewModel.imageUrl.get()
                        paymentViewModelImageUrlGet = paymentViewModelImageUrl.get();
                    }
                    if (paymentViewModelImageAspectRatio != null) {
                        // read paymentViewModel.imageAspectRatio.get()
                        paymentViewModelImageAspectRatioGet = paymentViewModelImageAspectRatio.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.loading
                        paymentViewModelLoading = paymentViewModel.getLoadingVisible();
                    }
                    updateRegistration(3, paymentViewModelLoading);


                    if (paymentViewModelLoading != null) {
                        // read paymentViewModel.loading.get()
                        paymentViewModelLoadingGet = paymentViewModelLoading.get();
                    }


                    // A null field or value unboxes to false.
                    paymentViewModelLoadingValue = safeUnbox(paymentViewModelLoadingGet);
                // The nested test repeats the outer mask and records the chosen branch in the
                // local dirtyFlags, 0x200 for true and 0x100 for false, leaving mDirtyFlags
                // untouched. Example: loading true gives 0 (View.VISIBLE); false or null gives 8
                // (View.GONE).
                if((dirtyFlags & 0xc8L) != 0) {
                    if(paymentViewModelLoadingValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read paymentViewModel.loading.get() ? 0 : 8
                    visibilityActionsValue = paymentViewModelLoadingValue ? 0 : 8;
            }
            // 0xe0 = 0x80 | 0x40 | 0x20 ties the payment state (slot 5) to totalPrice.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.state
                        paymentViewModelState = paymentViewModel.getPaymentState();
                    }
                    updateRegistration(5, paymentViewModelState);


                    if (paymentViewModelState != null) {
                        // read paymentViewModel.state.get()
                        paymentViewModelStateGet = paymentViewModelState.get();
                    }


                    // read paymentViewModel.state.get() == 1
                    paymentViewModelStateIsOne = safeUnbox(paymentViewModelStateGet) == 1;
                // Same branch recording as for loading, with 0x800 when the state equals 1 and
                // 0x400 otherwise. Example: state 1 gives visibility 0 and active state true;
                // state 2 or null gives 8 and false.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(paymentViewModelStateIsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read paymentViewModel.state.get() == 1 ? 0 : 8
                    visibilityHeaderValue = paymentViewModelStateIsOne ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // totalPrice is shown and marked active only when the payment state is 1; both calls
            // take the same flag.
            this.totalPrice.setVisibility(visibilityHeaderValue);
            BindingUtils.bindActiveState(this.totalPrice, paymentViewModelStateIsOne);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Both strings are null when the presenter or either field is null, and they are
            // passed through unchanged.
            BindingUtils.bindStoreImage(this.statusIcon, paymentViewModelImageUrlGet, paymentViewModelImageAspectRatioGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One loading flag drives these three views together, so they always share the same
            // visibility.
            this.containerLayout.setVisibility(visibilityActionsValue);
            this.dividerView.setVisibility(visibilityActionsValue);
            this.statusView.setVisibility(visibilityActionsValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.addMoreItemsToYouCart, paymentViewModelAmountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addMoreItemsToYouCart.setTextColor(paymentViewModelAmountColorInt);
        }
    }
}
