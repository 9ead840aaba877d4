/*
 * Row click handler that PaymentMethodModel2.bind attaches to the container of a ThamanNetHolder;
 * it keeps both the holder and the model bound to it.
 */
package com.valdetec.customer.epoxy.models.payment;

import android.view.View;
import android.widget.TextView;

// Toggles the selection of the row and shows the place order button when selected.
final class PaymentMethodClickListener implements View.OnClickListener {
    final ThamanNetHolder holder;
    final PaymentMethodModel2 model;

    PaymentMethodClickListener(ThamanNetHolder holder, PaymentMethodModel2 model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        // XOR with true flips the checkbox, and the reads below see the new state. Only the view
        // changes, not the model's cardIsSelected, so the next bind puts the box back to the
        // model's value.
        this.holder.getSelectCheckBox3().setChecked(this.holder.getSelectCheckBox3().isChecked() ^ true);
        TextView placeOrderView = this.holder.getPlaceOrder3();
        int visibility;
        if (this.holder.getSelectCheckBox3().isChecked()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        placeOrderView.setVisibility(visibility);
        // selectedCod runs only when the click leaves the box checked, and unchecking calls
        // nothing; it is invoked without a null check, so it must be set.
        if (this.holder.getSelectCheckBox3().isChecked()) {
            this.model.getSelectedCod().invoke();
        }

    }
}
