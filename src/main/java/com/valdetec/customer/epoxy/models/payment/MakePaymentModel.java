/*
 * Abstract Epoxy model for a payment row bound to OmanNetHolder. bind wires the make-payment view
 * to makePaymentListener, seeds the checkbox from selected, and shows the make-payment view only
 * when the box is checked. It hands row clicks to MakePaymentClickListener, which calls
 * selectedCod when the box becomes checked. Both callback fields must be set before the first
 * click, because their getters throw when a field is null.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

import kotlin.Unit;

public abstract class MakePaymentModel extends EpoxyModelWithHolder<OmanNetHolder> {

    public Context context;
    public PaymentMethodsResponse.PaymentMethod paymentMethod;
    public kotlin.jvm.functions.Function0<Unit> selectedCod, makePaymentListener;
    /**
     * This only seeds the checkbox in bind. Clicks change the checkbox but never write selected, so a
     * rebind restores this value.
     */
    private boolean selected;
    public AppStrings languageModel;

    public MakePaymentModel() {
        // The created instance is not kept.
        new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
        // Built but not kept.
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder transitionBuilder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        transitionBuilder.setCrossFadeEnabled(true);
        transitionBuilder.build();
    }

    @Override
    public void bind(OmanNetHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        // The lambda calls getMakePaymentListener at click time, not during bind, so a missing
        // listener only throws when the view is tapped.
        holder.getMakePayment2().setOnClickListener(view -> getMakePaymentListener().invoke());

        holder.getOmanNetCheckBox2().setChecked(selected);
        holder.getMakePayment2().setVisibility(holder.getOmanNetCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind, so the container acts on the current holder
        // and model when the row is recycled.
        holder.getContainer6().setOnClickListener(new MakePaymentClickListener(holder, this));
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected2(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns selectedCod or throws. MakePaymentClickListener calls it only after a click leaves
     * the box checked.
     */
    public final kotlin.jvm.functions.Function0<Unit> getSelectedCodAction() {
        kotlin.jvm.functions.Function0<Unit> selectedCod = this.selectedCod;
        if (selectedCod != null) {
            return selectedCod;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedCod");
        throw null;
    }

    public final kotlin.jvm.functions.Function0<Unit> getMakePaymentListener() {
        kotlin.jvm.functions.Function0<Unit> makePaymentListener = this.makePaymentListener;
        if (makePaymentListener != null) {
            return makePaymentListener;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("makePaymentListner");
        throw null;
    }
}
