/*
 * Order confirmation page. It takes the language file, shows the order outcome or an error, and
 * can open a payment page from a URL, code and message. It can also leave for home, orders or
 * referrals.
 */
package com.valdetec.customer.ui.payment.checkout2;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.CreateOrderResponse;
import com.valdetec.customer.utils.ErrorType;

public interface ConfirmView {

    void goHome();

    void setLanguageFile(AppStrings languageFile);

    /**
     * status is the outcome the page shows: 1 success, 2 or 4 failure, 3 pending.
     */
    void showResult(int status, CreateOrderResponse.OrderMessage orderMessage);

    void closePayment();

    void openOrders();

    void openReferScreen();

    void showError(ErrorType errorType);

    void openPaymentPage(String paymentUrl, String paymentCode, CreateOrderResponse.OrderMessage message);
}
