package com.valdetec.customer.epoxy.models.payment;

import android.view.View;

final class PaymentClickListener implements View.OnClickListener {
    final CashOnDeliveryHolder holder;
    final PaymentMethodModel paymentMethodModel;

    PaymentClickListener(CashOnDeliveryHolder holder, PaymentMethodModel paymentMethodModel) {
        this.holder = holder;
        this.paymentMethodModel = paymentMethodModel;
    }

    @Override
    public final void onClick(View view) {
        // When removal is not allowed, a checked row ignores the click, so tapping cannot
        // uncheck it. Only a change to checked fires selectedCod.
        if(paymentMethodModel.isAllowToRemoveSelection() || !holder.getSelectCheckBox2().isChecked()){
            holder.getSelectCheckBox2().setChecked(!holder.getSelectCheckBox2().isChecked());
            holder.getPlaceOrder2().setVisibility(holder.getSelectCheckBox2().isChecked() ? View.VISIBLE : View.GONE);
            if(holder.getSelectCheckBox2().isChecked()){
                paymentMethodModel.getSelectedCodAction().invoke();
            }
        }
    }
}
