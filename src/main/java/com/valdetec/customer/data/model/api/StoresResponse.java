/*
 * Parses the store list query: under data, StoresData holds an aggregate and a list of Store
 * records, each with location, timing, pricing, rating, coupons, delivery settings, attributes and
 * metadata. Nested wrappers mirror the reply's shape. A coupon name is read as
 * getStoreCoupons().get(i).getCoupon().getName(), and an attribute as
 * getStoreAttributes().get(i).getStoreAttribute().getName(). Ratings and StoreAttributeWrapper are
 * also used by StoresMetaResponse, so their mappings serve both replies. Store has second getters
 * under other names that return the very same field objects.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoresResponse {

    @SerializedName("data")
    @Expose
    private StoresData data;

    public StoresData getData() {
        return data;
    }

    public class StoreCoupon {

        @SerializedName("coupon")
        @Expose
        private Coupon coupon;

        public Coupon getCoupon() {
            return coupon;
        }
    }

    public class Coupon {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("short_text")
        @Expose
        private String shortText;

        public String getName() {
            return name;
        }
    }

    public class StoreAttribute {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }

    public class StoreAttributeWrapper {

        @SerializedName("store_attribute")
        @Expose
        private StoreAttribute storeAttribute;

        public StoreAttribute getStoreAttribute() {
            return storeAttribute;
        }
    }

    /**
     * notice is typed Object, so Gson fills it with whatever JSON shape arrives: a map, list,
     * string, number or boolean. It has no getter here.
     */
    public class StoreMetadata {

        @SerializedName("notice")
        @Expose
        private Object notice;
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    public class Store {

        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * layout is a String here, although StoresMetaResponse.StoreDetails reads the same key as
         * an Integer.
         */
        @SerializedName("layout")
        @Expose
        private String layout;
        @SerializedName("distance")
        @Expose
        private String distance;
        /**
         * Float keeps any fractional value the reply sends.
         */
        @SerializedName("estimated_time")
        @Expose
        private Float estimatedTime;
        @SerializedName("ads_status")
        @Expose
        private Integer adsStatus;
        @SerializedName("avg_preparation_time")
        @Expose
        private Float avgPreparationTime;
        @SerializedName("discount")
        @Expose
        private Integer discount;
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
        @SerializedName("ratings")
        @Expose
        private Ratings ratings;
        /**
         * Entries are left as untyped Objects, so each is whatever Gson builds for its JSON shape
         * and must be cast by the reader.
         */
        @SerializedName("store_filters")
        @Expose
        private List<Object> storeFilters;
        /**
         * Each entry wraps its coupon under the key coupon, so reading a name takes getCoupon()
         * first, and that may be null.
         */
        @SerializedName("store_coupons")
        @Expose
        private List<StoreCoupon> storeCoupons;
        @SerializedName("store_delivery_methods")
        @Expose
        private List<DeliveryConfig> deliveryMethods;
        @SerializedName("stores_store_attributes")
        @Expose
        private List<StoreAttributeWrapper> storeAttributes;
        /**
         * getStoresMetadata and getStoresStoresmetadata both return this same list.
         */
        @SerializedName("stores_storesmetadata")
        @Expose
        private List<StoreMetadata> storesMetadata;

        public Integer getAdsStatus() {
            return adsStatus;
        }

        public Float getDeliveryFee() {
            return deliveryFee;
        }

        public Integer getDiscount() {
            return discount;
        }

        public String getDistance() {
            return distance;
        }

        public Float getEstimatedTime() {
            return estimatedTime;
        }

        public Integer getId() {
            return id;
        }

        public String getLayout() {
            return layout;
        }

        public String getLogo() {
            return logo;
        }

        public Ratings getRatings() {
            return ratings;
        }

        public List<StoreCoupon> getStoreCoupons() {
            return storeCoupons;
        }

        public List<DeliveryConfig> getDeliveryMethods() {
            return deliveryMethods;
        }

        public List<Object> getStoreFilters() {
            return storeFilters;
        }

        public List<StoreAttributeWrapper> getStoreAttributes() {
            return storeAttributes;
        }

        public List<StoreMetadata> getStoresMetadata() {
            return storesMetadata;
        }

        public String getStreet() {
            return street;
        }

        // The names the store list rows read the same three values by.
        public Ratings getRating() {
            return ratings;
        }

        public List<StoreAttributeWrapper> getStoresStoreAttributes() {
            return storeAttributes;
        }

        public List<StoreMetadata> getStoresStoresmetadata() {
            return storesMetadata;
        }
    }

    /**
     * count_rating is parsed, but only the average has a getter. avg_rating is a Float and is null
     * when the reply gives no rating for the store.
     */
    public class Ratings {

        @SerializedName("avg_rating")
        @Expose
        private Float avgRating;
        @SerializedName("count_rating")
        @Expose
        private Integer countRating;

        public Float getAvgRating() {
            return avgRating;
        }
    }

    public class StoresData {

        /**
         * The aggregate is parsed, but only the stores list has a getter. stores is null when the
         * key is absent and empty when the reply lists no stores.
         */
        @SerializedName("stores_aggregate")
        @Expose
        private AggregateResult storesAggregate;
        @SerializedName("stores")
        @Expose
        private List<Store> stores;

        public List<Store> getStores() {
            return stores;
        }
    }
}
