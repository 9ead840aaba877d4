/*
 * Holds the heading TextView of an Epoxy row. ViewBoundModel's bindViewById supplies a read-only
 * delegate keyed by the view's resource id, and getHeadingText reads the view through that
 * delegate.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.TextView;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class EpoxyHeadingHolder extends ViewBoundModel {
    private final ReadOnlyProperty headingText = bindViewById(R.id.tvEpoxyHeading);

    public final TextView getHeadingText() {
        // Index 0 of delegatedProperties describes headingText, and it is passed to the delegate
        // along with this holder.
        return (TextView) this.headingText.getValue(this, delegatedProperties[0]);
    }

    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(EpoxyHeadingHolder.class, "headingText", "getHeadingText()Landroid/widget/TextView;", 0))};

}
