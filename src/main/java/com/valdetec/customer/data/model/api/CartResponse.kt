/*
 * Describes the cart reply as classes that Gson fills. The top-level object holds a status code
 * and a data wrapper, and that wrapper's cart field carries the items, store, chosen delivery
 * method, totals and messages. Every property is tied to a JSON key by @SerializedName and marked
 * @Expose, so it is read whether or not the Gson instance filters on that annotation. Nullable
 * fields stay null when their key is absent. The few non-null Int and Boolean fields fall back to
 * 0, false or, for Message.type, 1. Nothing here computes values; callers walk the parsed tree
 * starting at data?.cart.
 */
package com.valdetec.customer.data.model.api

import com.valdetec.customer.core.cart.model.CartItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CartResponse {
    /**
     * Store the cart belongs to, read from cart.store; its id arrives as a String named storeId,
     * unlike the Int id of DeliveryMethod.
     */
    inner class Store {
        @Expose
        @SerializedName("address")
        val address: String? = null

        @Expose
        @SerializedName("id")
        val storeId: String? = null

        @Expose
        @SerializedName("location")
        private val location: String? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("logo")
        val logo: String? = null
    }

    /**
     * Single-key wrapper for the data object; if cart is absent or null, no cart field can be
     * reached, even when status is set.
     */
    inner class CartData {
        @Expose
        @SerializedName("cart")
        val cart: Cart? = null
    }

    inner class Currency {
        @Expose
        @SerializedName("code")
        private val code: String? = null

        @Expose
        @SerializedName("symbol")
        private val symbol: String? = null
    }

    /**
     * Delivery or pickup option currently set on the cart, read from cart.delivery_method and
     * marked Serializable for java.io serialization. The numeric amounts for free delivery,
     * minimum order and charge are private; outside the class only deliveryChargeFormatted carries
     * the charge.
     */
    inner class DeliveryMethod : Serializable {
        @Expose
        @SerializedName("free_delivery_amount")
        private val freeDeliveryAmount: Int? = null

        @Expose
        @SerializedName("mode")
        val mode: String? = null

        @Expose
        @SerializedName("dropoff_day_formatted")
        val dropoffDayFormatted: String? = null

        @Expose
        @SerializedName("dropoff_day")
        val dropoffDay: String? = null

        @Expose
        @SerializedName("min_order_amount")
        private val minOrderAmount: Double? = null

        /**
         * Non-null with a false default, like asapSelected below: a missing key reads as false, so
         * absent and false cannot be told apart.
         */
        @Expose
        @SerializedName("asap")
        val asap: Boolean = false

        /**
         * This key and isAsapSelected are camelCase while the rest of this object is snake_case;
         * Gson matches names literally, so each string must keep the server's exact spelling.
         */
        @Expose
        @SerializedName("asapDescription")
        val asapDescription: String? = null

        @Expose
        @SerializedName("pickup_day_formatted")
        val pickupDayFormatted: String? = null

        @Expose
        @SerializedName("code")
        val code: String? = null

        /**
         * Gson reads this as an Int, accepting a bare number or a quoted numeric string; any other
         * text makes parsing fail.
         */
        @Expose
        @SerializedName("id")
        val methodId: Int? = null

        @Expose
        @SerializedName("isAsapSelected")
        val asapSelected: Boolean = false

        @Expose
        @SerializedName("pickup_timeslot")
        val pickupTimeslot: String? = null

        @Expose
        @SerializedName("delivery_charge")
        private val deliveryCharge: Float? = null

        @Expose
        @SerializedName("name")
        val name: String? = null

        @Expose
        @SerializedName("pickup_day")
        val pickupDay: String? = null

        @Expose
        @SerializedName("dropoff_timeslot")
        val dropoffTimeslot: String? = null

        @Expose
        @SerializedName("delivery_charge_formatted")
        val deliveryChargeFormatted: String? = null
    }

    /**
     * Savings, Price, SubTotal, Fare, Fee and GrandTotal share the same amount plus formatted pair
     * and differ only in which of the two are public.
     */
    inner class Savings {
        @Expose
        @SerializedName("amount")
        private val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        private val formatted: String? = null
    }

    inner class BreakupItem : Serializable {
        @Expose
        @SerializedName("amount")
        private val amount: Float? = null

        @Expose
        @SerializedName("free")
        private val free: Boolean? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    inner class Price {
        @Expose
        @SerializedName("amount")
        private val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        private val formatted: String? = null
    }

    inner class SubTotal {
        @Expose
        @SerializedName("amount")
        private val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    inner class Fare {
        @Expose
        @SerializedName("amount")
        val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    /**
     * Nested rather than inner, so Gson builds it through its no-argument constructor and the
     * initializers below run before JSON values are applied.
     */
    class Message {
        @Expose
        @SerializedName("icon")
        val icon: String? = null

        @Expose
        @SerializedName("color")
        val color: String? = null

        /**
         * Stays 1 when the JSON has no type key; an explicit value replaces it.
         */
        @Expose
        @SerializedName("type")
        val type: Int = 1

        /**
         * Nullable, so a missing key (null) stays distinct from an explicit false.
         */
        @Expose
        @SerializedName("canMoveForward")
        val canMoveForward: Boolean? = null

        @Expose
        @SerializedName("text")
        val text: String? = null
    }

    /**
     * One row of cart.totals; breakup holds its sub-rows as BreakupItem entries, and Gson keeps
     * both lists in JSON array order.
     */
    class TotalLine : Serializable {
        @Expose
        @SerializedName("amount")
        private val amount: Float? = null

        @Expose
        @SerializedName("free")
        private val free: Boolean? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("breakup")
        val breakup: List<BreakupItem>? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    inner class Fee {
        @Expose
        @SerializedName("amount")
        val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    inner class GrandTotal {
        @Expose
        @SerializedName("amount")
        val amount: Float? = null

        @Expose
        @SerializedName("formatted")
        val formatted: String? = null
    }

    inner class KeyValue {
        @Expose
        @SerializedName("key")
        val key: String? = null

        @Expose
        @SerializedName("value")
        val value: String? = null
    }

    /**
     * Cart document under data.cart. totalItems, totalUniqueItems, rewardPointsAvailable and
     * deliveryMethodsCount are non-null Ints that read 0 when their key is missing; every other
     * field is nullable and stays null.
     */
    inner class Cart {
        @Expose
        @SerializedName("minimumError")
        private val minimumError: String? = null

        @Expose
        @SerializedName("_id")
        private val mongoId: String? = null

        @Expose
        @SerializedName("noContactEnabled")
        val noContactEnabled: Boolean? = null

        @Expose
        @SerializedName("deviceId")
        private val deviceId: String? = null

        @Expose
        @SerializedName("totalItems")
        val totalItems: Int = 0

        @Expose
        @SerializedName("notes")
        val notes: String? = null

        /**
         * Typed as String, so Gson accepts either a quoted value or a bare number and keeps its
         * text; rewardTotal and rewardPointsAvailable nearby are Ints instead.
         */
        @Expose
        @SerializedName("rewardValueAvailable")
        val rewardValueAvailable: String? = null

        @Expose
        @SerializedName("delivery_method")
        val deliveryMethod: DeliveryMethod? = null

        @Expose
        @SerializedName("rewardTotal")
        val rewardTotal: Int? = null

        @Expose
        @SerializedName("currency")
        private val currency: Currency? = null

        @Expose
        @SerializedName("reward")
        private val reward: Boolean? = null

        @Expose
        @SerializedName("tip")
        private val tip: Boolean? = null

        @Expose
        @SerializedName("coupon")
        val coupon: String? = null

        @Expose
        @SerializedName("attributes")
        private val attributes: List<Any>? = null

        @Expose
        @SerializedName("store")
        val store: Store? = null

        @Expose
        @SerializedName("__v")
        private val versionKey: Int? = null

        @Expose
        @SerializedName("rewardTotalValue")
        val rewardTotalValue: String? = null

        @Expose
        @SerializedName("isEmpty")
        private val empty: Boolean? = null

        @Expose
        @SerializedName("customerId")
        private val customerId: String? = null

        @Expose
        @SerializedName("savingsTotal")
        private val savingsTotal: Savings? = null

        @Expose
        @SerializedName("rewardAvailable")
        private val rewardAvailable: Boolean? = null

        @Expose
        @SerializedName("totalUniqueItems")
        val totalUniqueItems: Int = 0

        @Expose
        @SerializedName("totals")
        val totals: List<TotalLine>? = null

        @Expose
        @SerializedName("isDeliverable")
        val deliverable: Boolean? = null

        @Expose
        @SerializedName("subTotal")
        val subTotal: SubTotal? = null

        @Expose
        @SerializedName("attachments")
        val attachments: List<String>? = null

        @Expose
        @SerializedName("attachmentAttributes")
        val attachmentAttributes: AttachmentAttributes? = null

        @Expose
        @SerializedName("noContact")
        val noContact: Boolean? = null

        /**
         * Elements are parsed into CartItem, so that class's own annotations decide which keys of
         * each item are kept.
         */
        @Expose
        @SerializedName("items")
        val items: List<CartItem>? = null

        @Expose
        @SerializedName("updatedAt")
        private val updatedAt: String? = null

        @Expose
        @SerializedName("grandTotal")
        val grandTotal: GrandTotal? = null

        @Expose
        @SerializedName("abandoned")
        private val abandoned: Boolean? = null

        @Expose
        @SerializedName("rewardPointsAvailable")
        val rewardPointsAvailable: Int = 0

        @Expose
        @SerializedName("deliveryMethodsCount")
        val deliveryMethodsCount: Int = 0

        /**
         * Each entry carries its own text, icon, color, type and canMoveForward flag, in the order
         * the server sent them.
         */
        @Expose
        @SerializedName("messages")
        val messages: List<Message>? = null

        @Expose
        @SerializedName("createdAt")
        private val createdAt: String? = null
    }

    /**
     * Gson compares keys character for character, so the two spaced names below bind only when the
     * JSON key also starts with a space; a key without it leaves the field null.
     */
    inner class AttachmentAttributes {
        // Serialized name carries a leading space.
        @Expose
        @SerializedName(" maxSizeUpto")
        val maxSizeUpto: Int? = null

        @Expose
        @SerializedName("isEnabled")
        val isEnabled: Boolean? = null

        // Serialized name carries a leading space.
        @Expose
        @SerializedName(" message")
        private val message: String? = null

        @Expose
        @SerializedName("maxUpto")
        val maxUpto: Int? = null
    }

    /**
     * Entry point for the whole cart tree; null when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    val data: CartData? = null

    @Expose
    @SerializedName("status")
    private val status: Int? = null
}
