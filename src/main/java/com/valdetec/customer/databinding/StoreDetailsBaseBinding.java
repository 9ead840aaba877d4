/*
 * Abstract ViewDataBinding base. Its constructor passes the component, root view and local field
 * count to the superclass. It keeps only the clHeader layout, exposed as rootLayout, and accepts
 * the other view arguments without storing them.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StoreDetailsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    protected StoreDetailsBaseBinding(Object component, View view, int localFieldCount, Guideline guidelinesTop, Guideline guidelinesStart, Guideline guidelinesEnd, ImageView ivCover, LinearLayout llFooter, ConstraintLayout clHeader, TextView textView2, View includeErrorLayout) {
        super(component, view, localFieldCount);

        rootLayout = clHeader;
    }
}
