/*
 * Declares the callbacks for a store search screen: results with their category id, loading state,
 * selected address, errors and title.
 */
package com.valdetec.customer.ui.home.storesearch;

import com.valdetec.customer.GetStoreSearchResultQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

public interface HomeView {
    void showMessage(GetStoreSearchResultQuery.Data data, String categoryId);

    void hideLoading();
    void showLoading();
    void showSelectedAddress(AppStrings address);
    void showError(String message);
    void showTitle(String title);
}
