/*
 * Wraps a get-cart reply, with the cart under data then getCart. The inner accessor is named
 * getCart after the field, and it returns null if the key is missing.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCartResponse {

    public class GetCartData {
        @SerializedName("getCart")
        @Expose
        private CartResponse getCart;

        public CartResponse getCart() { return getCart; }
    }

    @SerializedName("data")
    @Expose
    private GetCartData data;

    public GetCartData getData() { return data; }
}
