package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.GetStoreCategoryQuery;
import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

import org.json.JSONArray;

public interface OrderPlacementCallbacks {

    void onAddToCart(CartItem item);

    void onProductClick(CartItem item);

    void onViewMoreClick();

    /**
     * The product id is a BigInteger, so it has arbitrary size without overflow.
     */
    void onProductIdClick(BigInteger productId);

    void onAddToCartWithOptions(CartItem cartItem, JSONArray options);

    void onBannerAction(String action);

    /**
     * The category tile's category arrives as a GetStoreCategoryQuery.Category.
     */
    void onCategorySelected(GetStoreCategoryQuery.Category category);
}
