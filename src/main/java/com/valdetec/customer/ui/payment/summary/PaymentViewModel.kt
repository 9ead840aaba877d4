/*
 * Loads the payment summary for SummaryFragment once the language strings arrive. It sends
 * GetPaymentMethodsMutation with the device id, a location string and the language. It then turns
 * the response data into JSON, parses it with Gson into PaymentMethodsResponse, and pushes the
 * delivery slot, total and method list to the SummaryView. totalText and headerText are
 * observables for the layout, and their labels come from the stored languageFile, so the language
 * must be loaded before a request fills them.
 */
package com.valdetec.customer.ui.payment.summary

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.GetPaymentMethodsMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.PaymentMethodsResponse as PaymentMethodResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.ErrorType
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

class PaymentViewModel(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<SummaryView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
    private var languageFile: AppStrings? = null
    val totalText = ObservableField<String>()
    val headerText = ObservableField<String>()

    fun requestPaymentMethods() {
        // A saved address wins over the last saved coordinates; the two branches join longitude
        // then latitude with different separators. Example: longitude 58.1, latitude 23.5 gives
        // "58.1,23.5" from an address and "58.1 , 23.5" from the saved location.
        val lastLocation: String = if (dataManager.savedAddress != null) {
            "${dataManager.savedAddress.longitude},${dataManager.savedAddress.latitude}"
        } else {
            "${dataManager.savedLocationLng} , ${dataManager.savedLocationLat}"
        }

        // setLoading(false) runs in every branch that ends the request.
        setLoading(true)
        ApolloProvider.apolloClient.mutate(
            GetPaymentMethodsMutation(
                dataManager.deviceId,
                lastLocation, dataManager.selectedLanguage
            )
        ).enqueue(object :
            ApolloCall.Callback<GetPaymentMethodsMutation.GetPaymentMethodsData?>() {


            override fun onResponse(response: Response<GetPaymentMethodsMutation.GetPaymentMethodsData?>) {
                // GraphQL errors in an otherwise delivered response are shown as
                // OTHER_UNKNOWN_ERROR.
                val isException = response.hasErrors()
                if (isException) {
                    setLoading(false)
                    view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
                    val exception = response.errors
                    if (exception.toString().contains("JWTExpired")) {
                    }
                } else {
                    val datax = response.data

                    // A missing payload or any status other than 200, for example 500, is shown as
                    // OTHER_UNKNOWN_STATUS.
                    if (datax?.getPaymentMethods == null || datax.getPaymentMethods?.status != 200) {
                        setLoading(false)
                        view?.showError(ErrorType.OTHER_UNKNOWN_STATUS)
                    } else {
                        setLoading(false)
                        try {
                            val gson = Gson()
                            // The result of toJson on the response data is parsed by Gson. Any
                            // exception here or in the view calls below is reported as
                            // TRY_CATCH_ERROR.
                            val paymentMethodsResponse: PaymentMethodResponse =
                                gson.fromJson(
                                    response.data?.let { it.toJson() },
                                    PaymentMethodResponse::class.java
                                )
                            // The total may be null; showSummary ignores null, so an earlier total
                            // stays in SummaryFragment.
                            val total =
                                paymentMethodsResponse.data?.paymentMethodsQuery?.data?.total
                            view?.setDeliverySlot(paymentMethodsResponse.data?.paymentMethodsQuery?.data?.delivery)
                            // Label and formatted amount are joined with one space, so the label
                            // comes from languageFile as loaded before this request.
                            totalText.set(
                                (languageFile?.paymentTotal.toString() + " " + total?.formatted.toString())
                            )

                            view?.showSummary(total)
                            // The method list is sent only when present, so a response without it
                            // leaves the controller's previous list.
                            paymentMethodsResponse.data?.paymentMethodsQuery?.data?.paymentMethods?.let {
                                view?.showPaymentMethods(
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            setLoading(false)
                            Log.i("whatIsMethodIssue", e.toString())
                            view?.showError(ErrorType.TRY_CATCH_ERROR)
                        }
                    }
                }
            }

            // Transport or parsing failures from Apollo end here and are shown as
            // OTHER_UNKNOWN_ERROR.
            override fun onFailure(e: ApolloException) {
                Log.i("whatIsMethodIssue", e.toString())
                setLoading(false)
                view?.showError(ErrorType.OTHER_UNKNOWN_ERROR)
            }

        })

    }

    fun onBackClick() {
        view?.navigateBack()
    }


    /**
     * The strings are stored before requestPaymentMethods runs because the response handler reads
     * them for totalText. Each language load starts a new request.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        headerText.set(
            languageFile?.paymentPayment
        )
        view?.setLanguageFile(languageFile)
        requestPaymentMethods()
    }

    init {
        setLanguageCallback(this)
    }
}
