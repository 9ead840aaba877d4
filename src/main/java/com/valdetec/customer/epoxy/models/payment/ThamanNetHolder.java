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
 * View holder for row_thaman_net. It binds tvMakePayment, cbOmannetSelect and container, the same
 * ids the OmanNet row uses, so this layout must define all seven ids listed here.
 */
public final class ThamanNetHolder extends ViewBoundModel {
    private final kotlin.i0.c placeOrder = bindView(R.id.tvMakePayment);
    private final kotlin.i0.c allMajorCardText = bindView(R.id.tvAllMajorCardAccepted);
    private final kotlin.i0.c selectCheckBox = bindView(R.id.cbOmannetSelect);
    private final kotlin.i0.c container = bindView(R.id.container);
    private final kotlin.i0.c labelImage = bindView(R.id.ivCardLogo);
    private final kotlin.i0.c heading = bindView(R.id.tvPaymentMethodHeading);
    private final kotlin.i0.c subHeading = bindView(R.id.tvThamanNetSubHeading);

    public final TextView getPlaceOrder3() {
        // Index 0 is the placeOrder entry in properties.
        return (TextView) this.placeOrder.a(this, properties[0]);
    }

    public final TextView getAllMajorCardText2() {
        return (TextView) this.allMajorCardText.a(this, properties[1]);
    }

    public final CheckBox getSelectCheckBox3() {
        return (CheckBox) this.selectCheckBox.a(this, properties[2]);
    }

    public final ConstraintLayout getContainer7() {
        return (ConstraintLayout) this.container.a(this, properties[3]);
    }

    public final ImageView getLabelImage3() {
        return (ImageView) this.labelImage.a(this, properties[4]);
    }

    public final TextView getHeading3() {
        return (TextView) this.heading.a(this, properties[5]);
    }

    public final TextView getSubHeading3() {
        return (TextView) this.subHeading.a(this, properties[6]);
    }

    /**
     * The entry order is the index each getter passes, from 0 for placeOrder through 6 for
     * subHeading. A new binding needs a new entry appended here, and its getter must use that new
     * index.
     */
    static final kotlin.l0.i_2[] properties = {x.f(new r(ThamanNetHolder.class, "placeOrder", "getPlaceOrder()Landroid/widget/TextView;", 0)), x.f(new r(ThamanNetHolder.class, "allMajorCardText", "getAllMajorCardText()Landroid/widget/TextView;", 0)), x.f(new r(ThamanNetHolder.class, "selectCheckBox", "getSelectCheckBox()Landroid/widget/CheckBox;", 0)), x.f(new r(ThamanNetHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)), x.f(new r(ThamanNetHolder.class, "labelImage", "getLabelImage()Landroid/widget/ImageView;", 0)), x.f(new r(ThamanNetHolder.class, "heading", "getHeading()Landroid/widget/TextView;", 0)), x.f(new r(ThamanNetHolder.class, "subHeading", "getSubHeading()Landroid/widget/TextView;", 0))};
}
