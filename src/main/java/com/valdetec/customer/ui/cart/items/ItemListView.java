package com.valdetec.customer.ui.cart.items;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrdersResponse;

import java.util.List;

/**
 * Orders page: active orders by subscription, past orders, an error, or the empty page.
 */
public interface ItemListView {

    void setLanguageFile(AppStrings languageFile);

    void subscribeToActiveOrders();

    void showPastOrders(List<OrdersResponse.Order> orders);

    void showItemsError(Exception e);

    void showEmptyPage();

}
