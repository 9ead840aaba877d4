/*
 * Binds a login-style form laid out in a ConstraintLayout to the observable string fields of a
 * ForgotPasswordTextPresenter, and routes clicks on the sign-up hint to that presenter's submit().
 * State is shared through the mDirtyFlags bitmask: observable changes and setViewModel set bits,
 * and executeBindings reads and clears them under a lock before re-reading only the flagged values
 * and pushing them into views. The constructor maps the views, clears their binding tags, creates
 * the click callback and then calls invalidateAll. That call has to come last so the first binding
 * pass finds every view in place.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;
import com.valdetec.customer.generated.callback.OnClickListener;

public class LoginFieldsBinding extends LoginFormBinding4 implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding tags are found by id and stored at these indexes; together with tagged
   * indexes 0 to 5 they fill the nine slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline4, 6);
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.imageView7, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public LoginFieldsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LoginFieldsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots this binding may watch, matching local ids 0 to 4
    // handled in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[3]
        , (com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The tags that mapBindings used to locate views are cleared once the views have been
    // captured.
    this.tvSignupHint.setTag(null);
    this.formEmail.setTag(null);
    this.formPassword.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs; bit 0x40 is part of every mask in executeBindings, so a
            // full invalidation refreshes every view and repeats the one-time setup.
            mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onFieldChange0((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onFieldChange1((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onFieldChange2((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onFieldChange3((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onFieldChange4((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets only its own bit: 0x1 hintText, 0x2 the title observable, 0x4 linkText, 0x8
   * subtitle and 0x10 footerText. fieldId 0 is the whole-value change an ObservableField reports
   * on set; any other property id is ignored, and true asks for a rebind.
   */
  private boolean onFieldChange0(ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChange1(ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChange2(ObservableField<java.lang.String> ViewModelLinkText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChange3(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChange4(ObservableField<java.lang.String> ViewModelFooterText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen under the lock so that a change arriving during this pass sets
    // a fresh bit and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHintTextGet = null;
    ObservableField<java.lang.String> viewModelHintText = null;
    java.lang.String viewModelLinkTextGet = null;
    ObservableField<java.lang.String> viewModelLinkText = null;
    java.lang.String viewModelSubtitleGet = null;
    ObservableField<java.lang.String> viewModelSubtitle = null;
    java.lang.String viewModelErrorMessageTextGet = null;
    ObservableField<java.lang.String> viewModelErrorMessage = null;
    com.valdetec.customer.ui.user_login_signup.forgotpassword.ForgotPasswordTextPresenter viewModel = this.viewModel;
    java.lang.String viewModelFooterTextGet = null;
    ObservableField<java.lang.String> viewModelFooterText = null;

    // 0x7f covers bits 0 to 6, meaning any flag at all.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is this value's own bit 0x1, plus 0x20 for a new view model and 0x40 for full
        // invalidation. For example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is
        // nonzero, so hintText is re-read.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                }
                // Called even when the observable is null, so that slot 0 stops following an
                // observable left over from a replaced view model.
                updateRegistration(0, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getTitle();
                }
                updateRegistration(1, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageTextGet = viewModelErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.linkText
                    viewModelLinkText = viewModel.getLinkText();
                }
                updateRegistration(2, viewModelLinkText);


                if (viewModelLinkText != null) {
                    // read viewModel.linkText.get()
                    viewModelLinkTextGet = viewModelLinkText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getFooterText();
                }
                updateRegistration(4, viewModelFooterText);


                if (viewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
        }
    }
    // Only full invalidation attaches the click callback and sets length filters of 10 on both
    // fields, because none of this depends on the view model.
    if ((dirtyFlags & 0x40L) != 0) {

        com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.tvSignupHint, this.mCallback0);
        this.formEmail.setLengthFilter(10);
        this.formPassword.setLengthFilter(10);
    }
    // Each view update uses the same mask as the matching read, because for unflagged values the
    // locals stay null and would blank the view.
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignupHint, viewModelLinkTextGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.formEmail.setErrorMessageText(viewModelErrorMessageTextGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The subtitle value becomes the password field's error text.
        this.formPassword.setErrorMessageText(viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The hintText value goes to tvTitle, and footerText goes to tvSubtitle just below.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelHintTextGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelFooterTextGet);
    }
  }
  // callback impls
  @Override
  public final void notifyClicked(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.valdetec.customer.ui.user_login_signup.forgotpassword.ForgotPasswordTextPresenter viewModel = this.viewModel;



    // The field is read once into a local so the null check and the call use the same reference;
    // with no view model a click does nothing, and sourceId is not examined.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.submit();
    }
  }
  /**
   * Sets bit 0x20 so that the next pass re-reads and re-registers all five observables, announces
   * variable id 6 to property observers and schedules that pass.
   */
  public void setViewModel(com.valdetec.customer.ui.user_login_signup.forgotpassword.ForgotPasswordTextPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable accepted; any other id leaves state unchanged and returns false.
    if (6 == variableId) {
      setViewModel((com.valdetec.customer.ui.user_login_signup.forgotpassword.ForgotPasswordTextPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): ViewModel.hintText
      flag 1 (0x2L): ViewModel.errorMessage
      flag 2 (0x4L): ViewModel.linkText
      flag 3 (0x8L): ViewModel.subtitle
      flag 4 (0x10L): ViewModel.footerText
      flag 5 (0x20L): ViewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
