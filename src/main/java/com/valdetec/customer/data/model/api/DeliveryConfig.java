/*
 * Gson model for delivery settings. It holds a delivery method, made of a mode string and global
 * settings, next to local settings that use the same eight JSON keys. Callers reach the delivery
 * charge and the free delivery amount through getDeliveryMethod().getGlobalSettings() or through
 * getLocalSettings(). The other fields are filled by Gson but have no getters. Amounts are boxed
 * Float, so a key missing from the JSON leaves null, and unboxing that value throws.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryConfig {

    @SerializedName("delivery_method")
    @Expose
    private DeliveryMethod deliveryMethod;

    @SerializedName("local_settings")
    @Expose
    private LocalSettings localSettings;

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    public LocalSettings getLocalSettings() {
        return localSettings;
    }

    /**
     * Holds the mode string next to the global settings, and nothing here checks or interprets the
     * mode value.
     */
    public class DeliveryMethod {

        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("global_settings")
        @Expose
        private GlobalSettings globalSettings;

        public GlobalSettings getGlobalSettings() {
            return globalSettings;
        }

        public String getMode() {
            return mode;
        }
    }

    /**
     * Uses the same JSON keys as GlobalSettings, but only the delivery charge and the free
     * delivery amount can be read, and either may be null.
     */
    public class LocalSettings {

        @SerializedName("min_order_amount")
        @Expose
        private Float minOrderAmount;
        @SerializedName("free_delivery_amount")
        @Expose
        private Float freeDeliveryAmount;
        @SerializedName("delivery_charge")
        @Expose
        private Float deliveryCharge;
        @SerializedName("asap")
        @Expose
        private Boolean asap;
        @SerializedName("asap_difference")
        @Expose
        private Float asapDifference;
        @SerializedName("asap_description")
        @Expose
        private String asapDescription;
        @SerializedName("free_delivery")
        @Expose
        private Boolean freeDelivery;
        @SerializedName("delivery_charge_ds")
        @Expose
        private Boolean deliveryChargeDs;

        /**
         * Returns null when delivery_charge is missing or JSON null, so callers doing arithmetic
         * must check before unboxing.
         */
        public Float getDeliveryCharge() {
            return deliveryCharge;
        }

        public Float getFreeDeliveryAmount() {
            return freeDeliveryAmount;
        }


    }

    /**
     * Mirrors LocalSettings key for key, so a renamed JSON key has to be changed in both classes
     * for them to keep parsing alike.
     */
    public class GlobalSettings {

        @SerializedName("min_order_amount")
        @Expose
        private Float minOrderAmount;
        @SerializedName("free_delivery_amount")
        @Expose
        private Float freeDeliveryAmount;
        @SerializedName("delivery_charge")
        @Expose
        private Float deliveryCharge;
        @SerializedName("asap")
        @Expose
        private Boolean asap;
        @SerializedName("asap_difference")
        @Expose
        private Float asapDifference;
        @SerializedName("asap_description")
        @Expose
        private String asapDescription;
        @SerializedName("free_delivery")
        @Expose
        private Boolean freeDelivery;
        @SerializedName("delivery_charge_ds")
        @Expose
        private Boolean deliveryChargeDs;

        public Float getDeliveryCharge() {
            return deliveryCharge;
        }

        public Float getFreeDeliveryAmount() {
            return freeDeliveryAmount;
        }


    }
}
