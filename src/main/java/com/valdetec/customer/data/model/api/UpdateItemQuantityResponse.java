/*
 * Unwraps an item quantity update reply, with the updated cart under data then updateItemQuantity.
 * UpdateCartResponse.UpdateCartData maps this same key as well.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateItemQuantityResponse {

    public class UpdateItemQuantityData {
        @SerializedName("updateItemQuantity")
        @Expose
        private CartResponse updateItemQuantity;

        public CartResponse getUpdateItemQuantity() { return updateItemQuantity; }
    }

    @SerializedName("data")
    @Expose
    private UpdateItemQuantityData data;

    public UpdateItemQuantityData getData() { return data; }

}
