/*
 * Shows a cart's store name, store address and grand total as three stacked text lines in one
 * vertical row, with one click listener for the whole row.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetec.customer.data.model.api.CartResponse;

/**
 * Cart heading row (row_cart_store_heading): the store's name and address and the grand total
 * line. The whole row takes the click listener.
 */
public class CartStoreDetailsEpoxy extends LinearLayout {

    private final TextView storeName;
    private final TextView storeAddress;
    private final TextView grandTotal;

    public CartStoreDetailsEpoxy(Context context) {
        this(context, null);
    }

    public CartStoreDetailsEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        storeName = new TextView(context);
        storeAddress = new TextView(context);
        grandTotal = new TextView(context);
        // Added in this order, so the name is on top and the grand total at the bottom.
        addView(storeName);
        addView(storeAddress);
        addView(grandTotal);
    }

    public void setGrandTotal(String text) {
        // Shown as given; no formatting happens here.
        grandTotal.setText(text);
    }

    public void setStoreData(CartResponse.Store store) {
        // A null store clears both lines instead of leaving the last store's text.
        storeName.setText(store == null ? null : store.getTitle());
        storeAddress.setText(store == null ? null : store.getAddress());
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
