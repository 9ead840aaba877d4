package com.valdetec.customer.ui.cart.items;

import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.OrdersResponse;

import java.util.List;

/**
 * Item list section: loading, showing orders, an error, or hidden.
 */
public interface ItemListView {

    void setItemSelected(AppStrings title);

    void showItemsLoading();

    void showItems(List<OrdersResponse.Order> orderItem);

    void showItemsError(Exception e);

    void hideItems();

}
