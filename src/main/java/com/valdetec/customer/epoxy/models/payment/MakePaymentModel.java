package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.v;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.a0;

/**
 * Row with a checkbox and a make-payment button that is visible only while the checkbox is
 * checked.
 */
public abstract class MakePaymentModel extends v<OmanNetHolder> {

    public Context context;
    public PaymentMethodsResponse.PaymentMethod paymentMethod;
    public kotlin.h0.c.a<a0> selectedCod, makePaymentListener;
    /**
     * This only seeds the checkbox in G. Clicks change the checkbox but never write selected, so a
     * rebind restores this value.
     */
    private boolean selected;
    public AppStrings languageModel;

    public MakePaymentModel() {
        // The created instance is not kept.
        new f.e.b("cloudinary://@CLOUD_NAME");
        // Built but not kept.
        com.bumptech.glide.q.m.a.a_2 transitionBuilder = new com.bumptech.glide.q.m.a.a_2();
        transitionBuilder.b(true);
        transitionBuilder.a();
    }

    @Override
    public void G(OmanNetHolder holder) {
        kotlin.h0.d.k_2.f(holder, "holder");

        // The listener is resolved on click, so an unset makePaymentListener throws at that point,
        // not during bind.
        holder.getMakePayment2().setOnClickListener(view -> getMakePaymentListener().b());

        holder.getOmanNetCheckBox2().setChecked(selected);
        holder.getMakePayment2().setVisibility(holder.getOmanNetCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
        holder.getContainer6().setOnClickListener(new MakePaymentClickListener(holder, this));
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected2(boolean selected) {
        this.selected = selected;
    }

    public final kotlin.h0.c.a<a0> getSelectedCodAction() {
        kotlin.h0.c.a<a0> selectedCod = this.selectedCod;
        if (selectedCod != null) {
            return selectedCod;
        }
        kotlin.h0.d.k_2.r("selectedCod");
        throw null;
    }

    public final kotlin.h0.c.a<a0> getMakePaymentListener() {
        kotlin.h0.c.a<a0> makePaymentListener = this.makePaymentListener;
        if (makePaymentListener != null) {
            return makePaymentListener;
        }
        kotlin.h0.d.k_2.r("makePaymentListner");
        throw null;
    }
}
