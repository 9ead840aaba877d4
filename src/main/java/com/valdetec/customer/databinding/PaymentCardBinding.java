/*
 * Binds a card-entry screen to a payment view model. The view model's loading flag drives the
 * visibility of the main layout, a debounced click on the icon submits, and text from a custom
 * login form field is passed on as the card number. Dirty bits are 0x1 when the registered loading
 * observable changes, 0x2 for a new view model and 0x4 for a full rebind. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings reads and clears the bits under
 * the lock before it touches any view.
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
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.LoginFormFieldListener;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.utils.BindingUtils;

public class PaymentCardBinding extends LoginFormBinding3 implements ClickListener.ClickCallback, LoginFormFieldListener.LoginFormFieldCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the index mapBindings uses for the view with that id. Indexes 0 to 3 are
        // the views found by tag, whose tags the constructor clears.
        sViewsWithIds.put(R.id.clActionBar, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.customLoginFormField4, 7);

        sViewsWithIds.put(R.id.customLoginFormField7, 8);
        sViewsWithIds.put(R.id.customLoginFormField6, 9);
        sViewsWithIds.put(R.id.saveCardDetails, 10);
        sViewsWithIds.put(R.id.imageView18, 11);

        sViewsWithIds.put(R.id.textView51, 12);

    }

    @NonNull
    private final View.OnClickListener mClickListener;
    @NonNull
    private final CustomLoginFormField.DateSelectListener mDateSelectListener;
    /**
     * All bits start set; the constructor's invalidateAll overwrites them with 0x4.
     */
    private long mDirtyFlags = -1;

    public PaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings fills with the
        // loading flag.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (CustomLoginFormField) bindings[3]
                , (CustomLoginFormField) bindings[7]
                , (CustomLoginFormField) bindings[9]
                , (CustomLoginFormField) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        this.footerLayout.setTag(null);
        this.loginField.setTag(null);
        this.mainLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // The listeners are built once, after the super call and before the first rebind is
        // requested. They pass ids 1 and 2 back as sourceId, but neither callback reads them.
        mClickListener = new ClickListener(this, 1);
        mDateSelectListener = new LoginFormFieldListener(this, 2);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. fieldId 0 is the whole-value change an
     * ObservableBoolean reports from set; only that marks bit 0x1, and returning true schedules a
     * rebind.
     */
    private boolean onChangeCardEnabled(ObservableBoolean radioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of another type under id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setPaymentViewModel((com.valdetec.customer.ui.payment.options.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View view) {
        // paymentViewModel
        com.valdetec.customer.ui.payment.options.PaymentViewModel paymentViewModel = this.paymentViewModel;
        if (paymentViewModel != null) {
            paymentViewModel.onSubmit();
        }
    }

    public void setPaymentViewModel(@Nullable com.valdetec.customer.ui.payment.options.PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass re-reads the loading flag from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.valdetec.customer.ui.base.BaseViewModel baseViewModel;
        boolean changeCard = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean changeCardEnabled = null;
        baseViewModel = this.paymentViewModel;

        // 0x7 covers all three bits, so a new view model, a loading change or a full rebind each
        // recompute the visibility.
        if (((dirtyFlags & 0x7L)) != 0) {
            if (baseViewModel != null) {
                changeCardEnabled = baseViewModel.getLoading();
            }
            // Registering under slot 0, even with null, moves the change listener onto the current
            // view model's flag. A replaced view model then no longer triggers rebinds.
            updateRegistration(0, changeCardEnabled);


            if (changeCardEnabled != null) {
                changeCard = changeCardEnabled.get();
            }


            // The main layout shows the inverse of loading: loading true passes false to
            // bindVisibility. A missing view model or flag leaves changeCard false, which becomes
            // true here.
            changeCard = !changeCard;
        }
        // batch finished
        if (((dirtyFlags & 0x7L)) != 0) {

            BindingUtils.bindVisibility(this.mainLayout, changeCard);
        }
        // Only the full-rebind bit attaches the listeners, because they never change after
        // construction.
        if (((dirtyFlags & 0x4L)) != 0) {

            this.loginField.setDateSelect(this.mDateSelectListener);
            BindingUtils.bindDebouncedClick(this.iconView, this.mClickListener);
        }
    }

    @Override
    public final void notifyFieldTextChanged(int sourceId, String data) {
        // paymentViewModel
        com.valdetec.customer.ui.payment.options.PaymentViewModel paymentViewModel = this.paymentViewModel;
        // This is the only path from the form field's listener to the view model. The text is
        // forwarded as given, and nothing happens when no view model is set.
        if (paymentViewModel != null) {
            paymentViewModel.onCardNumberChanged(data);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x4, so setting this one bit refreshes
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
