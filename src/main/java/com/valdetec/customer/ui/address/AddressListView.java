package com.valdetec.customer.ui.address;

import com.valdetec.customer.GetMenuQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Screen callbacks for address loading: location text, loading, error and saved data.
 */
public interface AddressListView {

    void showLocation(AppStrings appStrings);
    void showLoading();
    void showError();
    void hideLoading();
    void showSavedLocation(GetMenuQuery.Data data);



}
