package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;

import org.json.JSONArray;

public interface ItemCallbacks {

    void onProductClick(CartItem item);

    /**
     * Options arrive as an org.json JSONArray rather than parsed model objects.
     */
    void onAddToCart(CartItem cartItem, JSONArray options);

    void onSuggestionSelected(String name);
}
