/*
 * Reports the payment mode the user picked, or that picking was cancelled.
 */
package com.valdetec.customer.ui.payment.options;

public interface PaymentOptionsListener {

    void onOptionChosen(String paymentMode);

    void onCancel();
}
