/*
 * Parses the list of offered delivery methods, following data, getDeliveryMethods, data and
 * delivery_methods down to DeliveryMethod records. The JSON key getDeliveryMethods is bound to the
 * field deliveryMethodsQuery, so the Java accessor name differs from the key. Each DeliveryMethod
 * exposes id, name, code and mode through getters. Its asap flag, delivery charge, minimum order
 * amount and free delivery amount are parsed but have no accessor here.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryMethodsResponse {

    public class DeliveryMethodsData {
        /**
         * The mapping comes from the annotation string, not the field name, so renaming the field
         * keeps parsing intact while editing the string breaks it.
         */
        @SerializedName("getDeliveryMethods")
        @Expose
        private DeliveryMethodsResult deliveryMethodsQuery;

        public DeliveryMethodsResult getDeliveryMethodsQuery() {
            return deliveryMethodsQuery;
        }
    }

    public class DeliveryMethodsResult {
        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private DeliveryMethodsList data;

        public DeliveryMethodsList getData() {
            return data;
        }
    }

    public class DeliveryMethodsList {
        @SerializedName("delivery_methods")
        @Expose
        private List<DeliveryMethod> deliveryMethods;

        public List<DeliveryMethod> getDeliveryMethods() {
            return deliveryMethods;
        }
    }

    /**
     * Because this class is static, method records can be built or kept apart from any response
     * object.
     */
    public static class DeliveryMethod {
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("asap")
        @Expose
        private Boolean asap;

        @SerializedName("mode")
        @Expose
        private String mode;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("delivery_charge")
        @Expose
        private Float deliveryCharge;

        @SerializedName("min_order_amount")
        @Expose
        private Float minOrderAmount;

        @SerializedName("free_delivery_amount")
        @Expose
        private Float freeDeliveryAmount;

        public String getCode() {
            return code;
        }

        public Integer getId() {
            return id;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }
    }

    @SerializedName("data")
    @Expose
    private DeliveryMethodsData data;

    public DeliveryMethodsData getData() {
        return data;
    }
}
