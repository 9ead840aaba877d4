/*
 * Gives typed access to a settings side menu layout: an expandable side menu view, three text
 * views and an image, with a slot for the settings view model that a concrete subclass binds.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.settings.SettingsViewModel;
import com.valdetec.customer.ui.custom.ExpandSideMenu;

public abstract class SideMenuBinding extends ViewDataBinding {

    @NonNull
    public final ExpandSideMenu sideMenu;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewThird;
    /**
     * Settings view model read by a concrete subclass; it is null until assigned.
     */
    protected SettingsViewModel viewModel;

    /**
     * The imageView field takes the imageView1 argument, and the three text fields take the
     * arguments of the same names, so callers must keep the declared argument order.
     */
    protected SideMenuBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout rootMenu, @NonNull ExpandSideMenu sideMenu, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull LinearLayout layoutView, @NonNull TextView textViewFirst, @NonNull TextView textViewFourth, @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
        super(bindingComponent, root, localFieldCount);
        this.sideMenu = sideMenu;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.imageView = imageView1;
        this.textViewThird = textViewThird;
    }

}
