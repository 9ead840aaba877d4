/*
 * Base binding for a layout driven by an OtpLoginViewModel. The constructor hands the binding
 * arguments to ViewDataBinding and keeps six views as public final fields: a title, the EditText,
 * hint and error texts and two more text views. The view model sits in a bindable field for
 * subclasses to set.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel;

public abstract class LoginSignupBaseBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected OtpLoginViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView tvResendText;
    @NonNull
    public final TextView tvTimer;
    // Methods
    protected LoginSignupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout layoutContent,
        Guideline guideline0, ImageView menuAction, EditText emailInput, TextView hintText,
        TextView errorText, TextView actionText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.hintText = hintText;
        this.errorText = errorText;
        // The view passed as actionText is exposed as tvResendText, and linkText as tvTimer, so
        // code that reaches these two fields gets the views given for those two parameters.
        this.tvResendText = actionText;
        this.tvTimer = linkText;
    }
}
