package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;
import com.valdetec.customer.model.ui.MyCartAttachmentModel;
import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.utils.DeliveryType;

import java.util.ArrayList;

public interface CartCallbacks {

    /**
     * Takes a primitive int, while onProductSelected takes an Integer that may be null.
     */
    void onQuantityChanged(int qty);

    void onProductSelected(Integer productCount);

    void onRefresh();

    void onMessage(String s);

    void onItemRemoved(CartItem item);

    void onStart();

    void onAddressSelected(CartResponse.TotalLine totalLine);

    void onItemSelected(MyCartAttachmentModel selectedItem);

    void onItemChanged(MyCartAttachmentModel selectedItem);

    void onClearCart();

    void onNext();

    /**
     * Reports the payment outcome together with the chosen delivery type and method.
     */
    void onPaymentResult(boolean success, DeliveryType deliveryType, CartResponse.DeliveryMethod deliveryMethod);

    void onCouponApplied(CartResponse.Store store);

    void onCartUpdated();

    void onSearchResults(ArrayList<String> searchList);
}
