package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.model.ui.CartItem;

import org.json.JSONArray;

public interface ItemCallbacks {

    void onItemRemoved(CartItem item);

    /**
     * Products arrive as an org.json JSONArray rather than parsed model objects.
     */
    void onItemsLoaded(CartItem cartItem, JSONArray products);

    void onTextChanged(String text);
}
