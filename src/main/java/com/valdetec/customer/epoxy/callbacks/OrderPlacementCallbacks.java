package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.GetStoreCategoryQuery;
import com.valdetec.customer.model.ui.CartItem;

import java.math.BigInteger;

import org.json.JSONArray;

public interface OrderPlacementCallbacks {

    void onItemRemoved(CartItem item);

    void onItemRestored(CartItem item);

    void onCancel();

    /**
     * The amount is a BigInteger, so it has arbitrary size without overflow.
     */
    void onAmountSet(BigInteger setAmount);

    void onItemsLoaded(CartItem cartItem, JSONArray cartProducts);

    void onNoteChanged(String editable);

    /**
     * The payment choice arrives as a GetStoreCategoryQuery.Category.
     */
    void onPaymentMethodSelected(GetStoreCategoryQuery.Category category);
}
