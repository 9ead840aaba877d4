/*
 * Abstract data-binding base for the login and sign-up form layout. Its constructor receives the
 * layout's views and keeps sixteen of them as public final fields, among them the input fields,
 * check boxes, country code picker and text views. A protected SignUpPresenter field holds the
 * layout's variable for the concrete subclass to bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class UserLoginSignupBinding2 extends ViewDataBinding {

  public final TextView termsText;

  public final CheckBox rememberCheckBox;

  public final CheckBox agreeCheckBox;

  public final CountryCodePicker countryCodePicker;

  public final ConstraintLayout formLayout;

  public final CustomLoginFormField emailField;

  public final CustomLoginFormField passwordField;

  public final CustomLoginFormField nameField;

  public final CustomLoginFormField phoneField;

  public final CustomLoginFormField confirmPasswordField;

  public final CustomLoginFormField referralField;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  public final TextView linkText;

  public final TextView extraText;

  /**
   * Protected so the concrete subclass can read it when binding; no setter is declared in this
   * class.
   */
  protected SignUpPresenter viewModel;

  /**
   * The parameter order has to match the order in which the concrete subclass passes its bindings
   * entries. Many parameters share a type (six CustomLoginFormField, six TextView, two CheckBox,
   * two ConstraintLayout, two LinearLayout), so swapping them still compiles.
   */
  protected UserLoginSignupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsText, CheckBox rememberCheckBox, CheckBox agreeCheckBox,
      CountryCodePicker countryCodePicker, ConstraintLayout headerLayout,
      ConstraintLayout formLayout, CustomLoginFormField emailField,
      CustomLoginFormField passwordField, CustomLoginFormField nameField,
      CustomLoginFormField phoneField, CustomLoginFormField confirmPasswordField,
      CustomLoginFormField referralField, Guideline guideline, ImageView iconView,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText, TextView subtitleText,
      TextView actionText, TextView linkText, TextView extraText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = termsText;
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.countryCodePicker = countryCodePicker;
    this.formLayout = formLayout;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.confirmPasswordField = confirmPasswordField;
    this.referralField = referralField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.linkText = linkText;
    this.extraText = extraText;
  }
}
