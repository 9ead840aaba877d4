/*
 * Click handler for the OmanNet payment row. It toggles the checkbox, shows the make-payment view
 * only while the box is checked, and calls selectedCod when a click leaves the box checked. Unlike
 * PaymentClickListener, it always toggles.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.view.View;

final class MakePaymentClickListener implements View.OnClickListener {
    final OmanNetHolder holder;
    final MakePaymentModel makePaymentModel;

    MakePaymentClickListener(OmanNetHolder holder, MakePaymentModel makePaymentModel) {
        this.holder = holder;
        this.makePaymentModel = makePaymentModel;
    }

    @Override
    public final void onClick(View view) {
        holder.getOmanNetCheckBox2().setChecked(!holder.getOmanNetCheckBox2().isChecked());
        holder.getMakePayment2().setVisibility(holder.getOmanNetCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
        if(holder.getOmanNetCheckBox2().isChecked()){
            makePaymentModel.getSelectedCodAction().invoke();
        }
    }
}
