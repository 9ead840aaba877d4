/*
 * Holds the pickup and dropoff one-time codes from a reply, and only the dropoff code has a
 * getter.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpCodes {

    @SerializedName("pickup_otp")
    @Expose
    private String pickupOtp;
    @SerializedName("dropoff_otp")
    @Expose
    private String dropoffOtp;

    public String getDropoffOtp() {
        return dropoffOtp;
    }
}
