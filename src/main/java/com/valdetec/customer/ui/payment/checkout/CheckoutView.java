/*
 * Actions of the checkout screen. It can open a payment URL, submit the chosen payment mode with
 * its delivery slot and total, toggle loading, and go home, back or to the referral screen.
 */
package com.valdetec.customer.ui.payment.checkout;

import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

public interface CheckoutView {

    void openThawaniPayment(String paymentUrl);

    void submitPayment(String paymentMode, PaymentMethodsResponse.DeliverySlot deliverySlot, PaymentMethodsResponse.TotalAmount totalAmount);

    void closePayment();

    void openReferScreen();

    void setLoading(boolean enable);

    void openHome(String clickAction);


    void onBackPressed();

    void setBackToHome(boolean backToHome);
}
