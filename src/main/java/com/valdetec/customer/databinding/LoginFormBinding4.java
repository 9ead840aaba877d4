/*
 * Declares a binding base class for a login-style form. It exposes two CustomLoginFormField
 * inputs, a title, a subtitle and a hint text, and holds a ForgotPasswordTextPresenter slot for
 * subclasses to fill.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.ui.user_login_signup.forgotpassword.ForgotPasswordTextPresenter;

public abstract class LoginFormBinding4 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView tvSignupHint;
    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField formEmail;
    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField formPassword;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    /**
     * Protected and not set in this class; it is null until a subclass assigns it.
     */
    protected ForgotPasswordTextPresenter viewModel;

    protected LoginFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSignupHint
        , androidx.constraintlayout.widget.ConstraintLayout clForm
        , com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField formEmail
        , com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField formPassword
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivFormBg
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the eight views passed in, five are stored; clForm, guideline and ivFormBg are not
        // kept.
        this.tvSignupHint = tvSignupHint;
        this.formEmail = formEmail;
        this.formPassword = formPassword;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
