/*
 * Typed view access for the cash-on-delivery payment row that PaymentMethodModel binds: a
 * place-order view, heading, subheading, checkbox, container and label image. Each field is a
 * delegate from bindViewById. Each getter calls getValue with this and the viewProperties entry at
 * its own index, then casts the view. PaymentMethodModel.bind fills these views, and
 * PaymentClickListener toggles the checkbox and the place-order view through the same getters.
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

public final class CashOnDeliveryHolder extends ViewBoundModel {
    private final kotlin.properties.ReadOnlyProperty placeOrderView = bindViewById(R.id.tvPlaceOrder);
    private final kotlin.properties.ReadOnlyProperty headingView = bindViewById(R.id.tvRewardHeading);
    private final kotlin.properties.ReadOnlyProperty subHeadingView = bindViewById(R.id.tvCashOnDeliverySubHeading);
    /**
     * getSelectCheckBox2 reads this view. Its checked state is what PaymentClickListener flips,
     * and it decides whether the place-order view is shown.
     */
    private final kotlin.properties.ReadOnlyProperty acceptTermsCheckBox = bindViewById(R.id.cbAcceptTermsAndContion);
    private final kotlin.properties.ReadOnlyProperty containerView = bindViewById(R.id.container);
    private final kotlin.properties.ReadOnlyProperty labelImageView = bindViewById(R.id.ivLableImage);

    //region Required arguments getters...

    public final TextView getPlaceOrder2() {
        return (TextView) placeOrderView.getValue(this, viewProperties[0]);
    }

    public final TextView getHeading2() {
        return (TextView) headingView.getValue(this, viewProperties[1]);
    }

    public final TextView getSubHeading2() {
        return (TextView) subHeadingView.getValue(this, viewProperties[2]);
    }

    /**
     * Index 3 must match the fourth array entry. The cast requires the view bound to
     * cbAcceptTermsAndContion to be a CheckBox.
     */
    public final CheckBox getSelectCheckBox2() {
        return (CheckBox) acceptTermsCheckBox.getValue(this, viewProperties[3]);
    }

    public final ConstraintLayout getContainer5() {
        return (ConstraintLayout) containerView.getValue(this, viewProperties[4]);
    }

    public final ImageView getLabelImage2() {
        return (ImageView) labelImageView.getValue(this, viewProperties[5]);
    }

    /**
     * Static, so every holder shares one array. Each getter's literal index must point at the
     * entry for its own field, so reordering entries breaks the getters that come after the
     * change.
     */
    static final kotlin.reflect.KProperty[] viewProperties = new kotlin.reflect.KProperty[]{
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "placeOrder", "getPlaceOrder()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "heading", "getHeading()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "subHeading", "getSubHeading()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "selectCheckBox", "getSelectCheckBox()Landroid/widget/CheckBox;", 0)),
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(CashOnDeliveryHolder.class, "labelImage", "getLabelImage()Landroid/widget/ImageView;", 0)),
    };

    //endregion
}
