/*
 * Connects the OTP login layout to an OtpLoginViewModel. Six observable fields of the view model
 * feed five text views and one visibility, and two click listeners call back into the view model.
 * Setting the view model, or a change in any observed field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the fields whose
 * mask they hit, and rewrites only the matching views. Clicks reach notifyClicked with a numeric
 * id that picks requestOtp or dismiss, and do nothing while no view model is set.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.R;

public class LoginSignupBinding2 extends LoginSignupBaseBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the id-only views at slots 6 to 10 of the array that mapBindings fills; the constructor
   * reads slots 0 to 5 for the views whose tags it clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.otpVerifyView, 9);
        sViewsWithIds.put(R.id.tvTimer, 10);
    }  
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Held from slot 3; it shows the text read from getOtpHint and is the only view here whose
   * visibility is bound.
   */
  private final android.widget.TextView titleText2;

  public LoginSignupBinding2(DataBindingComponent bindingComponent, View root) {
    // Sizes the bindings array at 11 so every index the private constructor reads, 0 to 10,
    // exists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LoginSignupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observable slots, matching registrations 0 to 5 in executeBindings
    // and the six cases in onFieldChange.
    super(bindingComponent, root, 6
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      );
    // The tags were needed only while mapBindings located these views; clearing them leaves each
    // view's tag free for other use.
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText2 = (android.widget.TextView) bindings[3];
    this.titleText2.setTag(null);
    this.hintText.setTag(null);
    this.errorText.setTag(null);
    this.tvResendText.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback10 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
    // The ids 1 and 2 come back as the first argument of notifyClicked: id 1 (mCallback10)
    // requests an OTP and id 2 (mCallback11) dismisses.
    mCallback11 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
    // Replaces the all-ones start value with just the full-rebind bit 0x80, so the first pass
    // writes every view and attaches both click listeners.
    invalidateAll();
  }

  /**
   * Only variable id 6 is accepted; any other id changes nothing and returns false. A value of the
   * wrong type fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Reads the view model once into a local so the null check and the call use the same reference.
   * Ids other than 1 and 2, or a null view model, make the click do nothing.
   */
  @Override
  public void notifyClicked(int mouleId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel viewModel = this.viewModel;
    switch(mouleId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.requestOtp();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.dismiss();
        }
        break;
      }
    }
  }
  /**
   * Bit 0x40 is part of every per-field mask, 0xc1 through 0xe0. A new view model therefore makes
   * the next pass re-read all six fields and move each registration to the new object.
   */
  public void setViewModel(com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Returns true while any bit is set, including the 0x80 that invalidateAll leaves before the
   * first pass.
   */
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
          mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n. For
   * example, slot 3 sets 0x8, which the 0xc8 mask turns into a new visibility. Returning true lets
   * the base class schedule a rebind; unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePhoneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeTermsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeOtpHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableField reports a change of its own value with field id 0, and other ids are ignored.
   * Bit 0x1 hits only the 0xc1 mask, which re-reads slot 0 (getTitleText) into titleText.
   */
  private boolean onChangePhoneHint(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 is the only Boolean field; its bit 0x8 affects nothing but the visibility of
   * titleText2.
   */
  private boolean onChangeTermsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTermsChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOtpHint(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits and
   * schedules another pass instead of being lost. Each block's mask is the field's own bit plus
   * 0x40 and 0x80. For example, a change in slot 4 alone gives 0x10, and 0x10 & 0xd0 is nonzero,
   * so only getSubtitleText is re-read and only hintText is rewritten.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneHint = null;
    com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel viewModel = this.viewModel;
    int viewModelShowErrorViewVISIBLEViewVISIBLE = 0;
    boolean viewModelShowErrorGet = false;
    java.lang.String viewModelResendTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    java.lang.String viewModelTitleTextGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelResendText = null;
    java.lang.String viewModelPhoneHintGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelOtpHint = null;
    java.lang.String viewModelSubtitleTextGet = null;
    java.lang.String viewModelOtpHintGet = null;

    // 0xff covers all eight stored bits; if none is set, no field needs reading.
    if ((dirtyFlags & 0xffL) != 0) {



        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Called even with a null field, so slot 0 follows the current view model and
                // stops listening to one that was replaced.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelOtpHint = viewModel.getOtpHint();
                }
                updateRegistration(1, viewModelOtpHint);


                if (viewModelOtpHint != null) {
                    viewModelOtpHintGet = viewModelOtpHint.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelResendText = viewModel.getResendText();
                }
                updateRegistration(2, viewModelResendText);


                if (viewModelResendText != null) {
                    viewModelResendTextGet = viewModelResendText.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }
                updateRegistration(3, viewModelShowError);


                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // leaves titleText2 INVISIBLE.
                viewModelShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.get() : null);
            // Records the branch taken in the local copy, 0x200 for true and 0x100 for false;
            // these bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelShowErrorGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModelShowError.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowErrorViewVISIBLEViewVISIBLE = (viewModelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateRegistration(4, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // Slot 5 reads getPhoneLabel, and its text ends up in errorText.
                    viewModelPhoneHint = viewModel.getPhoneLabel();
                }
                updateRegistration(5, viewModelPhoneHint);


                if (viewModelPhoneHint != null) {
                    viewModelPhoneHintGet = viewModelPhoneHint.get();
                }
        }
    }
    // The listeners are created once and never change, so they are attached only on a full rebind
    // (0x80), not on field or view model changes. tvResendText gets id 1 (requestOtp) and
    // titleText gets id 2 (dismiss).
    if ((dirtyFlags & 0x80L) != 0) {

        com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.titleText, mCallback11);
        com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.tvResendText, mCallback10);
    }
    // All writes follow all reads, and each write uses the same mask as its read, so a view is
    // touched only when its value was re-read in this pass.
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelOtpHintGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.titleText2.setVisibility(viewModelShowErrorViewVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelSubtitleTextGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelPhoneHintGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResendText, viewModelResendTextGet);
    }
  }
  // callback impls
  private final View.OnClickListener mCallback10;
  /**
   * Both listeners are built in the constructor and kept for the binding's lifetime; mCallback10
   * carries id 1 and mCallback11 carries id 2.
   */
  private final View.OnClickListener mCallback11;
  // dirty flag; 0x1L-0x20L: observed fields 0-5, 0x40L: viewModel, 0x80L: full rebind,
  // 0x100L/0x200L: showError false/true
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
