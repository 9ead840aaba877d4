/*
 * Reads the reply to a cart update, where data may hold the cart under updateCartApi or under
 * updateItemQuantity. Each key has its own getter, and a key missing from the reply leaves its
 * field null, so callers check which one came back.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCartResponse {

    public class UpdateCartData {
        @SerializedName("updateCartApi")
        @Expose
        private CartResponse updateCartApi;

        public CartResponse getUpdateCartApi() { return updateCartApi; }

        // The reply of the item quantity update, which callers read through this class too.
        @SerializedName("updateItemQuantity")
        @Expose
        private CartResponse updateItemQuantity;

        public CartResponse getUpdateItemQuantity() { return updateItemQuantity; }
    }

    @SerializedName("data")
    @Expose
    private UpdateCartData data;

    public UpdateCartData getData() { return data; }
}
