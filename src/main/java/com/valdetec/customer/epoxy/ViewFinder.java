/*
 * Kotlin function object that looks up a view by id inside a ViewBoundModel's stored view. It
 * serves as the lazy initializer behind bindViewById properties.
 */
package com.valdetec.customer.epoxy;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

final class ViewFinder extends Lambda implements Function2 {
    final int id;

    ViewFinder(int id) {
        super(2);
        this.id = id;
    }


    public final View invoke(ViewBoundModel holder, KProperty prop) {
        View view = ViewBoundModel.getView(holder).findViewById(this.id);
        if ((view != null)) {
            return view;
        }
        // Throws with the id and property name instead of returning null, so a missing view is
        // reported at the first read.
        throw new IllegalStateException("View ID " + this.id + " for '" + prop.getName() + "' not found.");

    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ViewBoundModel) o, (KProperty) o1);
    }
}
