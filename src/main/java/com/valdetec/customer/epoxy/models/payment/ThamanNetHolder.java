/*
 * Holds the seven views of a Thaman Net payment row, each bound by id through bindViewById and
 * cast to its widget type by its getter. PaymentMethodModel2.bind and PaymentMethodClickListener
 * reach the views only through these getters. The row uses the same ids as OmanNetHolder for the
 * checkbox (cbOmannetSelect), the make-payment text (tvMakePayment) and the container.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ThamanNetHolder extends ViewBoundModel {
    /**
     * The place-order button; bind sets its text, its click handler and its visibility.
     */
    private final kotlin.properties.ReadOnlyProperty placeOrder = bindViewById(R.id.tvMakePayment);
    /**
     * Shows the card support text from AppStrings, or empty text when no strings are set.
     */
    private final kotlin.properties.ReadOnlyProperty allMajorCardText = bindViewById(R.id.tvAllMajorCardAccepted);
    /**
     * Its checked state decides the place-order visibility, both in bind and on row clicks.
     */
    private final kotlin.properties.ReadOnlyProperty selectCheckBox = bindViewById(R.id.cbOmannetSelect);
    /**
     * Row area whose click toggles the checkbox through PaymentMethodClickListener.
     */
    private final kotlin.properties.ReadOnlyProperty container = bindViewById(R.id.container);
    /**
     * Target ImageView of the Glide icon load.
     */
    private final kotlin.properties.ReadOnlyProperty labelImage = bindViewById(R.id.ivCardLogo);
    /**
     * This text and the sub-heading below both come from the payment method's metadata.
     */
    private final kotlin.properties.ReadOnlyProperty heading = bindViewById(R.id.tvPaymentMethodHeading);
    private final kotlin.properties.ReadOnlyProperty subHeading = bindViewById(R.id.tvThamanNetSubHeading);

    public final TextView getPlaceOrder3() {
        // Each cast throws ClassCastException if the view with that id has a different type.
        return (TextView) this.placeOrder.getValue(this, properties[0]);
    }

    public final TextView getAllMajorCardText2() {
        return (TextView) this.allMajorCardText.getValue(this, properties[1]);
    }

    public final CheckBox getSelectCheckBox3() {
        return (CheckBox) this.selectCheckBox.getValue(this, properties[2]);
    }

    public final ConstraintLayout getContainer7() {
        return (ConstraintLayout) this.container.getValue(this, properties[3]);
    }

    public final ImageView getLabelImage3() {
        return (ImageView) this.labelImage.getValue(this, properties[4]);
    }

    public final TextView getHeading3() {
        return (TextView) this.heading.getValue(this, properties[5]);
    }

    public final TextView getSubHeading3() {
        return (TextView) this.subHeading.getValue(this, properties[6]);
    }

    /**
     * Indices 0 to 6 follow the field order above, and each getter passes its own index, so a new
     * binding needs a new entry here and a matching index in its getter.
     */
    static final kotlin.reflect.KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "placeOrder", "getPlaceOrder()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "allMajorCardText", "getAllMajorCardText()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "selectCheckBox", "getSelectCheckBox()Landroid/widget/CheckBox;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "labelImage", "getLabelImage()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "heading", "getHeading()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(ThamanNetHolder.class, "subHeading", "getSubHeading()Landroid/widget/TextView;", 0))};
}
