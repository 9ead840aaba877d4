/*
 * Display operations for the landing screen: stores and sliders from the app-start sliders query,
 * app-start entries from the banners query, an AppStrings selection, plus list refresh and hiding
 * the loader.
 */
package com.valdetec.customer.ui.home.landing;

import com.valdetec.customer.GetAllAppStartBannersQuery;
import com.valdetec.customer.GetAllAppStartSlidersQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.util.List;

public interface ProductListView {
    void showProducts(List<GetAllAppStartSlidersQuery.Store> homeProducts);

    void showBanners(List<GetAllAppStartSlidersQuery.Slider> appStartBanners);

    void showSelectedItem(AppStrings selectedItem);

    void refreshList();

    void showOrders(List<GetAllAppStartBannersQuery.AppStart> myOrdersQuery);

    void hideLoading();
}
