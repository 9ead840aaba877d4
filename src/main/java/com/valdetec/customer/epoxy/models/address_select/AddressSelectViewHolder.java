/*
 * Gives an address row's model typed access to its heading, subheading, side image and container
 * views. Each getter asks its bindViewById delegate for the view and passes the matching KProperty
 * from delegatedProperties. Indexes 0 to 3 in that array must therefore stay aligned with the four
 * delegates in declaration order.
 */
package com.valdetec.customer.epoxy.models.address_select;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holder for an address row. Each view is looked up by its id from the item layout through its
 * bindViewById delegate.
 */
public final  class AddressSelectViewHolder extends ViewBoundModel {
    private final kotlin.properties.ReadOnlyProperty autoSuggestionHeadingView$delegate = this.bindViewById(R.id.tvAutoSuggestionHeading);
    private final kotlin.properties.ReadOnlyProperty subHeadingView$delegate = this.bindViewById(R.id.tvSubHeading);
    private final kotlin.properties.ReadOnlyProperty sideImageView$delegate = this.bindViewById(R.id.ivLocationSideImage);
    private final kotlin.properties.ReadOnlyProperty containerView$delegate = this.bindViewById(R.id.container);
    /**
     * Filled once in the static block and read by index in the getters. Adding a view means adding
     * both a delegate and an array entry at the next index.
     */
    static final KProperty[] delegatedProperties;

    public final TextView getAutoSuggestionHeading() {
        // The cast assumes the view with this id really is a TextView; a view of another type
        // throws ClassCastException.
        return (TextView)this.autoSuggestionHeadingView$delegate.getValue((ViewBoundModel)this, delegatedProperties[0]);
    }

    public final TextView getAutoSuggestionSubHeading() {
        return (TextView)this.subHeadingView$delegate.getValue((ViewBoundModel)this, delegatedProperties[1]);
    }

    public final ImageView getSideImage() {
        return (ImageView)this.sideImageView$delegate.getValue((ViewBoundModel)this, delegatedProperties[2]);
    }

    /**
     * Returns the root container, the view the row uses for its click target.
     */
    public final ConstraintLayout getContainer() {
        return (ConstraintLayout)this.containerView$delegate.getValue((ViewBoundModel)this, delegatedProperties[3]);
    }

    static {
        // Each entry describes a read-only property by owner class, property name and JVM getter
        // signature. The delegate receives this entry together with the holder on every lookup.
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AddressSelectViewHolder.class, "autoSuggestionHeading", "getAutoSuggestionHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(AddressSelectViewHolder.class, "autoSuggestionSubHeading", "getAutoSuggestionSubHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(AddressSelectViewHolder.class, "sideImage", "getSideImage()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(AddressSelectViewHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
        delegatedProperties = properties;
    }
}
