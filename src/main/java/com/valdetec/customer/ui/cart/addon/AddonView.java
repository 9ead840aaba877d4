package com.valdetec.customer.ui.cart.addon;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrderDetails;
import com.valdetec.customer.utils.ErrorType;

/**
 * Add-on section; showAddon also says whether it is opened from the order details page.
 */
public interface AddonView {

    void setAddonSelected(AppStrings item);

    void showAddon(OrderDetails addon, boolean fromOrderDetailsPage);

    void clearAddon();

    void showAddonError(ErrorType errorType);

    void showAddonMessage(String msg);

    void hideAddon();

}
