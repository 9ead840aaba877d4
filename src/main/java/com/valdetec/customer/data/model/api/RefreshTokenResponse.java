/*
 * Holds the reply to a token refresh: data, refreshToken and data lead to Tokens, which carries a
 * new token and a new refresh token. The key refreshToken appears twice. In RefreshTokenData it
 * names the call's result, and inside Tokens it holds the new refresh token string, so the two
 * getRefreshToken methods return different types.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {

    public class RefreshTokenData {
        @SerializedName("refreshToken")
        @Expose
        private RefreshTokenResult refreshToken;

        public RefreshTokenResult getRefreshToken() { return refreshToken; }
    }

    public class RefreshTokenResult {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private Tokens data;

        public Tokens getData() { return data; }
    }

    public class Tokens {
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("refreshToken")
        @Expose
        private String refreshToken;

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getToken() {
            return token;
        }
    }

    @SerializedName("data")
    @Expose
    private RefreshTokenData data;

    public RefreshTokenData getData() { return data; }
}
