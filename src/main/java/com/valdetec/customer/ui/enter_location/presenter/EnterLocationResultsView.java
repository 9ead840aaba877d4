/*
 * Display operations a presenter drives for location search results. They cover loading, empty,
 * error and retry states, the history and saved-address lists, the item count, the query text and
 * the selected address type.
 */
package com.valdetec.customer.ui.enter_location.presenter;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.core.cart.model.ItemSnapshot;

import java.util.List;

public interface EnterLocationResultsView {
    void hideEmptyState();

    void onClearSearchClicked();

    void showHistory(List<ItemSnapshot> itemList);

    void showEmptyState();

    void showError(Throwable error);

    void showItemCount(int size);

    void showLoading();

    void showQueryText(CharSequence charSequence);

    void showRetry();

    void showSavedAddresses(List<MyAddressesQuery.Address2> itemList);

    void showSelectedType(AppStrings appStrings);
}
