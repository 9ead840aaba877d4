/*
 * Abstract binding base for a form made of a custom horizontal scroll view and three custom login
 * fields. The constructor stores these as public final fields after ViewDataBinding setup, and
 * concrete subclasses must supply setLocationHandler to take the EnterLocationPresenter.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;

abstract public class LoginFormBinding6 extends ViewDataBinding {
    // views
    public final com.valdetec.customer.ui.custom.CustomHorizotalScrollView horizontalScroll;
    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField firstField;
    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField secondField;
    public final com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField thirdField;
    // variables
    protected EnterLocationPresenter mLocationHandler;

    protected LoginFormBinding6(Object bindingComponent, View root
        , int localFieldCount, com.valdetec.customer.ui.custom.CustomHorizotalScrollView horizontalScroll, com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField firstField, com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField secondField, com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField thirdField) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalScroll = horizontalScroll;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }


    /**
     * Declared abstract, so every concrete subclass decides how the presenter is taken; this class
     * never assigns mLocationHandler itself.
     */
    public abstract void setLocationHandler(EnterLocationPresenter LocationHandler);
}
