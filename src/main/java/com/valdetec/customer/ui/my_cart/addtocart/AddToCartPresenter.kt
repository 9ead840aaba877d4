/*
 * Sends a coupon to the server through an Apollo GraphQL mutation and turns the outcome into
 * observable fields that bound views read, along with calls on the attached CartStateListener. The
 * constructor fixes the location sent with every request and registers this presenter for language
 * strings. onLanguageLoaded stores those strings, and applyCoupon's callback later reads them to
 * build its messages. Until strings arrive, those messages hold null, or the literal text "null"
 * inside the success message.
 */
package com.valdetec.customer.ui.my_cart.addtocart

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.ApplyCouponMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.ApplyCouponResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

class AddToCartPresenter :
    BaseViewModel<CartStateListener>, BaseViewModel.LanguageCallback {

    constructor (dataManager: Session, schedulerProvider: DispatcherProvider) : super(
        dataManager,
        schedulerProvider
    ) {
        // Longitude comes first in both forms. The saved-address form has no spaces, as in
        // "12.5,41.9". The fallback puts a space on each side of the comma, as in "12.5 , 41.9".
        addressInfo = if (dataManager.savedAddress != null) {
            "${dataManager.savedAddress!!.longitude},${dataManager.savedAddress!!.latitude}"
        } else {
            "${dataManager.savedLocationLng} , ${dataManager.savedLocationLat}"
        }
        // Registers this presenter so the base class delivers AppStrings through onLanguageLoaded.
        setLanguageCallback(this)
    }


    private var languageFile: AppStrings? = null
    val cartMessage = ObservableField<String>()
    val apiMessage = ObservableField<String>()
    val languageMessage = ObservableField<String>()
    val addSuccess = ObservableField<Boolean>()
    /**
     * This is a val assigned once in the constructor, so later changes to the session's address do
     * not reach this instance's requests.
     */
    private val addressInfo : String


    fun goToCart() {
        view?.returnToCart()
    }

    /**
     * Returns at once, and the result arrives later in onResponse or onFailure. Each call sends
     * the session's current deviceId and selectedLanguage with the fixed location.
     */
    fun applyCoupon(storeId: Int, coupon: String) {

        val apolloClient = ApolloProvider.apolloClient
        apolloClient.mutate(
            ApplyCouponMutation(
                deviceId = dataManager.deviceId,
                coupon = coupon,
                storeId = storeId,
                location = addressInfo,
                lnCode = dataManager.selectedLanguage
            )
        ).enqueue(object : ApolloCall.Callback<ApplyCouponMutation.CouponData>() {
            // There are four outcomes. GraphQL errors and status 13579 set the failure state.
            // Status 200 sets the success state. Any other status is only logged, so every
            // observable field keeps its previous value.
            override fun onResponse(response: Response<ApplyCouponMutation.CouponData>) {
                if (response.hasErrors()) {
                    response.errors.toString().contains("JWTExpired")
                    // This failure state matches onFailure: the view is told the coupon failed,
                    // the button text becomes the "ok" string, and addSuccess is false.
                    cartMessage.set("Error")
                    view?.setCouponFailed(true)
                    languageMessage.set(languageFile?.ok)
                    addSuccess.set(false)
                } else {
                    val gson = Gson()
                    if (response.data?.applyCoupon?.status == 200) {
                        // The message wraps the coupon code in backticks before the localized
                        // suffix, for example "`SAVE10` Coupon applied".
                        cartMessage.set("`$coupon` ${languageFile?.couponApplied}")
                        // The server message is read by converting the response data with toJson and
                        // parsing that JSON as ApplyCouponResponse.
                        apiMessage.set(
                            gson.fromJson(
                                response.data?.let { it.toJson() },
                                ApplyCouponResponse::class.java
                            ).data?.applyCoupon?.data?.message
                        )
                        languageMessage.set(languageFile?.couponButton)
                        view?.setCouponFailed(false)
                        addSuccess.set(true)
                    } else if (response.data?.applyCoupon?.status == 13579) {
                        cartMessage.set("Error")
                        apiMessage.set(
                            gson.fromJson(
                                response.data?.let { it.toJson() },
                                ApplyCouponResponse::class.java
                            ).data?.applyCoupon?.data?.message
                        )
                        view?.setCouponFailed(true)
                        languageMessage.set(languageFile?.ok)
                        addSuccess.set(false)
                    } else {
                        // No observable field is touched here, so the screen keeps whatever it
                        // showed before this request.
                        Log.i("whatISHerererF", response.errors.toString())
                    }
                }
            }

            // This is reached when the request itself fails rather than returning a response, so
            // there is no server message and apiMessage is left unchanged.
            override fun onFailure(error: ApolloException) {
                Log.i("whatISHerererF", error.toString())
                cartMessage.set("Error")
                view?.setCouponFailed(true)
                languageMessage.set(languageFile?.ok)
                addSuccess.set(false)
            }


        })

    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // A null value is stored as is, and later messages built from it become null.
        this.languageFile = languageFile
    }
}
