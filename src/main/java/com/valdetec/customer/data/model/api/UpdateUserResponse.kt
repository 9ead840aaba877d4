/*
 * Maps the updateUser reply onto classes that Gson fills, in the same layout as GetUserResponse.
 * Here data.updateUser is a result holding a typename, a status and a data object whose user field
 * is the updated profile. The chain data, updateUser, data, user is nullable at every step. Unlike
 * GetUserResponse.UserAccount, UserProfile has no branch field, so an account-level data key is
 * ignored if it is sent.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserResponse {
    inner class UserData {
        @Expose
        @SerializedName("user")
        val user: UserProfile? = null
    }

    /**
     * Only mobilePhone, firstName, lastName and email are public; every other key is parsed into a
     * private field.
     */
    inner class UserProfile {
        @Expose
        @SerializedName("mobilePhone")
        val mobilePhone: String? = null

        @Expose
        @SerializedName("insertInstant")
        private val insertInstant: String? = null

        @Expose
        @SerializedName("tenantId")
        private val tenantId: String? = null

        @Expose
        @SerializedName("verified")
        private val verified: Boolean? = null

        @Expose
        @SerializedName("registrations")
        private val registrations: List<Any>? = null

        @Expose
        @SerializedName("firstName")
        val firstName: String? = null

        @Expose
        @SerializedName("usernameStatus")
        private val usernameStatus: String? = null

        @Expose
        @SerializedName("email")
        val email: String? = null

        @Expose
        @SerializedName("twoFactorDelivery")
        private val twoFactorDelivery: String? = null

        @Expose
        @SerializedName("connectorId")
        private val connectorId: String? = null

        @Expose
        @SerializedName("twoFactorEnabled")
        private val twoFactorEnabled: Boolean? = null

        @Expose
        @SerializedName("id")
        private val userId: String? = null

        @Expose
        @SerializedName("passwordChangeRequired")
        private val passwordChangeRequired: Boolean? = null

        @Expose
        @SerializedName("active")
        private val active: Boolean? = null

        @Expose
        @SerializedName("passwordLastUpdateInstant")
        private val passwordLastUpdateInstant: String? = null

        @Expose
        @SerializedName("lastName")
        val lastName: String? = null

        @Expose
        @SerializedName("birthDate")
        private val birthDate: String? = null

        @Expose
        @SerializedName("lastUpdateInstant")
        private val lastUpdateInstant: String? = null

        @Expose
        @SerializedName("lastLoginInstant")
        private val lastLoginInstant: String? = null

        @Expose
        @SerializedName("username")
        private val username: String? = null
    }

    inner class UpdateUserData {
        @Expose
        @SerializedName("updateUser")
        val updateUser: UpdateUserResult? = null
    }

    /**
     * The __typename and status keys land in private fields; data is the only path onward to the
     * profile.
     */
    inner class UpdateUserResult {
        @Expose
        @SerializedName("__typename")
        private val typename: String? = null

        @Expose
        @SerializedName("status")
        private val status: Int? = null

        @Expose
        @SerializedName("data")
        val data: UserData? = null
    }

    /**
     * Root key data; null when the reply lacks it, which leaves the whole profile out of reach.
     */
    @Expose
    @SerializedName("data")
    val data: UpdateUserData? = null
}
