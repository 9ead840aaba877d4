/*
 * Places an order and then pays for it for the checkout screen. submitPayment sends
 * CreateOrderMutation with a fresh UUID, and only when that returns status 200 does
 * verifyPaymentStatus send PayOrderMutation with the same UUID and payment code. Each outcome is
 * passed to the ConfirmView and recorded in paymentState as 1, 2 or 4. routeByPaymentState later
 * reads that value to pick the next screen. Texts come from the language file through
 * onLanguageLoaded, and delivery fields are filled by applyDeliveryMethod.
 */
package com.valdetec.customer.ui.payment.checkout2

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.CreateOrderMutation
import com.valdetec.customer.PayOrderMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.CreateOrderResponse
import com.valdetec.customer.data.model.api.CreateOrderResponse.OrderMessage
import com.valdetec.customer.data.model.api.PaymentMethodsResponse.DeliverySlot
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.ui.base.BaseViewModel.LanguageCallback
import com.valdetec.customer.utils.ErrorType
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import java.util.UUID

/**
 * Checkout Screen
 */
class CheckoutPresenter(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<ConfirmView>(
    dataManager,
    schedulerProvider
),
    LanguageCallback {

    val gatewayKey = ObservableField("frgklir034922fgdsltlrogld")
    val translatedText = ObservableField("")

    val colorValue = ObservableField<Int>(Color.BLUE)
    val aspectRatio = ObservableField("1:1")

    val deliveryName = ObservableField<String>()
    val deliveryAddress = ObservableField<String>()
    val deliveryNoteEnabled = ObservableField<Boolean>()
    val deliverySchedule = ObservableField<String>()

    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val footerText = ObservableField<String>()
    val buttonText = ObservableField<String>()

    /**
     * Last outcome code: 1 after a direct payment or setPaymentOutcome(true), 2 after a non-200
     * status or an unknown pay type, and 4 after a transport or GraphQL error on order creation.
     * It stays null until one of these is set.
     */
    val paymentState = ObservableField<Int>()
    val loadingVisible = ObservableField(false)
    val buttonEnabled = ObservableField(false)

    /**
     * Registering this presenter as its own LanguageCallback is what routes loaded strings into
     * onLanguageLoaded.
     */
    init {
        // Add self as callback
        setLanguageCallback(this)
    }

    // Create Order then payment Order
    fun submitPayment( paymentMethodCode: String) {

        // Generate new UUID with each order
        val randomUid = UUID.randomUUID().toString()
        // Longitude comes first. For example, longitude 58.4 and latitude 23.6 give "58.4,23.6"
        // from a saved address, but "58.4 , 23.6" from the stored coordinates.
        val location = StringBuilder()
        val storedAddress = dataManager.savedAddress
        // Check for address,
        if (storedAddress != null) {
            location.append(dataManager.savedAddress!!.longitude)
            location.append(',')
            location.append(dataManager.savedAddress!!.latitude)
        } else {
            location.append(dataManager.savedLocationLng)
            location.append(" , ")
            location.append(dataManager.savedLocationLat)
        }
        val addressLocation =
            location.toString()
        val deviceId: String = dataManager.deviceId
        val addressId = dataManager.savedAddress!!.addressId.toInt()

        val currentLanguage = dataManager.selectedLanguage
        // The UUID sent here is sent again in PayOrderMutation to link both requests. Callbacks
        // arrive asynchronously, so the view may be gone, which is why every call uses view?.
        ApolloProvider.apolloClient.mutate(
            CreateOrderMutation(
                randomUid,
                paymentMethodCode,
                deviceId,
                addressLocation,
                addressId,
                currentLanguage
            )
        ).enqueue(object : ApolloCall.Callback<CreateOrderMutation.Data>() {
            // A network failure is recorded as state 4 before the error is shown, so
            // routeByPaymentState will close the payment.
            override fun onFailure(e: ApolloException) {
                view?.showResult(4, null)
                this@CheckoutPresenter.paymentState.set(4)
                view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
            }

            override fun onResponse(response: Response<CreateOrderMutation.Data>) {
                if (response.hasErrors()) {
                    val errors: String = "${response.errors}"
                    errors.contains("JWTExpired")
                    view?.showResult(4, null)
                    this@CheckoutPresenter.paymentState.set(4)
                    view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
                } else {
                    val data = response.data
                    // Only status 200 moves on to payment. Any other status, including a missing
                    // createOrder, becomes state 2.
                    if (data?.createOrder?.status == 200) {
                        // The typed data is serialised back to JSON and parsed into
                        // CreateOrderResponse only to get the order message. That message travels
                        // through the pay step to the view.
                        val gson = Gson()
                        val orderResponse: CreateOrderResponse =
                            gson.fromJson(
                                response.data?.let { it.toJson() },
                                CreateOrderResponse::class.java
                            )
                        verifyPaymentStatus(
                            randomUid,
                            paymentMethodCode,
                            orderResponse?.data?.createOrder?.data?.message
                        )
                    } else {
                        view?.showResult(2, null)
                        this@CheckoutPresenter.paymentState.set(2)
                    }
                }

            }

        })
    }

    /**
     * Verify after payment
     */
    private fun verifyPaymentStatus(
        randomUid: String,
        paymentCode: String,
        message: OrderMessage?
    ) {

        ApolloProvider.apolloClient.mutate(PayOrderMutation(randomUid, paymentCode))
            .enqueue(object : ApolloCall.Callback<PayOrderMutation.PayOrderData>() {
                // Unlike order creation, failures in this step only show an error and leave
                // paymentState as it was.
                override fun onFailure(e: ApolloException) {
                    Log.i("whatIsMethodIssue", e.toString())
                    view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
                }

                override fun onResponse(response: Response<PayOrderMutation.PayOrderData>) {
                    if (response.hasErrors()) {
                        val errors: String = "${response.errors}"
                        errors.contains("JWTExpired")
                        view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
                    } else if (response.data?.payOrder?.status == 200) {
                        // "web" passes payOrder.data as a string to openPaymentPage and leaves
                        // paymentState unchanged. "direct" counts as success with the order
                        // message. Any other type becomes state 2.
                        if (response.data?.payOrder?.type == "web") {
                            view?.openPaymentPage(
                                response.data?.payOrder?.data?.toString(),
                                paymentCode,
                                message
                            )
                        } else if (response.data?.payOrder?.type == "direct") {
                            view?.showResult(1, message)
                            this@CheckoutPresenter.paymentState.set(1)
                        } else {
                            view?.showResult(2, null)
                            this@CheckoutPresenter.paymentState.set(2)
                        }

                    } else {
                        view?.showResult(2, null)
                        this@CheckoutPresenter.paymentState.set(2)
                    }
                }
            })
    }

    fun showLoadingScreen() {
        view?.openReferScreen()
    }

    fun showErrorScreen() {
        view?.goHome()
    }

    /**
     * Only state 1 opens the orders screen. States 2 and 4, or no state at all, close the payment.
     */
    fun routeByPaymentState() {
        if (paymentState.get() != 1) {
            view?.closePayment()
        } else {
            view?.openOrders()
        }
    }

    /**
     * A null languageFile sets every text field to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // Update Texts
        view?.setLanguageFile(languageFile)
        titleText.set(languageFile?.paymentShareText)
        subtitleText.set(languageFile?.paymentTrackOrder)
        footerText.set(languageFile?.paymentTryAgain)
        buttonText.set(languageFile?.paymentPlaceOrder)
        translatedText.set(languageFile?.paymentPlacingOrder)
    }

    fun applyDeliveryMethod(deliveryMethod: DeliverySlot) {
        deliveryName.set(deliveryMethod.name)
        // Joins the drop-off day and timeslot. For example, "Monday" and "10:00-12:00" give
        // "Monday, 10:00-12:00".
        deliveryAddress.set(deliveryMethod.dropoffFormattedDay + ", " + deliveryMethod.dropoffTimeslot)

        val pickupTimeSlot = deliveryMethod.pickupTimeslot
        // The note is enabled only for a non-empty pickup timeslot, but the schedule text is set
        // in both cases.
        val isAvailable = !pickupTimeSlot.isNullOrEmpty()
        deliveryNoteEnabled.set(isAvailable)
        deliverySchedule.set(deliveryMethod.pickupFormattedDay + ", " + deliveryMethod.pickupTimeslot)
    }

    fun setPaymentOutcome(success: Boolean) {
        // Overwrites any earlier code, including 4, with 1 or 2.
        this@CheckoutPresenter.paymentState.set(if (success) 1 else 2)
    }
}
