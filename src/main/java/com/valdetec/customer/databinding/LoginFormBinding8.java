/*
 * Declares the base binding for a login and OTP request form. It stores the action text, resend
 * text and title, plus three custom form fields for email, password and phone, as public finals
 * for callers to read and update. The protected OTP request presenter field is left for a subclass
 * to assign and use in its bindings.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.user_login_signup.otprequest.OtpRequestPresenter;

public abstract class LoginFormBinding8 extends ViewDataBinding {
  public final TextView actionText;

  public final CustomLoginFormField emailField;

  public final CustomLoginFormField passwordField;

  public final CustomLoginFormField phoneField;

  public final TextView resendOtp;

  public final TextView title;

  protected OtpRequestPresenter mViewModel;

  protected LoginFormBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ConstraintLayout container, CustomLoginFormField emailField,
      CustomLoginFormField passwordField, CustomLoginFormField phoneField, Guideline guideline,
      ImageView logo, TextView resendOtp, TextView title) {
    // The base class sizes its listener slots from the local field count before any subclass
    // registers observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.phoneField = phoneField;
    this.resendOtp = resendOtp;
    this.title = title;
  }
}
