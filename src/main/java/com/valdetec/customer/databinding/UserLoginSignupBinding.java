/*
 * Binds a layout to a SignInSignUpViewModel. primaryText fills textViewFirst, secondaryText fills
 * textViewSecond, and the Boolean buttonVisible is passed to bindVisibility for layoutSecond.
 * notifyClicked maps source id 1 to onContinue and id 2 to onBackClicked, the ids given to
 * submitClickListener and backClickListener. Observable changes, setViewModel and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings copies and clears those bits, then
 * updates only the views whose masks they hit.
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

public class UserLoginSignupBinding extends LoginSignupBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives llActionBar slot 5 and baseContainer slot 6 in the bindings array; slot 0 is the root,
     * and slots 1 to 4 are the views updated below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llActionBar, 5);
        viewIdMap.put(R.id.baseContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callbacks
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener submitClickListener;
    // dirty flag
    // 0x1L viewModel.secondaryText, 0x2L viewModel.buttonVisible, 0x4L viewModel.primaryText,
    // 0x8L viewModel, 0x10L everything
    private  long dirtyFlags = -1L;
    public UserLoginSignupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private UserLoginSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of tracked observables, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views found by their binding tags have the tag cleared, and setRootTag links the root
        // view back to this binding.
        this.imageView.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 2);
        // Id 2 belongs to the back route and id 1 to the continue route; these are the two cases
        // notifyClicked switches on.
        submitClickListener = new ClickListener(this, 1);
        // marks all bindings dirty and schedules a rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because dirtyFlags starts at -1, a new binding reports pending work until its first
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it rereads all three
                // observables and applies the one-time listener and underline setup.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onField2Changed(ObservableField<String> Field2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onField0Changed(ObservableField<String> Field0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * buttonVisible is the only Boolean observable; its change sets 0x2, which rebinds only the
     * visibility of layoutSecond.
     */
    private boolean onField1Changed(ObservableField<Boolean> Field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 is secondaryText (0x1), id 1 is buttonVisible (0x2) and id 2 is
        // primaryText (0x4).
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) { 
        // Any sourceId other than 1 or 2 does nothing, as does a click that arrives while there is
        // no view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContinue();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
        }
    } 
    public void setViewModel(@Nullable com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel ViewModel) {
        // Every field mask includes 0x8, so a new view model rereads all three observables but
        // does not reattach listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // binding methods
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a change made during this pass schedule a
            // further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelButtonVisibleGetValue = false;
        java.lang.String viewModelSecondaryTextGetValue = null;
        java.lang.String viewModelPrimaryTextGetValue = null;
        com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, which means invalidateAll, a new view model, or a
            // secondaryText change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getSecondaryText();
                }
                updateRegistration(0, viewModelSecondaryText);


                if (viewModelSecondaryText != null) {
                    // read viewModel.secondaryText.get()
                    viewModelSecondaryTextGetValue = viewModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.getButtonVisible();
                }
                // With no view model, registering null drops the old observable's listener, and
                // safeUnbox then yields false.
                updateRegistration(1, viewModelButtonVisible);


                // read viewModel.buttonVisible.get(), false when missing
                viewModelButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelButtonVisible != null ? viewModelButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getPrimaryText();
                }
                updateRegistration(2, viewModelPrimaryText);


                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.get()
                    viewModelPrimaryTextGetValue = viewModelPrimaryText.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // These three calls run only on passes carrying 0x10. The underline is always
            // requested with true, independent of the view model.
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, (android.view.View.OnClickListener) backClickListener);
                        com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.layoutSecond, (android.view.View.OnClickListener) submitClickListener);
            com.valdetec.customer.utils.BindingUtils.bindUnderline(this.textViewSecond, java.lang.Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, if buttonVisible holds null, or no view model is set, the value passed
            // is false.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.layoutSecond, viewModelButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c covers primaryText's bit 0x4 together with 0x8 and 0x10; with no view model the
            // text is bound as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelPrimaryTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelSecondaryTextGetValue);
        }
    }
}
