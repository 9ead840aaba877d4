/*
 * Holds one cart line as Gson reads it: each annotated property is filled from the JSON key in its
 * @SerializedName, and the price fields reuse the Price, Fee and Fare types nested in
 * CartResponse.
 */
package com.valdetec.customer.core.cart.model

import com.valdetec.customer.data.model.api.CartResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartItem {
    @SerializedName("productId")
    @Expose
    var productId: Int? = null
    /**
     * Filled from the server's "_id" key, not from a key named documentId.
     */
    @SerializedName("_id")
    @Expose
    var documentId: String? = null
    @SerializedName("deal")
    @Expose
    var deal: String? = null
    /**
     * displayName and sortIndex carry no annotations, so Gson can only match them by their own
     * property names.
     */
    var displayName: String? = null
    var sortIndex = 0
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("images")
    @Expose
    var images: Array<String>? = null
    @SerializedName("maximum")
    @Expose
    var maximum: Int? = null
    @SerializedName("minimum")
    @Expose
    var minimum: Int? = null
    /**
     * Stays 0 when the JSON has no "quantity" key.
     */
    @SerializedName("quantity")
    @Expose
    var quantity = 0

    @SerializedName("available")
    @Expose
    var available: Boolean? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null

    @SerializedName("lineTotal")
    @Expose
    var lineTotal: CartResponse.Price? = null

    @SerializedName("unitTotal")
    @Expose
    var unitTotal: CartResponse.Fee? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null

    /**
     * Starts as an empty list rather than null.
     */
    @SerializedName("attributes")
    var attributes: ArrayList<CartResponse.KeyValue> = ArrayList()

    @SerializedName("variations")
    @Expose
    var variations: Boolean? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("unitOrgTotal")
    @Expose
    var unitOrgTotal: CartResponse.Fare? = null

}
