/*
 * Maps the getUser reply onto classes that Gson fills. The account sits at the end of the chain
 * data, getUser, data, user (GetUserResponse, GetUserData, GetUserResult, UserWrapper,
 * UserAccount). Every step is nullable, so a caller must null-check each one. Readable from
 * outside are the phone, first and last name, email and a Branch object taken from the account's
 * own data key.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserResponse {
    inner class GetUserData {
        @Expose
        @SerializedName("getUser")
        val user: GetUserResult? = null
    }

    inner class Branch {
        @Expose
        @SerializedName("whatsapp")
        val whatsapp: String? = null

        @Expose
        @SerializedName("branch_link")
        private val branchLink: String? = null

        @Expose
        @SerializedName("referring_user")
        private val referringUser: String? = null
    }

    inner class UserWrapper {
        @Expose
        @SerializedName("user")
        val user: UserAccount? = null
    }

    /**
     * The GraphQL __typename and the status are parsed into private fields; only data leads on to
     * the account.
     */
    inner class GetUserResult {
        @Expose
        @SerializedName("__typename")
        private val typename: String? = null

        @Expose
        @SerializedName("data")
        val data: UserWrapper? = null

        @Expose
        @SerializedName("status")
        private val status: Int? = null
    }

    /**
     * Carries the same keys as UpdateUserResponse.UserProfile plus data, mapped to branch; the two
     * classes are separate, so a change to a shared key has to be repeated in each.
     */
    inner class UserAccount {
        @Expose
        @SerializedName("mobilePhone")
        val mobilePhone: String? = null

        @Expose
        @SerializedName("insertInstant")
        private val insertInstant: String? = null

        @Expose
        @SerializedName("id")
        private val userId: String? = null

        @Expose
        @SerializedName("tenantId")
        private val tenantId: String? = null

        @Expose
        @SerializedName("verified")
        private val verified: Boolean? = null

        @Expose
        @SerializedName("registrations")
        private val registrations: List<Any>? = null

        /**
         * The JSON key is data, not branch: the account's data object is parsed as Branch, so only
         * whatsapp, branch_link and referring_user are picked up and Gson skips any other keys
         * inside it.
         */
        @Expose
        @SerializedName("data")
        val branch: Branch? = null

        @Expose
        @SerializedName("usernameStatus")
        private val usernameStatus: String? = null

        @Expose
        @SerializedName("firstName")
        val firstName: String? = null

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

    /**
     * Top of the chain; a reply without a data key leaves this null and nothing below it can be
     * reached.
     */
    @Expose
    @SerializedName("data")
    val data: GetUserData? = null
}
