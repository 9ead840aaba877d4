package com.valdetec.customer.ui.payment.checkout;

import com.valdetec.customer.data.model.api.PaymentMethodsResponse;

public interface CheckoutView {

    void showToast(String message);

    /**
     * Receives the chosen mode together with the slot and the total from PaymentMethodsResponse.
     */
    void submitPayment(String paymentMode, PaymentMethodsResponse.DeliverySlot deliverySlot, PaymentMethodsResponse.TotalAmount totalAmount);

    void hideProgressBar();

    void showProgress();

    void setLoading(boolean enable);

    void showPaymentError(String message);


    void onBackPressed();

    void setEnabled(boolean enabled);
}
