package com.valdetec.customer.ui.payment.summary;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.PaymentMethodsResponse;
import com.valdetec.customer.utils.ErrorType;

import java.util.List;

/**
 * Summary contract; data arrives as PaymentMethodsResponse parts, AppStrings, and an ErrorType
 * used as the address.
 */
public interface SummaryView {

    void showPaymentMethod(PaymentMethodsResponse.DeliverySlot deliverySlots);

    void showItems(List<PaymentMethodsResponse.PaymentMethod> mock);

    void showOrderItems(AppStrings product);

    void showSummary(PaymentMethodsResponse.TotalAmount totalAmount);

    void showAddress(ErrorType address);



    void onLoad();
}
