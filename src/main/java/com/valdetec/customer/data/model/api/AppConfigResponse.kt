/*
 * Holds the app's remote settings decoded from a JSON reply shaped data, then settings, then
 * value, with each Kotlin field bound to its JSON key through @SerializedName. Callers reach a
 * ConfigValues by walking data, a chosen entry of settings, and that entry's value. Nullable
 * fields stay null when their key is absent, and lateinit fields stay unset, so reading one of
 * those first throws UninitializedPropertyAccessException. Private fields keep their parsed value
 * but have no accessor here, so code outside the class cannot read them.
 */
package com.valdetec.customer.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppConfigResponse {

    /**
     * Null when the reply has no data key, so callers need a null check before reaching settings.
     */
    @SerializedName("data")
    @Expose
    val data: AppConfigData? = null

    /**
     * Declared inner, so its constructor takes an enclosing AppConfigResponse instance, as do
     * ConfigSetting and ConfigValues.
     */
    inner class AppConfigData {

        /**
         * A list rather than one object, so picking the entry that holds the wanted values is up
         * to the caller; null, not empty, when the key is missing.
         */
        @SerializedName("settings")
        @Expose
        val settings: List<ConfigSetting>? = null

    }

    inner class ConfigSetting {

        /**
         * Type tag of the entry, read only inside this class.
         */
        @SerializedName("__typename")
        @Expose
        private val typename: String? = null

        @SerializedName("value")
        @Expose
        val value: ConfigValues? = null

    }

    /**
     * Flat set of settings whose JSON keys mostly carry a config_ prefix that the Kotlin names
     * drop; branch_key, branch_channel and branch_campaign are the unprefixed exceptions.
     */
    inner class ConfigValues {

        @SerializedName("config_date_format_app")
        @Expose
        val dateFormatApp: String? = null

        @SerializedName("config_stripe_test_mode")
        @Expose
        private val stripeTestMode: Boolean? = null

        @SerializedName("config_paypal_test_mode")
        @Expose
        private val paypalTestMode: Boolean? = null

        @SerializedName("config_return_policy_id")
        @Expose
        private val returnPolicyId: Int? = null

        @SerializedName("config_stripe_key_live_public")
        @Expose
        private val stripeKeyLivePublic: String? = null

        @SerializedName("config_stripe_key_live_secret")
        @Expose
        private val stripeKeyLiveSecret: String? = null

        @SerializedName("config_stripe_key_test_public")
        @Expose
        private val stripeKeyTestPublic: String? = null

        @SerializedName("config_stripe_key_test_secret")
        @Expose
        private val stripeKeyTestSecret: String? = null

        @SerializedName("config_paypal_key")
        @Expose
        private val paypalKey: String? = null


        @SerializedName("config_facebook_app_id")
        @Expose
        private val facebookAppId: String? = null

        /**
         * Non-null Int, so a reply without this key yields a number rather than null and callers
         * cannot tell an absent page size from 0; the same holds for the other non-null Int,
         * Boolean and Float fields.
         */
        @SerializedName("config_app_per_page")
        @Expose
        val appPerPage: Int=0

        @SerializedName("config_reward_enabled")
        @Expose
        val rewardEnabled: Boolean = false

        @SerializedName("config_reward_value")
        @Expose
        val rewardValue: Float = 0.0f

        @SerializedName("config_coupon_enabled")
        @Expose
        val couponEnabled: Boolean = false


        @SerializedName("config_otp_length")
        @Expose
        val otpLength: Int = 0

        @SerializedName("config_country_code")
        @Expose
        val countryCode: String? = null

        @SerializedName("config_currency_code")
        @Expose
        val currencyCode: String? = null

        @SerializedName("config_applicationId")
        @Expose
        val appicatonId: String? = null

        /**
         * Distinct from branchKey further down, which reads the unprefixed branch_key entry; the
         * two can differ.
         */
        @SerializedName("config_branch_key")
        @Expose
        val configBranchKey: String? = null

        @SerializedName("config_timezone")
        @Expose
        private val timezone: String? = null


        /**
         * Declared var, unlike most fields here, so code can overwrite the parsed flag after
         * decoding.
         */
        @SerializedName("config_bypass_signup_otp")
        @Expose
        var bypassSignupOtp: Boolean = false

        @SerializedName("config_language")
        @Expose
        private val language: String? = null



        @SerializedName("config_phone_min")
        @Expose
        private val phoneMin: Int = 0

        @SerializedName("config_phone_max")
        @Expose
        val phoneMax: Int = 0

        @SerializedName("config_country")
        @Expose
        private val country: String? = null

        @SerializedName("config_currency_symbol")
        @Expose
        val currencySymbol: String? = null

        @SerializedName("config_phone_code")
        @Expose
        val phoneCode: String? = null


        /**
         * lateinit with no initializer: if the reply omits this key the property is never set and
         * its first read throws, which also applies to the Cloudinary secret and both Freshchat
         * credentials below.
         */
        @SerializedName("config_cloudinary_cloudName")
        @Expose
        lateinit var cloudinaryCloudName: String

        @SerializedName("config_cloudinary_apiKey")
        @Expose
        lateinit var cloudinaryApiKey: String

        @SerializedName("config_cloudinary_uploadPreset")
        @Expose
        private val cloudinaryUploadPreset: String? = null

        @SerializedName("config_cloudinary_apiSecret")
        @Expose
        lateinit var cloudinaryApiSecret: String


        @SerializedName("config_freshchat_appId")
        @Expose
        lateinit var freshchatAppId: String

        @SerializedName("config_freshchat_appKey")
        @Expose
        lateinit var freshchatAppKey: String

        @SerializedName("config_freshchat_domain")
        @Expose
        val freshchatDomain: String? = null

        @SerializedName("config_googlefcm_api_key")
        @Expose
        private val googlefcmApiKey: String? = null

        @SerializedName("config_referred_points")
        @Expose
        val referredPoints: Int = 0

        /**
         * Version held as a Float, so comparisons against a stored version use float order, for
         * example 1.1f is greater than 1.09f.
         */
        @SerializedName("config_app_language_version")
        @Expose
        val appLanguageVersion: Float = 0.0f

       @SerializedName("config_lang_url")
        @Expose
        val langUrl: String? = null


        @SerializedName("config_android_customer_app_link")
        @Expose
        private val androidCustomerAppLink: String? = null

        @SerializedName("config_ios_customer_app_link")
        @Expose
        private val iosCustomerAppLink: String? = null

        @SerializedName("branch_key")
        @Expose
        val branchKey: String? = null

        @SerializedName("branch_channel")
        @Expose
        private val branchChannel: String? = null

        @SerializedName("branch_campaign")
        @Expose
        private val branchCampaign: String? = null

        @SerializedName("config_onesignal_appId")
        @Expose
        val onesignalAppId: String? = null

        @SerializedName("config_customer_app_update_ios")
        @Expose
        private val customerAppUpdateIos: Int? = null

        /**
         * Non-null Int here while the iOS counterpart is Int?, so only the iOS value can read as
         * null.
         */
        @SerializedName("config_customer_app_update_android")

        @Expose
        val customerAppUpdateAndroid: Int = 0

        @SerializedName("config_merchant_app_update_ios")
        @Expose
        private val merchantAppUpdateIos: Int? = null

        @SerializedName("config_merchant_app_update_android")
        @Expose
        private val merchantAppUpdateAndroid: Int = 0

        /**
         * termsAndConditions, privacyPolicy and aboutUs hold Int values, not text or links, and
         * are var so they can be reassigned.
         */
        @SerializedName("config_terms_and_conditions")
        @Expose
        var termsAndConditions:Int =0

        @SerializedName("config_privacy_policy")
        @Expose
        var privacyPolicy:Int =0

        @SerializedName("config_about_us")
        @Expose
        var aboutUs:Int =0

        @SerializedName("config_referee_points")
        @Expose
        var refereePoints:Int =0

        /**
         * Nullable unlike the other numeric settings, so null marks a missing interval as distinct
         * from 0.
         */
        @SerializedName("config_resend_otp_interval")
        @Expose
        var resendOtpInterval: Int? = null

        @SerializedName("config_default_order_status")
        @Expose
        private val defaultOrderStatus: String? = null

        @SerializedName("config_maintenance_mode")
        @Expose
        var maintenanceMode: Boolean = false

        /**
         * Kept as pattern source text; compiling it into a Regex is left to the code that reads
         * it.
         */
        @SerializedName("config_phone_regex")
        @Expose
        var phoneRegex: String? = null

        /**
         * List of status numbers; null when the key is absent rather than an empty list.
         */
        @SerializedName("config_non_active_order_statuses")
        @Expose
        var nonActiveOrderStatuses: List<Int>? = null

        @SerializedName("config_app_name")
        @Expose
        private val appName: String? = null

        @SerializedName("config_login_type")
        @Expose
        var loginType: String? = null


    }

}
