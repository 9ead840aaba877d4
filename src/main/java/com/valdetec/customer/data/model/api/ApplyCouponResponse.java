/*
 * Models the reply to applying a coupon, nested as data, applyCoupon, data, message. Callers
 * follow getData().getApplyCoupon().getData().getMessage() to reach the text. The status code and
 * type name on ApplyCouponResult are parsed but have no getter, so branching on them means adding
 * one here.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyCouponResponse {

    public class ApplyCouponData {
        @SerializedName("applyCoupon")
        @Expose
        private ApplyCouponResult applyCoupon;

        public ApplyCouponResult getApplyCoupon() { return applyCoupon; }
    }

    public class ApplyCouponResult {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private CouponMessage data;

        public CouponMessage getData() { return data; }
    }

    public class CouponMessage {
        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() { return message; }
    }

    @SerializedName("data")
    @Expose
    private ApplyCouponData data;

    public ApplyCouponData getData() { return data; }
}
