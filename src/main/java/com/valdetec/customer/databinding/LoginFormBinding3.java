/*
 * Abstract binding base for a payment layout; it keeps two constraint layouts, one
 * CustomLoginFormField and one image as fields and holds a PaymentViewModel variable.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.payment.options.PaymentViewModel;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    @Bindable
    protected PaymentViewModel paymentViewModel;

    public final ConstraintLayout mainLayout;
    public final ConstraintLayout footerLayout;
    public final CustomLoginFormField loginField;
    public final ImageView iconView;

    /**
     * Of the many views passed in, only four are kept: mainLayout, footerLayout, couponButton as
     * loginField, and lockImage as iconView.
     */
    protected LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
       LinearLayout addCardView, ConstraintLayout mainLayout, ConstraintLayout footerLayout,
                                CustomLoginFormField couponButton,CustomLoginFormField emailText,CustomLoginFormField addressFilterText,
                                CustomLoginFormField discountText,ImageView headingImage,ImageView lockImage,TextView editButton,
                                TextView saveButton, TextView pay, TextView passwordLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.footerLayout = footerLayout;

        this.loginField = couponButton;


        this.iconView = lockImage;


    }
}
