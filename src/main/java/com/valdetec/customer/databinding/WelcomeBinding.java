/*
 * Declares a binding base that holds a SmoothViewPager, two linear layouts and four text views,
 * plus a WelcomeViewModel slot. A subclass passes the views in and assigns the view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final com.valdetec.customer.ui.custom.SmoothViewPager pager;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class sets it, so it stays null until a subclass assigns it.
     */
    protected com.valdetec.customer.ui.welcome.WelcomeViewModel viewModel;

    /**
     * The three Guideline arguments are dropped, the seven other views are stored as fields, and
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline contentBottom, androidx.constraintlayout.widget.Guideline contentTop, androidx.constraintlayout.widget.Guideline footerTop, android.widget.LinearLayout contentLayout, android.widget.LinearLayout footerLayout, TextView footerText, TextView priceText, TextView subtitleText, TextView titleText, com.valdetec.customer.ui.custom.SmoothViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.pager = pager;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
