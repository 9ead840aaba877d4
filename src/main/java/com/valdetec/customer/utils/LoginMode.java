/*
 * Maps login mode strings to the three supported modes.
 */
package com.valdetec.customer.utils;

public enum LoginMode {
	PASSWORD("password"),
	OTP("otp"),
	OTP_PLUS("otpplus");

    private LoginMode(String name) {
    }

    /**
     * Unknown strings fall back to OTP; a null mode throws NullPointerException from equals.
     */
    public static LoginMode fromValue(String mode) {
		if (mode.equals("password")) {
			return PASSWORD;
		} else if (mode.equals("otp")) {
			return OTP;
		} else if (mode.equals("otpplus")) {
			return OTP_PLUS;
		}
		return OTP;
	}

}
