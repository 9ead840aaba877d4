package com.valdetec.customer.ui.payment;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Receives the AppStrings instance when order text is to be shown.
 */
public interface PaymentCallback {

    void showOrder(AppStrings product);

}
