/*
 * Base binding for a layout driven by an EmptyCartPresenter. A subclass passes the mapped views
 * into the constructor, which hands the binding arguments to ViewDataBinding and keeps the three
 * text views as public final fields. The presenter sits in a bindable field for subclasses to set.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter;

public abstract class CartSummaryBaseBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected EmptyCartPresenter viewModel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    // Methods
    protected CartSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, Guideline guideline4, Guideline guideline3, Guideline guideline5,
        ImageView imageView, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
