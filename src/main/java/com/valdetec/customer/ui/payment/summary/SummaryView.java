/*
 * Payment summary page. It is given the delivery slot, the payment methods to list, the total
 * amount, the language file and any error to show. It also gets a request to go back.
 */
package com.valdetec.customer.ui.payment.summary;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ErrorType;

import java.util.List;

/**
 * Summary contract; data arrives as PaymentMethodsResponse parts, AppStrings, and an ErrorType.
 */
public interface SummaryView {

    void setDeliverySlot(PaymentMethodsResponse.DeliverySlot deliverySlot);

    void showPaymentMethods(List<PaymentMethodsResponse.PaymentMethod> paymentMethods);

    void setLanguageFile(AppStrings languageFile);

    void showSummary(PaymentMethodsResponse.TotalAmount totalAmount);

    void showError(ErrorType errorType);



    void navigateBack();
}
