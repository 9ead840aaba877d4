/*
 * Gson model for an order list reply: data.orders holds full OrderDetails entries and is null when
 * the key is absent.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderListResponse {
    @SerializedName("data")
    @Expose
    var data: OrderListResult? = null

    inner class OrderListResult {
        @SerializedName("orders")
        @Expose
        var orders: List<OrderDetails>? = null
    }
}
