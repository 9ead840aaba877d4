/*
 * Pairs an API key with a set of auth tokens; Gson annotations name the JSON key of each field in
 * the two nested holders. The nested ApiKey and AuthTokens can be changed through their setters,
 * while AuthSession only stores the references given to its constructor.
 */
package com.valdetec.customer.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthSession {

    private ApiKey apiKey;
    private AuthTokens tokens;

    public AuthSession(ApiKey api_key, AuthTokens tokens) {
        this.apiKey = api_key;
        this.tokens = tokens;
    }

    public AuthTokens getTokens() {
        return tokens;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public static final class ApiKey{
        @Expose
        @SerializedName("api_key")
        private String key;

        public ApiKey(String key) {
            this.key = key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * AuthTokens carries its own api_key value, separate from the ApiKey held by AuthSession, and
     * serializes it under the same JSON name.
     */
    public static final class AuthTokens {
        @Expose
        @SerializedName("api_key")
        private String apiKey;
        @Expose
        @SerializedName("user_id")
        private String userId;
        @Expose
        @SerializedName("refresh_token")
        private String refreshToken;
        @Expose
        @SerializedName("access_token")
        private String accessToken;

        /**
         * Arguments come in the order apiKey, refreshToken, userId, accessToken, which differs
         * from the field order, so callers must pass the refresh token second.
         */
        public AuthTokens(String apiKey, String refreshToken, String userId, String accessToken) {
            this.apiKey = apiKey;
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

    }

}
