package com.valdetec.customer.epoxy.models.payment;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.epoxy.ViewBoundModel;

import kotlin.h0.d.r;
import kotlin.h0.d.x;

/**
 * View holder for row_oman_net. Each binding resolves its view by id from the bound layout.
 */
public final class OmanNetHolder extends ViewBoundModel {
    private final kotlin.i0.c omanNetCheckBox = bindView(R.id.cbOmannetSelect);
    private final kotlin.i0.c makePayment = bindView(R.id.tvMakePayment);
    private final kotlin.i0.c container = bindView(R.id.container);

    public final CheckBox getOmanNetCheckBox2() {
        // Index 0 is the omanNetCheckBox entry in properties.
        return (CheckBox) this.omanNetCheckBox.a(this, properties[0]);
    }

    public final TextView getMakePayment2() {
        return (TextView) this.makePayment.a(this, properties[1]);
    }

    public final ConstraintLayout getContainer6() {
        return (ConstraintLayout) this.container.a(this, properties[2]);
    }

    /**
     * The entry order is the index each getter passes: 0 check box, 1 make-payment text, 2
     * container.
     */
    static final kotlin.l0.i_2[] properties = {x.f(new r(OmanNetHolder.class, "omanNetCheckBox", "getOmanNetCheckBox()Landroid/widget/CheckBox;", 0)), x.f(new r(OmanNetHolder.class, "makePayment", "getMakePayment()Landroid/widget/TextView;", 0)), x.f(new r(OmanNetHolder.class, "container", "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
}
