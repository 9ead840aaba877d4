/*
 * Holds the views of a card layout: three text views and an icon are public final fields, and a
 * NoInternetViewModel slot is left for a subclass. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding and then stores those four views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.callbacks.NoInternetViewModel;

public abstract class CardGuidelineBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView captionText;

    protected NoInternetViewModel viewModel;

    /**
     * The three Guideline arguments are accepted only to keep the parameter order; no field keeps
     * them.
     */
    protected CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Guideline guideline7, Guideline guideline6, Guideline guideline5,
        ImageView iconImage, TextView subtitleText, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
