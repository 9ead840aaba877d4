/*
 * Callbacks that a category screen implements so that its loading, refresh, error, empty and
 * content states, and its product and collection navigation, can be driven from outside the view.
 */
package com.valdetec.customer.ui.home.category;

import com.valdetec.customer.GetStoreCategoryQuery;
import com.valdetec.customer.core.cart.model.AppStrings;
import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;
import java.util.List;

public interface CollectionView {

    void showLoading();
    void showItems(List<GetStoreCategoryQuery.Category> items);

    void setRefreshing(boolean isRefreshing);

    void showProduct(CartItem cartProduct);

    void showLocalProduct(AppStrings appStrings);

    void showError(Exception e);

    void showEmpty();

    void hideError();

    void hideContent();

    void setEmptyVisible(boolean isVisible);

    /**
     * Takes the collection's BigInteger id as is.
     */
    void showCollection(BigInteger collectionId);
}
