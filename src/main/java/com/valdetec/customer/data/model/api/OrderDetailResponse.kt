/*
 * Gson model for a single-order lookup: the reply nests data, then getOrder, then data, which
 * deserializes into OrderDetails. The nested classes here are the value shapes that OrderDetails
 * and its line items point at, such as addresses, money amounts, status, totals and reviews. Most
 * fields are nullable and stay null when their key is absent. Several amounts keep the number
 * private and expose only the formatted string, so display code reads text prepared by the server
 * rather than formatting numbers itself.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetailResponse {
    @SerializedName("data")
    @Expose
    var data: OrderDetailData? = null

    inner class OrderDetailData {
        @SerializedName("getOrder")
        @Expose
        var order: OrderDetailWrapper? = null
    }

    /**
     * Same envelope as the login reply: __typename and status sit beside data, and only data is
     * reachable from outside.
     */
    inner class OrderDetailWrapper {
        @SerializedName("__typename")
        @Expose
        private var typename: String? = null

        @SerializedName("data")
        @Expose
        var data: OrderDetails? = null

        @SerializedName("status")
        @Expose
        private var status: Int? = null
    }

    inner class Contact {
        @SerializedName("name")
        @Expose
        private var name: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("location")
        @Expose
        private var location: Location? = null

        /**
         * name is private, so this read-only accessor is how outside code gets the contact name;
         * apart from Gson's reflection nothing sets it.
         */
        fun getNameValue(): String? = name
    }

    /**
     * One row of the order totals list. title, breakup and formatted are lateinit, so reading one
     * whose key was absent from the JSON throws UninitializedPropertyAccessException instead of
     * returning null.
     */
    class OrderTotals {
        @SerializedName("code")
        @Expose
        private var code: String? = null

        @SerializedName("title")
        @Expose
        lateinit var title: String

        @SerializedName("free")
        @Expose
        var free: Boolean? = null

        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        /**
         * Declared as List<Any?>, so Gson fills it with generic values: JSON objects become maps,
         * numbers become Double and strings stay String, and callers must cast each element.
         */
        @SerializedName("breakup")
        @Expose
        lateinit var breakup: List<Any?>

        @SerializedName("formatted")
        @Expose
        lateinit var formatted: String

        var enabled: Boolean = false

        var visible: Boolean = false
    }

    inner class DeliveryInfo {
        @SerializedName("mode")
        @Expose
        private var mode: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * Timeslot and formatted-day strings are kept as sent, with no parsing into dates in this
         * class.
         */
        @SerializedName("pickup_timeslot")
        @Expose
        private var pickupTimeslot: String? = null

        @SerializedName("dropoff_timeslot")
        @Expose
        private var dropoffTimeslot: String? = null

        @SerializedName("pickup_formatted_day")
        @Expose
        private var pickupFormattedDay: String? = null

        @SerializedName("dropoff_formatted_day")
        @Expose
        private var dropoffFormattedDay: String? = null
    }

    inner class PaymentInfo {
        @SerializedName("mode")
        @Expose
        private var mode: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }

    class OrderReview {
        @SerializedName("order_review")
        @Expose
        private var orderReview: String? = null

        @SerializedName("order_rating")
        @Expose
        var orderRating: Float? = null

        @SerializedName("delivery_review")
        @Expose
        private var deliveryReview: String? = null

        @SerializedName("delivery_rating")
        @Expose
        var deliveryRating: Float? = null
    }

    /**
     * Money, LineTotal, OtpCharge, MetaCharge, GrandTotal and SavingsTotal all share the amount
     * plus formatted shape; they differ only in which of the two fields is public.
     */
    inner class Money {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        var formatted: String? = null
    }

    inner class SavingsTotal {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        private var formatted: String? = null
    }

    /**
     * Status as shown to the user: id is a nullable Int here, while the list model's status id
     * defaults to 0, so a missing id reads as null on this side.
     */
    inner class OrderStatusInfo {
        @SerializedName("icon")
        @Expose
        var icon: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("message")
        @Expose
        private var message: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("natural_text")
        @Expose
        private var naturalText: String? = null
    }

    /**
     * A group of line items sharing one type, with its own icon and a display label in
     * typeFormatted; OrderDetails holds lists of these groups.
     */
    inner class OrderItemGroup {
        @SerializedName("icon")
        @Expose
        var icon: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("typeFormatted")
        @Expose
        var typeFormatted: String? = null

        @SerializedName("items")
        @Expose
        var items: List<LineItem>? = null
    }

    inner class LineItem {
        @SerializedName("_idx")
        @Expose
        private var index: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("images")
        @Expose
        var images: List<String>? = null

        @SerializedName("maximum")
        @Expose
        private var maximum: Int? = null

        @SerializedName("minimum")
        @Expose
        private var minimum: Int? = null

        @SerializedName("options")
        @Expose
        private var options: List<Any?>? = null

        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null

        @SerializedName("available")
        @Expose
        private var available: Boolean? = null

        @SerializedName("createdAt")
        @Expose
        private var createdAt: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("lineTotal")
        @Expose
        var lineTotal: LineTotal? = null

        @SerializedName("productId")
        @Expose
        var productId: Int? = null

        /**
         * Bound to the unitTotal key through OtpCharge, whose formatted text is its only readable
         * part; lineTotal uses LineTotal, which has the same shape.
         */
        @SerializedName("unitTotal")
        @Expose
        var unitTotal: OtpCharge? = null

        @SerializedName("updatedAt")
        @Expose
        private var updatedAt: String? = null

        @SerializedName("deal")
        @Expose
        var deal: String? = null

        @SerializedName("unitOrgTotal")
        @Expose
        private var unitOrgTotal: MetaCharge? = null

        @SerializedName("variations")
        @Expose
        private var variations: Boolean? = null

        @SerializedName("attributes")
        @Expose
        private var attributes: List<Any?>? = null
    }

    inner class LineTotal {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        var formatted: String? = null
    }

    inner class OtpCharge {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        var formatted: String? = null
    }

    inner class MetaCharge {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        private var formatted: String? = null
    }

    inner class GrandTotal {
        @SerializedName("amount")
        @Expose
        private var amount: Float? = null

        @SerializedName("formatted")
        @Expose
        var formatted: String? = null
    }

    /**
     * Bound from the order's to key; unlike Contact, name is public here, so no accessor is
     * needed.
     */
    class DeliveryAddress {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("location")
        @Expose
        private var location: Location? = null

        @SerializedName("notes")
        @Expose
        var notes: String? = null
    }
}
