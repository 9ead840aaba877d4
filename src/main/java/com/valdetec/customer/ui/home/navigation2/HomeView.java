/*
 * Operations a home screen display must provide: title, tabs, drawer, search bar, refresh and
 * progress indicators, empty, retry and no-network states, cart badge and contents, and product,
 * order, address, brand and promotion views.
 */
package com.valdetec.customer.ui.home.navigation2;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.ui.home.HomeCallback;
import com.valdetec.customer.ui.home.store.StoreListFragment;

import java.math.BigInteger;
import java.util.List;

public interface HomeView {
    void setTitle(String title);

    void showBanner(HomeCallback allAppStartBanners);

    /**
     * Tabs are addressed by int position here and in selectTab.
     */
    void showTabTitle(int position, String getTab);

    void selectTab(int position);

    void setRefreshing(boolean refresh);

    void showSearchBar();

    void hideNavigation();

    void showWelcome();

    void closeDrawer();

    void showCategory(MyAddressesQuery.Address2 homeCategory);

    void reloadContent();

    void showNoNetwork();

    void onViewSelected(int position);

    void showSnackbar(String message);

    void hideSearchBar();

    void finishRefresh();

    void openDrawer();

    void showCategories(List<StoreListFragment.StoreCollection> collections);

    void showEmptyState();

    void showLoading();

    void hideProgress();

    void clearCart();

    /**
     * The product id is a BigInteger while the amount and quantity are strings, so any numeric
     * handling of them is left to the implementation.
     */
    void addToCart(BigInteger productId, String name, String productAmount, String quantity);

    void showLogin();

    void openClickAction(String message);

    void hideBadge();

    void showCartEmpty();

    void showCartBadge();

    /**
     * Checked and expanded states are both keyed by the order id string.
     */
    void setChecked(String orderId, boolean isChecked);

    void setExpanded(String orderId, boolean isExpanded);

    void showAddress(String name);

    void showBrand(String name);

    void setFavourite(String cart, boolean fav);

    /**
     * Takes two separate flags, fav and subtractFav, besides the product id, title and image.
     */
    void showProductInfo(String productId, String title, String productImage, boolean fav, boolean subtractFav);

    void onSessionExpired();

    void showOrder(String orderId, BigInteger productId, String quantity);

    void showPromotion(String name, String title, String subTitle, String layoutMedia);

    void showRetry();

    void onBackPressed();
}
