package com.valdetec.customer.ui.cart.selection;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Rating page: the order header, a delivery order flag, submitting the form, and going back.
 */
public interface CardSelectionView {

    void setDeliveryOrder(boolean isDelivery);

    void navigateBack();

    void loadOrderHeader(AppStrings languageFile);

    void submitRatingForm();
}
