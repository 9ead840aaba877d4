/*
 * Declares a binding base that holds a text view used as a button, an icon and two more text
 * views, plus a slot for an EmptyViewModel. A subclass passes the views in through the constructor
 * and assigns the view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEmptyUserDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Nothing in this class sets it, so it stays null until a subclass assigns it.
     */
    protected com.valdetec.customer.ui.callback.EmptyViewModel viewModel;

    /**
     * The three Guideline arguments are not stored; only checkButton, iconView, priceText and
     * subtitleText become fields, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentEmptyUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkButton, androidx.constraintlayout.widget.Guideline contentBorder, androidx.constraintlayout.widget.Guideline contentBottom, androidx.constraintlayout.widget.Guideline contentTop, ImageView iconView, TextView priceText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.iconView = iconView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }
}
