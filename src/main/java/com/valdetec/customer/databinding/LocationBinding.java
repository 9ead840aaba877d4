/*
 * Holds the views of a location screen layout: a nested toolbar binding, the root
 * ConstraintLayout, five text views, two images, a floating action button, a Group, a LinearLayout
 * and a divider are public final fields, with a presenter slot for a subclass. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding and then stores
 * the kept views.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the location screen bound to an EnterLocationPresenter. toolbar is a nested
 * LoginFormBinding6. cardView, imageView13, ivTrailing, guideline11 and llContainer2 are not stored.
 */
public abstract class LocationBinding extends ViewDataBinding {
    public final TextView firstText;
    public final LoginFormBinding6 toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final FloatingActionButton floatingButton;
    public final ImageView iconImage;
    public final Group group;
    public final LinearLayout linearLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final View dividerView;

    /**
     * Starts null, and no code here assigns it.
     */
    protected EnterLocationPresenter viewModel;

    /**
     * Several fields take differently named arguments: imageView comes from groupHintImage, group
     * from group5 and linearLayout from llContainer. firstText arrives as the last text argument
     * even though it is stored first.
     */
    protected LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoginFormBinding6 toolbar, ConstraintLayout rootLayout, TextView titleText,
        TextView subtitleText, CardView cardView, ImageView groupHintImage,
        FloatingActionButton floatingButton, Guideline guideline11, ImageView iconImage, ImageView imageView13,
        ImageView ivTrailing, Group group5, LinearLayout llContainer2, LinearLayout llContainer,
        TextView secondText, TextView thirdText, TextView firstText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = groupHintImage;
        this.floatingButton = floatingButton;
        this.iconImage = iconImage;
        this.group = group5;
        this.linearLayout = llContainer;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.dividerView = dividerView;
    }
}
