/*
 * Gson model for a lighter order list, nested as data.orders, where each Order carries summary
 * fields such as item names and quantities, pickup and delivery places, amount, ratings, status
 * and store type. Unlike OrderDetails, it defines its own small nested classes rather than reusing
 * those of OrderDetailResponse, so the two order models change independently. Nullable fields stay
 * null when their key is missing. paid and the status id are non-null primitives that read as
 * false and 0 in that case.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrdersResponse {
    @SerializedName("data")
    @Expose
    var data: OrderListData? = null

    inner class OrderListData {
        @SerializedName("orders")
        @Expose
        var orders: List<Order>? = null
    }

    inner class Order {
        @SerializedName("id")
        @Expose
        private var id: Int? = null

        @SerializedName("alpha_id")
        @Expose
        var alphaId: String? = null

        @SerializedName("reference")
        @Expose
        private var reference: String? = null

        /**
         * paid is a non-null Boolean, so a missing or null paid key leaves it false, and an unpaid
         * order looks the same as one without the flag.
         */
        @SerializedName("paid")
        @Expose
        var paid: Boolean = false

        /**
         * The items key holds an object whose list key carries the entries, so the names sit at
         * items?.list.
         */
        @SerializedName("items")
        @Expose
        var items: OrderItemList? = null

        @SerializedName("timeslot")
        @Expose
        var timeslot: TimeslotInfo? = null

        /**
         * from and to bind to separate PickupLocation and DeliveryLocation classes of identical
         * shape, so code written for one does not accept the other.
         */
        @SerializedName("from")
        @Expose
        var from: PickupLocation? = null

        @SerializedName("to")
        @Expose
        var to: DeliveryLocation? = null

        @SerializedName("created_at")
        @Expose
        private var createdAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        @SerializedName("ratings")
        @Expose
        var ratings: OrderRatings? = null

        @SerializedName("amount")
        @Expose
        var amount: OrderAmount? = null

        @SerializedName("delivery_method")
        @Expose
        var deliveryMethod: String? = null

        @SerializedName("order_status")
        @Expose
        var orderStatus: OrderStatusDetail? = null

        @SerializedName("store_type")
        @Expose
        var storeType: StoreType? = null
    }

    inner class OrderItemList {
        @SerializedName("list")
        @Expose
        var list: List<OrderItem>? = null
    }

    inner class OrderItem {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null
    }

    inner class PickupLocation {
        @SerializedName("name")
        @Expose
        private var name: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        /**
         * Read-only access to the private name; the same pattern repeats in DeliveryLocation and
         * in OrderDetailResponse.Contact.
         */
        fun getNameValue(): String? = name
    }

    inner class DeliveryLocation {
        @SerializedName("name")
        @Expose
        private var name: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        fun getNameValue(): String? = name
    }

    inner class OrderRatings {
        @SerializedName("order_rating")
        @Expose
        var orderRating: Float? = null

        @SerializedName("order_feedback")
        @Expose
        private var orderFeedback: String? = null

        @SerializedName("order_review")
        @Expose
        private var orderReview: String? = null

        @SerializedName("delivery_review")
        @Expose
        private var deliveryReview: String? = null

        @SerializedName("delivery_rating")
        @Expose
        var deliveryRating: Float? = null

        @SerializedName("delivery_feedback")
        @Expose
        private var deliveryFeedback: String? = null
    }

    /**
     * The numeric value is a Double here, while the detail model's Money keeps a Float amount;
     * only formatted is public.
     */
    inner class OrderAmount {
        @SerializedName("value")
        @Expose
        private var value: Double? = null

        @SerializedName("formatted")
        @Expose
        var formatted: String? = null
    }

    inner class OrderStatusDetail {
        @SerializedName("icon")
        @Expose
        var icon: String? = null

        /**
         * Defaults to 0, which is also what a missing id yields, so a status id of 0 cannot be
         * told apart from an absent one.
         */
        @SerializedName("id")
        @Expose
        var id: Int = 0

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("message")
        @Expose
        private var message: String? = null

        @SerializedName("natural_text")
        @Expose
        private var naturalText: String? = null
    }

    inner class StoreType {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("order_image")
        @Expose
        var orderImage: String? = null
    }
}
