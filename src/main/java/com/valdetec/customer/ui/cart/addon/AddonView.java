package com.valdetec.customer.ui.cart.addon;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrderDetails;
import com.valdetec.customer.utils.ErrorType;

/**
 * Order details page; showOrderDetails also says whether the order came from a live update.
 */
public interface AddonView {

    void setLanguageFile(AppStrings languageFile);

    void showOrderDetails(OrderDetails order, boolean isLiveUpdate);

    void openOrderChat();

    void showOrderError(ErrorType errorType);

    void showCancelOrderSheet(String cancelText);

    void navigateBack();

}
