/*
 * Holds one view, the LinearLayout with id llFoodOtions, read through the ReadOnlyProperty that
 * bindViewById returns; getContainer passes the delegate this holder and the matching KProperty.
 */
package com.valdetec.customer.epoxy.models;

import android.widget.LinearLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FoodOptionsHolder extends ViewBoundModel {

    /**
     * Entry 0 describes the container property and is the KProperty handed to the delegate's
     * getValue call.
     */
    static final KProperty[] properties = {Reflection.property1(
            new PropertyReference1Impl(FoodOptionsHolder.class, "container", "getContainer()Landroid/widget/LinearLayout;", 0))};
    private final ReadOnlyProperty container = bindViewById(R.id.llFoodOtions);

    public final LinearLayout getContainer() {
        return (LinearLayout) container.getValue(this, properties[0]);
    }

}
