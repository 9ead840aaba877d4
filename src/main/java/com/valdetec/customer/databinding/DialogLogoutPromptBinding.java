/*
 * Abstract data-binding base holding four text views for price, discount, total and tax. It also
 * holds a CouponViewModel, which subclasses bind through setViewModel and callers read back
 * through getViewModel.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.base2.CouponViewModel;

public abstract class DialogLogoutPromptBinding extends ViewDataBinding {
    public final TextView discountText;

    public final TextView priceText;

    public final TextView taxText;

    public final TextView totalText;

    protected CouponViewModel viewModel;

    /**
     * A subclass must pass the text views in the order price, discount, total, tax, which differs
     * from the order in which the fields are declared.
     */
    protected DialogLogoutPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parent, TextView priceText, TextView discountText, TextView totalText, TextView taxText, View appliedDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.taxText = taxText;
    }


    public CouponViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CouponViewModel viewModel);
}
