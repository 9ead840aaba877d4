/*
 * Actions a home presenter asks of its screen: back navigation, messages, network state, location
 * picking, titles and service type.
 */
package com.valdetec.customer.ui.home;

import com.valdetec.customer.core.cart.model.AppStrings;

public interface HomeView {
    void onBackPressed();

    void showMessage(String str);

    void showNoNetwork();

    void openLocationPicker();

    void showServiceType(AppStrings appStrings);

    void showSnackbar(String str);

    void showTitle(String str);
}
