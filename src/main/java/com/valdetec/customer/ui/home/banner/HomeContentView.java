/*
 * Declares the callbacks a store's home screen receives to render its content, each carrying
 * generated GraphQL query types or app models. They cover the store title and subtitle,
 * categories, sliders, popular and category products, product collections, coupons, store
 * attributes, footer filters, delivery info, price and quantity, payment method and address. They
 * also cover the loading, progress, refresh, empty, warning and error states. The two product
 * callbacks take an isPagingItems flag next to the list. Layout is set through two separate
 * callbacks, one taking an int and one a BigDecimal.
 */
package com.valdetec.customer.ui.home.banner;

import com.valdetec.customer.GetCategoryProductsQuery;
import com.valdetec.customer.GetPopularProductsOfStoreQuery;
import com.valdetec.customer.GetStoreCategoryQuery;
import com.valdetec.customer.GetStoreFooterQuery;
import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery;
import com.valdetec.customer.GetStoreSlidersQuery;
import com.valdetec.customer.StoreProductCollectionQuery;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.data.model.api.StoreResponse;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public interface HomeContentView {
    void showSubtitle(String subtitle);
    void showTitle(GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk en);
    void showCategories(List<GetStoreCategoryQuery.Category> categories);
    void showStores(List<GetStoreSlidersQuery.StoreSlider> items);
    void showProducts(List<GetPopularProductsOfStoreQuery.Product> items,
                      List<GetStoreCategoryQuery.Category> categories, boolean isPagingItems);
    void showDeliveryInfo(int colorRes, String text);
    void setLayoutType(int layoutType);
    void showAddress(AppStrings address);
    void showTags(List<StoreProductCollectionQuery.ProductCollection> items);
    void showMessage(String categoryId);
    void showException(Exception e);
    void showEmptyState();
    void hideLoading();
    void showSections(List<GetCategoryProductsQuery.Product> items, boolean isPagingItems);
    void showProgress();
    void hideProgress();
    void setRefreshing(boolean status);
    void onRetry();
    void showWarning(String warning);
    void showDeals(List<GetStoreInfoCouponsAndAttributesQuery.StoreCoupon> coupons);
    void showOffers(List<GetStoreInfoCouponsAndAttributesQuery.StoreStoreAttribute> coupons);
    void showFilters(List<GetStoreFooterQuery.StoreInfo> items);
    void setupLayout(BigDecimal layoutType);
    void showPrice(String price, BigInteger quantity);
    void showPaymentMethod(StoreResponse.Store store);
}
