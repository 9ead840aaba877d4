package com.valdetec.customer.ui.my_cart.callbacks;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.checkout.model.SelectedTimeSlot;

/**
 * Screen contract for the cart: loading, content, empty and error states each have their own
 * method.
 */
public interface CartView {

    void showTitle(String title);

    void showLine(SelectedTimeSlot orderItem);

    void showVariant(MyAddressesQuery.Address2 product);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void onBackPressed();

    void showContent();

    void showEmpty();

    void onRetry();
     void hideProgress();
}
