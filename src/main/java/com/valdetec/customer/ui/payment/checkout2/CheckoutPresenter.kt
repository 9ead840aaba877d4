package com.valdetec.customer.ui.payment.checkout2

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
import f.d.a.a.a_2
import f.d.a.i.n
import f.d.a.i.q
import f.d.a.k.b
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

    val paymentState = ObservableField<Int>()
    val loadingVisible = ObservableField(false)
    val buttonEnabled = ObservableField(false)

    init {
        // Add self as callback
        setLanguageCallback(this)
    }

    // Create Order then payment Order
    fun submitPayment( paymentMethodCode: String) {

        // Generate new UUID with each order
        val randomUid = UUID.randomUUID().toString()
        val location = StringBuilder()
        val storedAddress = dataManager.savedAddressLocal
        // Check for address,
        if (storedAddress != null) {
            location.append(dataManager.savedAddressLocal!!.longitude)
            location.append(',')
            location.append(dataManager.savedAddressLocal!!.latitude)
        } else {
            location.append(dataManager.savedLocationLng)
            location.append(" , ")
            location.append(dataManager.savedLocationLat)
        }
        val addressLocation =
            location.toString()
        val deviceId: String = dataManager.deviceId
        val addressId = dataManager.savedAddressLocal!!.addressId.toInt()

        val currentLanguage = dataManager.selectedLanguage
        ApolloProvider.apolloClient.b(
            CreateOrderMutation(
                randomUid,
                paymentMethodCode,
                deviceId,
                addressLocation,
                addressId,
                currentLanguage
            )
        ).c(object : a_2<CreateOrderMutation.Data>() {
            override fun b(e: b) {
                view?.showResult(4, null)
                this@CheckoutPresenter.paymentState.set(4)
                view?.showUser(ErrorType.OTHER_UNKNOWN_ERROR)
            }

            override fun f(response: q<CreateOrderMutation.Data>) {
                if (response.e()) {
                    val errors: String = "${response.c()}"
                    errors.contains("JWTExpired")
                } else {
                    val data = response.b()
                    if (data?.createOrder?.status == 200) {
                        val gson = Gson()
                        val orderResponse: CreateOrderResponse =
                            gson.fromJson(
                                response.b()?.let { n.b(it) },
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

        ApolloProvider.apolloClient.b(PayOrderMutation(randomUid, paymentCode))
            .c(object : a_2<PayOrderMutation.PayOrderData>() {
                override fun b(e: b) {
                    Log.i("whatIsMethodIssue", e.toString())
                    view?.showUser(ErrorType.OTHER_UNKNOWN_ERROR)
                }

                override fun f(response: q<PayOrderMutation.PayOrderData>) {
                    if (response.e()) {
                        val errors: String = "${response.c()}"
                        errors.contains("JWTExpired")
                    } else if (response.b()?.payOrder?.status == 200) {
                        if (response.b()?.payOrder?.type == "web") {
                            view?.showDetails(
                                response.b()?.payOrder?.data?.toString(),
                                paymentCode,
                                message
                            )
                        } else if (response.b()?.payOrder?.type == "direct") {
                            view?.showResult(1, message)
                            this@CheckoutPresenter.paymentState.set(1)
                        }

                    }
                }
            })
    }

    fun showLoadingScreen() {
        view?.showFailure()
    }

    fun showErrorScreen() {
        view?.showNoItems()
    }

    fun routeByPaymentState() {
        if (paymentState.get() != 1) {
            view?.onComplete()
        } else {
            view?.showSuccess()
        }
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // Update Texts
        view?.showOrderDetail(languageFile)
        titleText.set(languageFile?.paymentShareText)
        subtitleText.set(languageFile?.paymentTrackOrder)
        footerText.set(languageFile?.paymentTryAgain)
        buttonText.set(languageFile?.paymentPlaceOrder)
        translatedText.set(languageFile?.paymentPlacingOrder)
    }

    fun applyDeliveryMethod(deliveryMethod: DeliverySlot) {
        deliveryName.set(deliveryMethod.name)
        deliveryAddress.set(deliveryMethod.dropoffFormattedDay + ", " + deliveryMethod.dropoffTimeslot)

        val pickupTimeSlot = deliveryMethod.pickupTimeslot
        val isAvailable = !pickupTimeSlot.isNullOrEmpty()
        deliveryNoteEnabled.set(isAvailable)
        deliverySchedule.set(deliveryMethod.pickupFormattedDay + ", " + deliveryMethod.pickupTimeslot)
    }

    fun setPaymentOutcome(success: Boolean) {
        this@CheckoutPresenter.paymentState.set(if (success) 1 else 2)
    }
}
