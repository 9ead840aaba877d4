/*
 * Holds the view references and a ForgotPasswordViewModel slot that a concrete binding fills;
 * construction hands the root and the observable count to ViewDataBinding, then keeps two views
 * and drops the other five.
 */
package com.valdetec.customer.databinding;

import android.view.View;

/**
 * Base for the login form binding. Of the views passed in, only loginField and loginText (as titleText) become
 * fields.
 */
public abstract class ForgotPasswordBinding extends androidx.databinding.ViewDataBinding {

    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField loginField;
    public final android.widget.TextView titleText;
    /**
     * No setter is declared here, so this stays null until a subclass assigns it.
     */
    protected com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel loginViewModel;
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView loginText
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField loginField
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageView
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginField = loginField;
        // Stored under a different name: code reads binding.titleText to get the view that was
        // passed as loginText.
        this.titleText = loginText;
    }
}
