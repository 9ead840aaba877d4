/*
 * Holds the views of a profile form layout: seven CustomLoginFormField inputs, a
 * CountryCodePicker, a logo image and three text views are public final fields, and a
 * WhatsappNumberPresenter slot is left for a subclass. The constructor is the only logic. It hands
 * the binding component, root and observed-field count to ViewDataBinding and then copies the
 * chosen views into fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.profile.WhatsappNumberPresenter;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final CustomLoginFormField phoneField;
    public final TextView titleText;
    public final CountryCodePicker countryCodePicker;
    public final CustomLoginFormField emailField;
    public final CustomLoginFormField nameField;
    public final CustomLoginFormField passwordField;
    public final CustomLoginFormField confirmPasswordField;
    public final CustomLoginFormField referralField;
    public final CustomLoginFormField otpField;
    public final ImageView logoImage;
    public final TextView actionText;
    public final TextView footerText;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    protected WhatsappNumberPresenter viewModel;

    /**
     * Arguments come in the layout's order, not the field order, so a caller must match this list
     * exactly. fragmentPhoneEntry, fragmentMerchantEntry, guideline8, imageView4, llLoginContainer
     * and labelText are accepted but not stored.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CountryCodePicker countryCodePicker, LinearLayout fragmentPhoneEntry,
        ConstraintLayout fragmentMerchantEntry, CustomLoginFormField phoneField, CustomLoginFormField emailField,
        CustomLoginFormField nameField, CustomLoginFormField passwordField,
        CustomLoginFormField confirmPasswordField, CustomLoginFormField referralField,
        CustomLoginFormField otpField, Guideline guideline8, ImageView imageView4, ImageView logoImage,
        LinearLayout llLoginContainer, TextView labelText, TextView actionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneField = phoneField;
        this.titleText = titleText;
        this.countryCodePicker = countryCodePicker;
        this.emailField = emailField;
        this.nameField = nameField;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.referralField = referralField;
        this.otpField = otpField;
        this.logoImage = logoImage;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
