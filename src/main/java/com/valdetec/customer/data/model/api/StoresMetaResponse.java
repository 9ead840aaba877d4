/*
 * Parses a store-metadata query: under data lies an aggregate and a list of StoreMetadataEntry
 * records, each pairing a name and store id with the StoreDetails of that store. StoreDetails
 * reuses StoresResponse.Ratings and StoresResponse.StoreAttributeWrapper, so a change to those
 * classes also changes how this reply is parsed. The aggregate count is parsed but no getter leads
 * to it, and StoresMetaData exposes only the entry list.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoresMetaResponse {

    @SerializedName("data")
    @Expose
    private StoresMetaData data;

    public StoresMetaData getData() {
        return data;
    }

    public class StoresAggregateCount {

        @SerializedName("count")
        @Expose
        private Integer count;
    }

    public class StoresAggregate {

        @SerializedName("aggregate")
        @Expose
        private StoresAggregateCount aggregate;
    }

    /**
     * Close to StoresResponse.Store, but some types differ. layout, estimated_time and
     * avg_preparation_time are Integer here, while Store has String, Float and Float, so code
     * handling both must convert rather than copy. There is also no id field, so a store's id
     * comes from the enclosing entry's store_id.
     */
    public class StoreDetails {

        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("distance")
        @Expose
        private String distance;
        @SerializedName("estimated_time")
        @Expose
        private Integer estimatedTime;
        @SerializedName("ads_status")
        @Expose
        private Integer adsStatus;
        @SerializedName("avg_preparation_time")
        @Expose
        private Integer avgPreparationTime;
        @SerializedName("discount")
        @Expose
        private Integer discount;
        @SerializedName("layout")
        @Expose
        private Integer layout;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("price_type")
        @Expose
        private Integer priceType;
        @SerializedName("price_range")
        @Expose
        private Double priceRange;
        @SerializedName("deliveryoption")
        @Expose
        private String deliveryOption;
        @SerializedName("delivery_fee")
        @Expose
        private Float deliveryFee;
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("ratings")
        @Expose
        private StoresResponse.Ratings ratings;
        @SerializedName("store_delivery_methods")
        @Expose
        private List<DeliveryConfig> deliveryMethods;
        /**
         * getStoreAttributes and getStoresStoreAttributes both return this one list, so a change
         * made through either is seen by the other.
         */
        @SerializedName("stores_store_attributes")
        @Expose
        private List<StoresResponse.StoreAttributeWrapper> storeAttributes;

        public Integer getAdsStatus() {
            return adsStatus;
        }

        public Integer getDiscount() {
            return discount;
        }

        public String getDistance() {
            return distance;
        }

        public Integer getLayout() {
            return layout;
        }

        public String getLogo() {
            return logo;
        }

        public StoresResponse.Ratings getRatings() {
            return ratings;
        }

        public List<StoresResponse.StoreAttributeWrapper> getStoreAttributes() {
            return storeAttributes;
        }

        public String getStreet() {
            return street;
        }

        public List<DeliveryConfig> getDeliveryMethods() {
            return deliveryMethods;
        }

        // The name the store rows read the attributes by, as on StoresResponse.Store.
        public List<StoresResponse.StoreAttributeWrapper> getStoresStoreAttributes() {
            return storeAttributes;
        }
    }

    public class StoresMetaData {

        @SerializedName("stores_meta_data_aggregate")
        @Expose
        private StoresAggregate storesMetaDataAggregate;
        @SerializedName("stores_meta_data")
        @Expose
        private List<StoreMetadataEntry> storesMetaData;

        public List<StoreMetadataEntry> getStoresMetaData() {
            return storesMetaData;
        }
    }

    public class StoreMetadataEntry {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("store_id")
        @Expose
        private Integer storeId;
        /**
         * The key storesmetadata_store holds the store object, but its getter is named getStore,
         * so the Java name does not mirror the key.
         */
        @SerializedName("storesmetadata_store")
        @Expose
        private StoreDetails storesmetadataStore;

        public String getName() {
            return name;
        }

        public Integer getStoreId() {
            return storeId;
        }

        /**
         * Returns null if the entry came without a storesmetadata_store object, so check before
         * reading store fields.
         */
        public StoreDetails getStore() {
            return storesmetadataStore;
        }
    }
}
