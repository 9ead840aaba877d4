/*
 * Unwraps an add-to-cart reply, with the cart under data then addToCart. Callers read it as
 * getData().getAddToCart(), which is null if either key is absent.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCartResponse {

    public class AddToCartData {
        @SerializedName("addToCart")
        @Expose
        private CartResponse addToCart;

        public CartResponse getAddToCart() { return addToCart; }
    }

    @SerializedName("data")
    @Expose
    private AddToCartData data;

    public AddToCartData getData() { return data; }
}
