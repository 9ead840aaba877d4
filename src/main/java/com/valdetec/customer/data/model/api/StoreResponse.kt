/*
 * Models the JSON reply for one store looked up by primary key, shaped data, then stores_by_pk,
 * then the store's fields, each bound to its key by @SerializedName. Both levels above Store are
 * lateinit, so reading data or storesByPk when the reply lacked them throws
 * UninitializedPropertyAccessException. Store reuses StoresResponse.Ratings and DeliveryConfig
 * from the same package and carries a list of StoreMetadata entries.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreResponse {
    @SerializedName("data")
    @Expose
    lateinit var data: StoreData


    /**
     * Nested, not inner, so it can be built without an enclosing StoreResponse, as can Store and
     * StoreMetadata.
     */
    class StoreData {
        @SerializedName("stores_by_pk")
        @Expose
        lateinit var storesByPk: Store
    }

    class Store {
        @SerializedName("id")
        @Expose
        val storeId: Int? = null

        @SerializedName("logo")
        @Expose
        val logo: String? = null

        /**
         * Non-null lateinit, so a store reply without street leaves it unset and the first read
         * throws.
         */
        @SerializedName("street")
        @Expose
        lateinit var street: String

        /**
         * Distance arrives as text, not a number, so arithmetic needs parsing first.
         */
        @SerializedName("distance")
        @Expose
        val distance: String? = null

        @SerializedName("estimated_time")
        @Expose
        private val estimatedTime: Int? = null

        @SerializedName("ads_status")
        @Expose
        private val adsStatus: Int? = null

        @SerializedName("avg_preparation_time")
        @Expose
        private val avgPreparationTime: Int? = null

        @SerializedName("discount")
        @Expose
        private val discount: Int? = null

        @SerializedName("price_type")
        @Expose
        private val priceType: Int? = null

        /**
         * Double here while deliveryFee below is Float, so mixing the two needs a conversion.
         */
        @SerializedName("price_range")
        @Expose
        private val priceRange: Double? = null


        @SerializedName("delivery_fee")
        @Expose
        private val deliveryFee: Float? = null

        @SerializedName("deliveryoption")
        @Expose
        private val deliveryOption: String? = null

        @SerializedName("status")
        @Expose
        val status: Boolean=false

        @SerializedName("deliverable")
        @Expose
        val deliverable: Boolean=false

        @SerializedName("ratings")
        @Expose
        val ratings: StoresResponse.Ratings? = null

        /**
         * Element type is unspecified, so items come back as the JSON library's generic values and
         * need casting before use.
         */
        @SerializedName("stores_store_attributes")
        @Expose
        private val storeAttributes: List<*>? = null

        /**
         * Defaults to 1, not 0, where the initializer is applied.
         */
        @SerializedName("layout")
        @Expose
        val layout: Int=1

        @SerializedName("store_coupons")
        @Expose
        private val storeCoupons: List<*>? = null

        /**
         * Nullable list, so a store with no delivery methods key reads null rather than empty.
         */
        @SerializedName("store_delivery_methods")
        @Expose
        val deliveryMethods: List<DeliveryConfig>? = null

        @SerializedName("stores_storesmetadata")
        @Expose
        val storesMetadata: List<StoreMetadata>? = null
    }

    class StoreMetadata {
        @SerializedName("name")
        @Expose
        val name: String? = null

        @SerializedName("notice")
        @Expose
        private val notice: String? = null


    }

}
