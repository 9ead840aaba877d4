/*
 * Exposes the custom login form field and an image view of a coupon entry layout, with a slot for
 * the coupon view model that a concrete subclass binds.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel;

public abstract class LoginFormBinding5 extends ViewDataBinding {

    @NonNull
    public final CustomLoginFormField loginFormField;
    @NonNull
    public final ImageView imageView;
    /**
     * Coupon view model read by a concrete subclass; it is null until one assigns it.
     */
    protected CouponViewModel viewModel;

    /**
     * The component, root and observed-field count go to the base class, and the form field and
     * image view are kept as public fields.
     */
    protected LoginFormBinding5(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull CustomLoginFormField loginFormField, @NonNull ImageView imageView, @NonNull TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.loginFormField = loginFormField;
        this.imageView = imageView;
    }

}
