/*
 * Abstract data-binding base for payment layouts that only holds the CheckoutPresenter, which
 * subclasses such as PaymentImageBinding store in setViewModel and read while binding.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;

/**
 * Common base class for Payment layouts.
 */
public abstract class PaymentBaseBinding extends ViewDataBinding {
    protected CheckoutPresenter viewModel;

    protected PaymentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
