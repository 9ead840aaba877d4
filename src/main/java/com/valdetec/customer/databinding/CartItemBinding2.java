/*
 * Binds a layout holding a CustomLoginFormField and an ImageView to a CouponViewModel. The view
 * model's applyText observable supplies the field's hint. Field-edit callbacks pass their text to
 * submitCoupon, and click callbacks call onCloseClicked. setViewModel, a change to applyText and
 * invalidateAll each set a bit in dirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the lock and updates only the parts they select.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.callback.listener.LoginFieldEditListener;

public class CartItemBinding2 extends LoginFormBinding5 implements LoginFieldEditListener.LoginFieldEditCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views with no binding expression to slots in the bindings array: clActionBar
     * goes to slot 3 and textView3 to slot 4. Slot 0 is the root, and slots 1 and 2 hold the image
     * view and the form field.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.clActionBar, 3);
        viewIdMap.put(R.id.textView3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callbacks
    private final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField.ApplyListener loginFieldListener;
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    // 0x1L viewModel.applyText, 0x2L viewModel, 0x4L everything
    private  long dirtyFlags = -1L;
    public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single
        // registration id 0 used for applyText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.loginFormField.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        loginFieldListener = new LoginFieldEditListener(this, 2);
        // The field listener gets id 2 and the click listener id 1; neither callback method here
        // checks its sourceId, since each route has one source.
        clickListener = new ClickListener(this, 1);
        // marks all bindings dirty and schedules a rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, with every bit set, so a new binding reports pending work;
            // it reads 0 only after executeBindings has cleared it and nothing has changed since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onField0Changed(ObservableField<String> Field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a change to the whole observable value, marks applyText
                        // dirty; any other id returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * this.viewModel is read once into a local. With no view model the click is dropped.
     */
    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) { 
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClicked();
        }
    } 
    public void setViewModel(@Nullable com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel ViewModel) {
        // The 0x2 bit makes the next pass reread applyText and rebind the hint, but it leaves the
        // listeners alone, because they need 0x4.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void notifyLoginFieldEdited(int sourceId , java.lang.String callbackArg_1) { 
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitCoupon(callbackArg_1);
        }
    } 
    // binding methods
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made while views
            // update sets a fresh bit for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelApplyTextGetValue = null;
        com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.applyText
                    viewModelApplyText = viewModel.getApplyText();
                }
                // Registering even a null observable replaces the earlier registration at id 0, so
                // the previous view model's applyText no longer marks this binding dirty.
                updateRegistration(0, viewModelApplyText);


                if (viewModelApplyText != null) {
                    // read viewModel.applyText.get()
                    viewModelApplyTextGetValue = viewModelApplyText.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            com.valdetec.customer.utils.BindingUtils.bindFieldHintText(this.loginFormField, viewModelApplyTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, after invalidateAll the flags are 0x4, so the hint is bound and both
            // listeners are attached; after only an applyText change they are 0x1, which rebinds
            // the hint and skips this block.
            this.loginFormField.setOnApply(loginFieldListener);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, (android.view.View.OnClickListener) clickListener);
        }
    }
}
