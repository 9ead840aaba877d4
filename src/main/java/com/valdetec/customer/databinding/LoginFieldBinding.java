/*
 * Binds a forgot-password form to a ForgotPasswordViewModel. The observable returned by getEmail()
 * supplies the error text shown on a CustomLoginFormField. A click listener installed on titleText
 * through BindingUtils.bindDebouncedClick calls onSubmit. A new view model or a field change sets
 * dirtyFlags bits and requests a rebind. executeBindings then takes and clears the bits, re-reads
 * the field, and installs the click listener only on a full invalidation, which the constructor
 * triggers.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class LoginFieldBinding extends ForgotPasswordBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 3 to 7 hold id-only views. Indices 0 to 2 are the root and the two tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline4, 3);
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.imageView7, 5);
    sViewsWithIds.put(R.id.textView7, 6);
    sViewsWithIds.put(R.id.textView6, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener clickListener;
  // dirty flag
  private  long dirtyFlags = -1;
  public LoginFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    );
  }

  private LoginFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the error text field.
    super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
    );
    this.titleText.setTag(null);
    this.loginField.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
    // Sets the full-invalidation bit so the first pass reads the field and installs the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is 0x4, the invalidateAll bit, which both branches of executeBindings test.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeErrorMessage(androidx.databinding.ObservableField<String> errorMessage, int fieldId) {
    // Only property id 0 sets bit 0x1. Other ids are ignored and false is returned.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 6 is the only one handled. An object of the wrong type fails the cast with
      // ClassCastException.
      if (6 == variableId) {
        setViewModel((com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel ViewModel) {
    this.loginViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 forces the error field to be fetched again from the new model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorMessage((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String errorMessageErrorMessage = null;
    com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel loginViewModel = this.loginViewModel;
    androidx.databinding.ObservableField<java.lang.String> errorMessage = null;

    // 0x7 is any of the three bits, so every change, even only a new view model, re-reads
    // getEmail() and pushes its current value.
    if ((dirtyFlags & 0x7L) != 0) {


      if (loginViewModel != null) {
        // read loginViewModel.errorMessage
        errorMessage = loginViewModel.getEmail();
      }
      // With a null model the field stays null; registering null drops the old listener, and the
      // form field then receives null text.
      updateRegistration(0, errorMessage);


      if (errorMessage != null) {
        // read loginViewModel.errorMessage.get()
        errorMessageErrorMessage = errorMessage.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Installed only on invalidateAll. setViewModel alone does not reinstall it, since
      // notifyClicked reads the model at click time.
      com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.titleText, this.clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.loginField.setErrorMessageText(errorMessageErrorMessage);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void notifyClicked(int type, android.view.View v) {
    // localize variables for thread safety
    // loginViewModel != null
    boolean loginViewModelJavaLangObjectNull = false;
    // loginViewModel
    com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel loginViewModel = this.loginViewModel;



    // The model is copied into a local first, so the null check and onSubmit use the same
    // reference. With no model a click does nothing.
    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
    if (loginViewModelJavaLangObjectNull) {



      loginViewModel.onSubmit();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): errorMessage
      flag 1 (0x2L): loginViewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
