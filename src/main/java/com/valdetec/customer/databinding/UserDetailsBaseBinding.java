/*
 * Base binding for a layout driven by a ShareAndEarnViewModel. A subclass passes the mapped views
 * into the constructor, which forwards the binding arguments to ViewDataBinding and stores the
 * title, icon, three labels and one action text as public final fields. The view model sits in a
 * bindable field for subclasses to set.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.shareearn.ShareAndEarnViewModel;

public abstract class UserDetailsBaseBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected ShareAndEarnViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    public final TextView actionText;
    // Methods
    protected UserDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout clActionBar, ConstraintLayout actionLayout, Guideline guideline4,
        ImageView linearLayout8, ImageView iconImage, TextView textView3, TextView firstLabel,
        TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionText = textView3;
    }
}
