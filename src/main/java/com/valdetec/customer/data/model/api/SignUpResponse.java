/*
 * Gson model of a createUser reply, nested as data, then createUser, then data, which holds the
 * token, refresh token, user and field errors. Callers walk getData().getCreateUser().getData() to
 * reach the auth payload. From there they read the tokens and user, or the username field errors
 * when the sign-up is rejected. Every nested class is a non-static inner class, and any level can
 * be null when its key is missing, so each step of the walk needs a null check.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpResponse {

    @SerializedName("data")
    @Expose
    private CreateUserData data;

    public CreateUserData getData() {
        return data;
    }

    public class CreateUserData {
        @SerializedName("createUser")
        @Expose
        private CreateUserResult createUser;

        public CreateUserResult getCreateUser() {
            return createUser;
        }
    }

    /**
     * Wraps the auth payload with a type name and a boxed status, but only the payload has a
     * getter, so the status is parsed and never read through this class.
     */
    public class CreateUserResult {

        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("data")
        @Expose
        private AuthPayload data;

        @SerializedName("status")
        @Expose
        private Integer status;

        public AuthPayload getData() {
            return data;
        }
    }

    public class AuthPayload {

        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("refreshToken")
        @Expose
        private String refreshToken;

        @SerializedName("user")
        @Expose
        private User user;

        /**
         * Field errors are reported per field, and here only the errors under the user.username
         * key are mapped.
         */
        @SerializedName("fieldErrors")
        @Expose
        private FieldErrors fieldErrors;

        public FieldErrors getFieldErrors() {
            return fieldErrors;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }

    public class FieldErrors {
        /**
         * The key contains a dot, and SerializedName matches it literally as a single JSON key,
         * not as a nested user object with a username field.
         */
        @SerializedName("user.username")
        @Expose
        private List<FieldError> userErrors;

        public List<FieldError> getUserErrors() {
            return userErrors;
        }
    }

    public class FieldError {
        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("code")
        @Expose
        private String code;

        public String getMessage() {
            return message;
        }
    }

    /**
     * Gson fills every field below, but getters exist only for the id, first and last name, mobile
     * phone, username and referral.
     */
    public class User {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("active")
        @Expose
        private Boolean active;

        @SerializedName("verified")
        @Expose
        private Boolean verified;

        @SerializedName("birthDate")
        @Expose
        private String birthDate;

        @SerializedName("connectorId")
        @Expose
        private String connectorId;

        @SerializedName("firstName")
        @Expose
        private String firstName;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("lastName")
        @Expose
        private String lastName;

        @SerializedName("mobilePhone")
        @Expose
        private String mobilePhone;

        @SerializedName("tenantId")
        @Expose
        private String tenantId;

        /**
         * These instants are boxed Long and are null when the key is missing; this class does not
         * set their unit.
         */
        @SerializedName("insertInstant")
        @Expose
        private Long insertInstant;

        @SerializedName("lastLoginInstant")
        @Expose
        private Long lastLoginInstant;

        @SerializedName("lastUpdateInstant")
        @Expose
        private Long lastUpdateInstant;

        @SerializedName("passwordChangeRequired")
        @Expose
        private Boolean passwordChangeRequired;

        @SerializedName("passwordLastUpdateInstant")
        @Expose
        private Long passwordLastUpdateInstant;

        @SerializedName("twoFactorEnabled")
        @Expose
        private Boolean twoFactorEnabled;

        @SerializedName("twoFactorDelivery")
        @Expose
        private String twoFactorDelivery;

        @SerializedName("usernameStatus")
        @Expose
        private String usernameStatus;

        /**
         * Bound to the user's data key, which is parsed as referral details.
         */
        @SerializedName("data")
        @Expose
        private ReferralInfo referral;

        public ReferralInfo getReferral() {
            return referral;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getId() {
            return id;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Only the branch link has a getter, so the referring user and whatsapp values are parsed but
     * cannot be read.
     */
    public class ReferralInfo {
        @SerializedName("referring_user")
        @Expose
        private String referringUser;

        @SerializedName("branch_link")
        @Expose
        private String branchLink;

        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;

        public String getBranchLink() {
            return branchLink;
        }
    }
}
