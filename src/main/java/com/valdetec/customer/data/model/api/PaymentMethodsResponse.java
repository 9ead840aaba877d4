/*
 * Parses the checkout payment step: under data, getPaymentMethods and data lies a PaymentDetails
 * with the order total, the delivery slot and the list of payment methods. A caller walks
 * getData().getPaymentMethodsQuery().getData() and then reads getTotal(), getDelivery() and
 * getPaymentMethods() from that one object. TotalAmount and DeliverySlot are static and
 * Serializable, so they can go through Java serialization on their own, without the rest of the
 * reply. The other nested types are inner classes and are not Serializable.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodsResponse {

    public class PaymentMethodsData {
        /**
         * The JSON key getPaymentMethods fills the field paymentMethodsQuery, and the annotation
         * string, not the field name, decides that mapping.
         */
        @SerializedName("getPaymentMethods")
        @Expose
        private PaymentMethodsQuery paymentMethodsQuery;

        public PaymentMethodsQuery getPaymentMethodsQuery() {
            return paymentMethodsQuery;
        }
    }

    public class PaymentMethodsQuery {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private PaymentDetails data;

        public PaymentDetails getData() {
            return data;
        }
    }

    public class PaymentDetails {
        @SerializedName("total")
        @Expose
        private TotalAmount total;

        @SerializedName("delivery")
        @Expose
        private DeliverySlot delivery;

        /**
         * Holds one PaymentMethod per entry of the reply's payment_methods array, and is null if
         * that key is absent.
         */
        @SerializedName("payment_methods")
        @Expose
        private List<PaymentMethod> paymentMethods;

        public DeliverySlot getDelivery() {
            return delivery;
        }

        public List<PaymentMethod> getPaymentMethods() {
            return paymentMethods;
        }

        public TotalAmount getTotal() {
            return total;
        }
    }

    /**
     * Keeps the numeric amount and a display string side by side. The string is taken from the
     * reply as sent, not built from amount here, so nothing keeps the two in step.
     */
    public static class TotalAmount implements Serializable {

        @SerializedName("amount")
        @Expose
        private Float amount;
        @SerializedName("formatted")
        @Expose
        private String formatted;

        public Float getAmount() {
            return amount;
        }

        public String getFormatted() {
            return formatted;
        }
    }

    /**
     * All five values are strings as sent, with pickup and dropoff each split into a day text and
     * a timeslot text that are read separately.
     */
    public static class DeliverySlot implements Serializable {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("pickup_timeslot")
        @Expose
        private String pickupTimeslot;

        @SerializedName("dropoff_timeslot")
        @Expose
        private String dropoffTimeslot;

        @SerializedName("pickup_formatted_day")
        @Expose
        private String pickupFormattedDay;

        @SerializedName("dropoff_formatted_day")
        @Expose
        private String dropoffFormattedDay;

        public String getDropoffFormattedDay() {
            return dropoffFormattedDay;
        }

        public String getDropoffTimeslot() {
            return dropoffTimeslot;
        }

        public String getName() {
            return name;
        }

        public String getPickupFormattedDay() {
            return pickupFormattedDay;
        }

        public String getPickupTimeslot() {
            return pickupTimeslot;
        }
    }

    /**
     * Display texts for a payment method, mapped from that method's metadata object. The key
     * subHeading is camel case in the JSON, so the annotation must keep that exact spelling.
     */
    public class DeliveryHeading {
        @SerializedName("heading")
        @Expose
        private String heading;

        @SerializedName("subHeading")
        @Expose
        private String subHeading;

        @SerializedName("icon")
        @Expose
        private String icon;

        public String getHeading() { return heading; }
        public String getIcon() { return icon; }
        public String getSubHeading() { return subHeading; }
    }

    /**
     * apikey, minimum and maximum are parsed with the rest but have no getter here. minimum and
     * maximum are Double, while the amounts elsewhere in this file are Float.
     */
    public class PaymentMethod {
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("mode")
        @Expose
        private String mode;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("apikey")
        @Expose
        private String apikey;

        @SerializedName("minimum")
        @Expose
        private Double minimum;

        @SerializedName("maximum")
        @Expose
        private Double maximum;

        @SerializedName("metadata")
        @Expose
        private DeliveryHeading metadata;

        public String getCode() {
            return code;
        }

        public DeliveryHeading getMetadata() {
            return metadata;
        }

        public String getName() {
            return name;
        }
    }

    @SerializedName("data")
    @Expose
    private PaymentMethodsData data;

    public PaymentMethodsData getData() {
        return data;
    }
}
