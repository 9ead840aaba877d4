/*
 * Holds the three views of an Oman Net payment row, each bound by id through bindViewById and cast
 * to its widget type by its getter; properties supplies the KProperty entry that each delegate's
 * getValue receives, at indices matching the field order.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class OmanNetHolder extends ViewBoundModel {
    private final kotlin.properties.ReadOnlyProperty omanNetCheckBox = bindViewById(R.id.cbOmannetSelect);
    private final kotlin.properties.ReadOnlyProperty makePayment = bindViewById(R.id.tvMakePayment);
    private final kotlin.properties.ReadOnlyProperty container = bindViewById(R.id.container);

    public final CheckBox getOmanNetCheckBox2() {
        // A view with this id that is not a CheckBox makes the cast throw ClassCastException.
        return (CheckBox) this.omanNetCheckBox.getValue(this, properties[0]);
    }

    public final TextView getMakePayment2() {
        return (TextView) this.makePayment.getValue(this, properties[1]);
    }

    public final ConstraintLayout getContainer6() {
        return (ConstraintLayout) this.container.getValue(this, properties[2]);
    }

    /**
     * Entries 0 to 2 follow the field order omanNetCheckBox, makePayment, container; a new binding
     * needs a new entry here and that entry's index in its getter.
     */
    static final kotlin.reflect.KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(OmanNetHolder.class, "omanNetCheckBox", "getOmanNetCheckBox()Landroid/widget/CheckBox;", 0)), Reflection.property1(new PropertyReference1Impl(OmanNetHolder.class, "makePayment", "getMakePayment()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(OmanNetHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
}
