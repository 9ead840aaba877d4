/*
 * Runs the splash startup sequence. fetchSettings reads the app settings over GraphQL, copies each
 * config value into the Session, and then either reloads the localized strings or goes straight to
 * the screen decision. If the stored language version is lower than the one in settings, the
 * stored languages are cleared. The JSON at the settings' language URL is then fetched, parsed
 * into one AppStrings per key and saved, and decideScreenToGo runs once the save has succeeded.
 * Every Rx subscription works on the io dispatcher, delivers on the main dispatcher and is added
 * to compositeDisposable.
 */
package com.valdetec.customer.ui.splash

import android.util.Log
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.GetSettingsQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.LocalizedValue
import com.valdetec.customer.data.model.api.AppConfigResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.functions.Consumer
import org.json.JSONObject

class SplashPresenter

/* This class extends from abstract base class Base Presenter, with SplashView as the View
 */
constructor(dm: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<SplashView>(dm, schedulerProvider),
    BaseViewModel.TokenListener {
    // Set at construction so that the token callbacks at the end of this class reach this
    // presenter: a refresh restarts fetchSettings and an expiry goes to decideScreenToGo.
    init {
        tokenListener = this
    }
    private fun decideScreenToGo() {
        Log.i("decideScreenToGO", "Sele LN--->${dataManager?.selectedLanguage}      locationHEad--->${dataManager?.selectedLocationHeading}")
        // Both a selected language and a location heading must be stored to skip the query; if
        // either is null, all languages and onboardings are requested for the selection screen.
        if (dataManager?.selectedLanguage == null || dataManager?.selectedLocationHeading == null) {
            ApolloProvider
                .getApolloClient()
                .query(AllLanguageQuery())
                .enqueue(object : ApolloCall.Callback<AllLanguageQuery.Data>() {

                    override fun onResponse(response: Response<AllLanguageQuery.Data>) {
                        // A response without data gives null lists here instead of failing, and
                        // openLanguageSelection then receives null data.
                        view?.setLanguages(response.data?.languages?.toList())
                        view?.preloadOnboardingImages(response.data?.onboardings?.toList())
                        view?.openLanguageSelection(response.data)
                    }

                    override fun onFailure(error: ApolloException) {
                        // A failed query still moves the flow on with false before the error text
                        // is shown.
                        view?.navigateNext(false)
                        view?.showError(error.toString())
                    }
                })
        } else {
            view?.navigateNext(false)
        }
    }

    // The version is written to languageVersionCode only after a non-null JSON arrives, so a
    // failed fetch keeps the old code and the version check in fetchSettings still finds the newer
    // version next time.
    private fun loadLanguageJson(jsonFileLink: String?, version: Float?) {
        compositeDisposable.add(
            dataManager!!.fetchJson(
                jsonFileLink
            )
                .subscribeOn(schedulerProvider!!.ioDispatcher)
                .observeOn(schedulerProvider!!.mainDispatcher)
                .subscribe(
                    Consumer<JSONObject> {

                        if (it != null) {
                            // The only caller passes a non-null Float, so this assertion holds on
                            // that path.
                            dataManager!!.languageVersionCode = version!!
                            val gson = Gson()
                            // The TypeToken keeps the generic map type, so Gson builds AppStrings
                            // values; for example {"en": {...}, "ar": {...}} becomes a two-entry
                            // map keyed "en" and "ar".
                            val listType = object : TypeToken<Map<String, AppStrings>>() {}.type
                            val map: Map<String, AppStrings> = gson.fromJson(it.toString(), listType)
                            saveLanguageMap(map)
                        }
                    },
                    Consumer<Throwable> {
                        // On a fetch error no strings are saved, and the flow goes on to the
                        // screen decision without them.
                        Log.i("loadLanguageJson", it.toString())
                        decideScreenToGo()
                    }
                )
        )
    }

    private fun saveLanguageMap(languageCode: Map<String, AppStrings>) {
        // Each map entry becomes one LocalizedValue, with the key as its language and the
        // AppStrings as its value; an empty map gives an empty list.
        val list = mutableListOf<LocalizedValue>()
        languageCode.toList().forEach {
            list.add(LocalizedValue().also { v ->
                v.language = it.first
                v.value = it.second
            })
        }
        compositeDisposable.add(
            dataManager!!.saveLanguages(list)
                .subscribeOn(schedulerProvider!!.ioDispatcher)
                .observeOn(schedulerProvider!!.mainDispatcher)
                .subscribe(
                    Consumer<Boolean> {
                        // The screen decision runs only after saveLanguages succeeds; on a save
                        // error LogErrorHandler only logs it and decideScreenToGo is not called.
                        decideScreenToGo()
                    },
                    LogErrorHandler
                )
        )
    }

    fun onStop() {
    }

    fun setCustomerMetaData(customerMetaData: String?) {
        // Kotlin's toString on a null String gives the text "null", so a null argument stores that
        // text as the referring id.
        dataManager!!.setReferringId(customerMetaData.toString())
    }

    fun fetchSettings() {
        Log.i("settingsResponse", "whatIsJosn  ${dataManager!!.headerAuthToken}")
        ApolloProvider
            .getApolloClient()
            .query(GetSettingsQuery("app_settings"))
            .enqueue(object : ApolloCall.Callback<GetSettingsQuery.Data>() {
                override fun onResponse(response: Response<GetSettingsQuery.Data>) {
                    if (response.hasErrors()) {
                        // An expired token is recognised only by this text in the error list.
                        // The refresh BaseActivity.onResume sent answers in onTokenRefreshed, which
                        // runs fetchSettings again, or in onTokenExpired.
                        if (response.errors.toString().contains("JWTExpired")) {
                            Log.i("handleerrorTodo", "JWT_EXPIRED_TEXT_COMPARE")
                        } else {
                            Log.i("handleerrorTodo", "ERROR--->${response.errors}")
                            view?.showError(response.errors.toString())
                        }
                    } else {
                        // These start empty so that when parsing fails, languageVersion stays 0.0f
                        // and the version check below takes the decideScreenToGo branch unless the
                        // stored code is negative.
                        var configApp: AppConfigResponse.ConfigValues? = null
                        var langUrl: String? = null
                        var languageVersion = 0.0f
                        try {
                            val settingsResponse: AppConfigResponse =
                                Gson().fromJson(response.data?.let { it.toJson() }, AppConfigResponse::class.java)
                            configApp = settingsResponse.data?.settings?.get(0)?.value
                        } catch (e: NullPointerException) {
                            view?.showError(e.toString())
                        } catch (e: Exception) {
                            view?.showError(e.toString())
                        }
                        configApp?.let { it ->
                            dataManager?.privacyPolicyPage = it.privacyPolicy
                            dataManager?.termsAndConditionsPage = it.termsAndConditions
                            langUrl = it.langUrl
                            languageVersion = it.appLanguageVersion
                            dataManager?.aboutUsPage = it.aboutUs
                            dataManager?.phoneValidationRegex = it.phoneRegex
                            dataManager?.loginType = it.loginType
                            dataManager?.setDateFormat(it.dateFormatApp)
                            dataManager?.countryPhoneCode = it.phoneCode
                            dataManager?.countryCode = it.countryCode
                            dataManager!!.setApplicationId(it.appicatonId)
                            // The stored flag is the inverse of the bypass setting: bypass true
                            // means no OTP is required at sign-up.
                            dataManager!!.signUpRequireOtp = !it.bypassSignupOtp
                            dataManager!!.backendAppCode = it.customerAppUpdateAndroid
                            dataManager!!.isMaintenanceMode = it.maintenanceMode
                            dataManager!!.otpLength = it.otpLength
                            dataManager!!.setRefereePoints(it.refereePoints)
                            dataManager!!.setReferredPoints(it.referredPoints)
                            dataManager!!.setBranch(it.branchKey)
                            // pass the OneSignal id to the view only when none is stored yet
                            if (dataManager!!.oneSignalId.isNullOrEmpty()) {
                                view?.initOneSignal(it.onesignalAppId)
                            }
                            // The id is written after the check has read the previous value, so
                            // initOneSignal runs only while nothing was stored before this
                            // response.
                            dataManager!!.oneSignalId = it.onesignalAppId
                            dataManager!!.nonActiveOrders = it.nonActiveOrderStatuses
                            // The three values go into a fresh map under fixed keys.
                            // initCloudinary runs only when no config was stored yet, and the new
                            // map then replaces the stored one either way.
                            val cloudinaryConfig = HashMap<String, String>()
                            cloudinaryConfig["cloud_name"] = it.cloudinaryCloudName
                            cloudinaryConfig["api_key"] = it.cloudinaryApiKey
                            cloudinaryConfig["api_secret"] = it.cloudinaryApiSecret
                            if (dataManager!!.cloudinaryConfig.isNullOrEmpty()) {
                                view?.initCloudinary(cloudinaryConfig)
                            }
                            dataManager!!.cloudinaryConfig = cloudinaryConfig
                            dataManager!!.freshchatDomain = it.freshchatDomain
                            val freshchatConfig = HashMap<String, String>()
                            freshchatConfig["appId"] = it.freshchatAppId
                            freshchatConfig["appKey"] = it.freshchatAppKey
                            // Freshchat follows the same order: the view is initialised only when
                            // no config was stored yet, and the new map is stored afterwards.
                            if (dataManager!!.freshchatConfig.isNullOrEmpty()) {
                                view?.initFreshchat(freshchatConfig)
                            }
                            dataManager!!.freshchatConfig = freshchatConfig

                            dataManager?.isRewardEnabled = it.rewardEnabled
                            dataManager?.isCouponEnabled = it.couponEnabled
                            dataManager?.maxPhoneLength = it.phoneMax
                            dataManager?.setItemsPerPage(it.appPerPage)
                            dataManager?.currencyCode = it.currencyCode
                            dataManager?.currencySymbol = it.currencySymbol
                            dataManager?.rewardFactor = it.rewardValue

                            // A null interval defaults to 60 seconds. The stored value is in
                            // milliseconds, so 30 gives 30000 and null gives 60000.
                            val otpResendTime: Int = it.resendOtpInterval ?: 60
                            dataManager?.otpResendInterval = 1000 * otpResendTime.toLong()
                        }
                        // For example, a stored 1.0 with 1.2 from settings clears and reloads the
                        // strings, while a stored 1.2 with 1.2 goes straight to the screen
                        // decision.
                        if (dataManager!!.languageVersionCode < languageVersion) {
                            compositeDisposable.add(
                                dataManager!!.clearLanguages()
                                    .subscribeOn(schedulerProvider!!.ioDispatcher)
                                    .observeOn(schedulerProvider!!.mainDispatcher)
                                    .subscribe(
                                        Consumer<Boolean> {

                                            // Loading goes ahead whether clearing succeeded or
                                            // failed, so new strings are fetched in both cases.
                                            loadLanguageJson(langUrl, languageVersion)
                                        },
                                        Consumer<Throwable> {
                                            Log.i("removeAllDataErrror", it.toString())
                                            loadLanguageJson(langUrl, languageVersion)
                                        }
                                    )
                            )
                        } else {
                            decideScreenToGo()
                        }
                    }
                }

                override fun onFailure(error: ApolloException) {
                    Log.i("settingsResponse", "FAILED  $error")
                    // A request failure goes to showError as text, like GraphQL errors.
                    view?.showError(error.toString())
                }
            })
    }

    override fun onTokenRefreshed() {
        // A refreshed token reruns the whole sequence, including settings and the language version
        // check.
        fetchSettings()
    }

    override fun onTokenExpired() {
        // An expired token skips settings and language loading and only decides the next screen
        // from the stored language and location heading.
        decideScreenToGo()
    }
}
