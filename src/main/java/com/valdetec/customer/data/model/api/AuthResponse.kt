/*
 * Gson model for the reply to an OTP login check. The JSON nests data, then loginVerifyOTP, then
 * data, and that innermost level holds the user, the access token and the refresh token. Each
 * level is a nullable field that stays null when its key is missing, so a caller reaches the token
 * by a safe-call chain such as response.data?.loginVerifyOtp?.data?.token. The @SerializedName
 * strings, not the Kotlin names, decide which JSON keys bind, so a property can be renamed freely
 * but a changed string stops that field from being filled.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse {
    @SerializedName("data")
    @Expose
    var data: AuthData? = null

    inner class AuthData {
        @SerializedName("loginVerifyOTP")
        @Expose
        var loginVerifyOtp: LoginVerifyWrapper? = null
    }

    inner class LoginVerifyWrapper {
        /**
         * Paired with status, this matches a GraphQL-style wrapper: __typename names the returned
         * type and status carries a numeric code beside the payload.
         */
        @SerializedName("__typename")
        @Expose
        private var typename: String? = null

        @SerializedName("data")
        @Expose
        var data: LoginResult? = null

        @SerializedName("status")
        @Expose
        private var status: Int? = null
    }

    /**
     * Holds the session credentials; token and refreshToken are plain strings, with no parsing or
     * expiry handling in this model.
     */
    inner class LoginResult {
        @SerializedName("user")
        @Expose
        var user: User? = null

        @SerializedName("token")
        @Expose
        var token: String? = null

        @SerializedName("refreshToken")
        @Expose
        var refreshToken: String? = null
    }

    inner class User {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("active")
        @Expose
        private var active: Boolean? = null

        @SerializedName("tenantId")
        @Expose
        private var tenantId: String? = null

        @SerializedName("username")
        @Expose
        var username: String? = null

        @SerializedName("firstName")
        @Expose
        var firstName: String? = null

        @SerializedName("mobilePhone")
        @Expose
        var mobilePhone: String? = null

        @SerializedName("lastName")
        @Expose
        var lastName: String? = null

        @SerializedName("verified")
        @Expose
        private var verified: Boolean? = null

        @SerializedName("connectorId")
        @Expose
        private var connectorId: String? = null

        @SerializedName("insertInstant")
        @Expose
        private var insertInstant: String? = null

        /**
         * One entry per registration the user holds; a missing key leaves null rather than an
         * empty list, so check before iterating.
         */
        @SerializedName("registrations")
        @Expose
        var registrations: List<UserRegistration>? = null

        @SerializedName("usernameStatus")
        @Expose
        private var usernameStatus: String? = null

        @SerializedName("lastLoginInstant")
        @Expose
        private var lastLoginInstant: String? = null

        @SerializedName("lastUpdateInstant")
        @Expose
        private var lastUpdateInstant: String? = null

        @SerializedName("twoFactorDelivery")
        @Expose
        private var twoFactorDelivery: String? = null

        @SerializedName("twoFactorEnabled")
        @Expose
        private var twoFactorEnabled: Boolean? = null

        @SerializedName("passwordChangeRequired")
        @Expose
        private var passwordChangeRequired: Boolean? = null

        @SerializedName("passwordLastUpdateInstant")
        @Expose
        private var passwordLastUpdateInstant: String? = null

        @SerializedName("email")

        @Expose
        var email: String? = null

        /**
         * The key data inside the user object binds here, separate from the two outer data keys,
         * and carries only branch_link.
         */
        @SerializedName("data")
        @Expose
        var data: BranchLink? = null
    }

    inner class UserRegistration {
        @SerializedName("id")
        @Expose
        private var id: String? = null

        @SerializedName("applicationId")
        @Expose
        var applicationId: String? = null

        /**
         * insertInstant is a Long here, while User keeps its insertInstant as a String, so the two
         * need different handling if compared.
         */
        @SerializedName("insertInstant")
        @Expose
        private var insertInstant: Long? = null

        @SerializedName("lastLoginInstant")
        @Expose
        private var lastLoginInstant: String? = null

        @SerializedName("lastUpdateInstant")
        @Expose
        private var lastUpdateInstant: String? = null

        @SerializedName("usernameStatus")
        @Expose
        private var usernameStatus: String? = null

        @SerializedName("verified")
        @Expose
        private var verified: Boolean? = null

        @SerializedName("roles")
        @Expose
        private var roles: List<String>? = null

        @SerializedName("username")
        @Expose
        private var username: String? = null
    }

    class BranchLink {
        @SerializedName("branch_link")
        @Expose
        var branchLink: String? = null
    }
}
