/*
 * Declares what a home list screen is given to show: a store type header, brand collections,
 * featured collections, filter groups, sliders and a location message. It also declares callbacks
 * for a network error, for having no data and for dismissing a dialog.
 */
package com.valdetec.customer.ui.home.store;

import com.apollographql.apollo.exception.ApolloException;
import com.valdetec.customer.GetAllStoreTypeCollectionQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.util.List;

public interface HomeListView {

    void showBrands(List<GetAllStoreTypeCollectionQuery.StoreTypeCollection> brands);

    void showHeader(GetAllStoreTypeCollectionQuery.StoreType header);

    void showFeaturedItems(List<GetAllStoreTypeCollectionQuery.SelectedCollectionStoreType> list);

    void showNetworkError(ApolloException apiError);

    void showLocation(AppStrings message);

    void showSlides(List<GetAllStoreTypeCollectionQuery.FilterGroup> slides);

    void showPromotions(List<GetAllStoreTypeCollectionQuery.Slider> items);

    void dismissDialog();

    void showNoData();

}
