package com.valdetec.customer.ui.payment.checkout2;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.CreateOrderResponse;
import com.valdetec.customer.utils.ErrorType;

public interface ConfirmView {

    void showNoItems();

    void showOrderDetail(AppStrings product);

    /**
     * orderId is a primitive int, so an absent id cannot be passed as null.
     */
    void showResult(int orderId, CreateOrderResponse.OrderMessage orderMessage);

    void onComplete();

    void showSuccess();

    void showFailure();

    void showUser(ErrorType address);

    void showDetails(String total, String date, CreateOrderResponse.OrderMessage message);
}
