package com.valdetec.customer.epoxy.models.payment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.h0.d.r;
import kotlin.h0.d.x;

/**
 * View lookups for the row_cash_on_delivery row. The index each getter passes must match that
 * property's position in viewProperties.
 */
public final class CashOnDeliveryHolder extends ViewBoundModel {
    private final kotlin.i0.c placeOrderView = bind(R.id.tvPlaceOrder);
    private final kotlin.i0.c headingView = bind(R.id.tvRewardHeading);
    private final kotlin.i0.c subHeadingView = bind(R.id.tvCashOnDeliverySubHeading);
    /**
     * This checkbox, bound to cbAcceptTermsAndContion, is what getSelectCheckBox2 returns and what
     * PaymentClickListener toggles as the payment selection.
     */
    private final kotlin.i0.c acceptTermsCheckBox = bind(R.id.cbAcceptTermsAndContion);
    private final kotlin.i0.c containerView = bind(R.id.container);
    private final kotlin.i0.c labelImageView = bind(R.id.ivLableImage);

    //region Required arguments getters...

    public final TextView getPlaceOrder2() {
        return (TextView) placeOrderView.a(this, viewProperties[0]);
    }

    public final TextView getHeading2() {
        return (TextView) headingView.a(this, viewProperties[1]);
    }

    public final TextView getSubHeading2() {
        return (TextView) subHeadingView.a(this, viewProperties[2]);
    }

    /**
     * The view is cast to CheckBox. Another view type under that id throws ClassCastException
     * here.
     */
    public final CheckBox getSelectCheckBox2() {
        return (CheckBox) acceptTermsCheckBox.a(this, viewProperties[3]);
    }

    public final ConstraintLayout getContainer5() {
        return (ConstraintLayout) containerView.a(this, viewProperties[4]);
    }

    public final ImageView getLabelImage2() {
        return (ImageView) labelImageView.a(this, viewProperties[5]);
    }

    static final kotlin.l0.i_2[] viewProperties = new kotlin.l0.i_2[]{
            x.f(new r(CashOnDeliveryHolder.class, "placeOrder", "getPlaceOrder()Landroid/widget/TextView;", 0)),
            x.f(new r(CashOnDeliveryHolder.class, "heading", "getHeading()Landroid/widget/TextView;", 0)),
            x.f(new r(CashOnDeliveryHolder.class, "subHeading", "getSubHeading()Landroid/widget/TextView;", 0)),
            x.f(new r(CashOnDeliveryHolder.class, "selectCheckBox", "getSelectCheckBox()Landroid/widget/CheckBox;", 0)),
            x.f(new r(CashOnDeliveryHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)),
            x.f(new r(CashOnDeliveryHolder.class, "labelImage", "getLabelImage()Landroid/widget/ImageView;", 0)),
    };

    //endregion
}
