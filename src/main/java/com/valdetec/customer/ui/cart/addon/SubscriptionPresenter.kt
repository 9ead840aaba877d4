/*
 * Loads one order through a GraphQL query, turns it into an order details model and publishes its
 * fields through observable fields that the view binds to. fetchOrder hands the parsed order to
 * bindSubscription, which stores the order and a scheduled date that updateScheduleLabel reuses
 * later. The session's nonActiveOrders list decides the schedule label. If it lacks the order's
 * status id, the label shows the timeslot. Otherwise it shows the status name with the update
 * time. Localized strings arrive through onLanguageLoaded, and English fallbacks are used until
 * they do.
 */
package com.valdetec.customer.ui.cart.addon

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.GetOrderQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.OrderDetailResponse
import com.valdetec.customer.data.model.api.OrderDetails
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.ErrorType
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SubscriptionPresenter(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<AddonView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val scheduleLabel = ObservableField<String>()
    val renewalDate = ObservableField<String>()
    val activeFlag = ObservableField<Boolean>()
    val planName = ObservableField<String>()
    val statusText = ObservableField<String>()
    /**
     * Starts false, so showDetailsIfEnabled does nothing until a bound order's canCancel sets it.
     */
    val showDetails = ObservableField(false)
    val dateLabel = ObservableField<String>()
    val amountText = ObservableField<String>()
    val accentColor = ObservableField<Int>()
    val aspectRatio = ObservableField("1:1")
    val productName = ObservableField<String>()
    val headerText = ObservableField<String>()
    val footerText = ObservableField<String>()
    private var languageFile: AppStrings? = null
    /**
     * Set by bindSubscription, even to null, and read by updateScheduleLabel for the status id,
     * status name and updatedAt.
     */
    private var subscription: OrderDetails? = null
    private var subscriptionId: String? = null
    /**
     * Holds either the timeslot text or the formatted update time, depending on which branch
     * bindSubscription took.
     */
    private var scheduledDate: String? = null

    init {
        // Register this class as the recipient for the language callback.
        setLanguageCallback(this)
    }

    fun showDetailsIfEnabled() {
        if (showDetails.get() as Boolean) {
            // subscriptionId is the cancelText that fetchOrder took from the parsed order, so it
            // stays null before a successful fetch.
            view?.showCancelOrderSheet(subscriptionId)
        }
    }

    fun fetchOrder(orderId: String) {
        // Both callbacks clear loading first, so every outcome ends the loading state.
        setLoading(true)
        ApolloProvider.apolloClient.query(GetOrderQuery(orderId, dataManager.selectedLanguage))
            .enqueue(object : ApolloCall.Callback<GetOrderQuery.GetOrderData?>() {
                override fun onFailure(error: ApolloException) {
                    setLoading(false)
                    view?.showOrderError(ErrorType.OTHER_UNKNOWN_ERROR)
                }

                override fun onResponse(response: Response<GetOrderQuery.GetOrderData?>) {
                    setLoading(false)
                    if (response.hasErrors()) {
                        if (response.errors.toString().contains("JWTExpired")) {
                        } else {
                        }
                        // Any GraphQL error, whatever its message, ends in the same unknown error.
                        view?.showOrderError(ErrorType.OTHER_UNKNOWN_ERROR)
                    } else {
                        val responseData = response.data
                        // A missing order or a status other than 200 reports an unknown status and
                        // returns before any parsing.
                        if (responseData?.getOrder == null || responseData.getOrder?.status != 200) {
                            view?.showOrderError(ErrorType.OTHER_UNKNOWN_STATUS)
                            return
                        }

                        try {
                            // The typed result is written back to JSON and read with Gson into
                            // OrderDetailResponse. An exception from this step or from
                            // bindSubscription is reported as TRY_CATCH_ERROR.
                            val responseModel =
                                Gson().fromJson(
                                    response.data?.let { it.toJson() },
                                    OrderDetailResponse::class.java
                                )
                            val order = responseModel.data?.order?.data
                            subscriptionId = order?.cancelText
                            // false selects the grandTotal, payment and delivery fields in
                            // bindSubscription.
                            bindSubscription(order, false)
                        } catch (e: Exception) {
                            Log.i("whyItIsFailing", e.toString())
                            view?.showOrderError(ErrorType.TRY_CATCH_ERROR)
                        }
                    }
                }
            })
    }

    fun navigateBack() {
        view?.navigateBack()
    }

    fun showDefaultView() {
        view?.openOrderChat()
    }

    fun updateScheduleLabel(showStatus: Boolean) {
        val nonActiveOrders = dataManager?.nonActiveOrders
        // A null list skips this branch and falls through to the update-time label.
        if (nonActiveOrders != null && !nonActiveOrders.contains(
                subscription?.orderStatus?.id
            )
        ) {
            // An empty scheduledDate leaves the label as it was, but the method still returns.
            if (!scheduledDate.isNullOrEmpty()) {
                scheduleLabel.set(
                    if (showStatus) {
                        (languageFile?.orderScheduledFor ?: "Scheduled For") + " " + scheduledDate
                    } else {
                        scheduledDate
                    }
                )
            }
            return
        }
        try {
            // updatedAt is read as UTC. The output format uses the default locale and the
            // formatter's default time zone.
            val s = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(subscription?.updatedAt)
            // With showStatus false, the label shows scheduledDate rather than the date parsed
            // here.
            scheduleLabel.set(
                if (showStatus)
                    subscription?.orderStatus?.name + " " + (languageFile?.locationOn
                        ?: "On") + " " + SimpleDateFormat(
                        "dd MMM, yyyy hh:mm a",
                        Locale.getDefault()
                    ).format(s)
                else scheduledDate
            )

        } catch (e: Exception) {
            // An unparsable date leaves the label unchanged.
        }
    }

    /**
     * isLiveSubscription chooses which model fields fill planName, renewalDate and statusText.
     * Null data only clears the stored order.
     */
    fun bindSubscription(data: OrderDetails?, isLiveSubscription: Boolean) {
        subscription = data
        data?.let {
            view?.showOrderDetails(data, isLiveSubscription)
            amountText.set(data.orderStatus?.icon)
            // The status color, or white if it is missing, gets alpha 60 of 255, about 24%
            // opacity. A string that parseColor rejects throws here.
            accentColor.set(
                androidx.core.graphics.ColorUtils.setAlphaComponent(
                    Color.parseColor(
                        data.orderStatus?.color ?: "#ffffff"
                    ), 60
                )
            )

            dateLabel.set(data.orderStatus?.name)
            productName.set(data.productName)
            activeFlag.set(data.isActive)
            showDetails.set(data.canCancel)
            if (isLiveSubscription) {
                planName.set(data.amount?.formatted)
                renewalDate.set(data.paymentMethod)
                statusText.set(data.deliveryMethod)
                val nonActiveOrders = dataManager?.nonActiveOrders
                // This is the same status check as updateScheduleLabel. Here it decides whether
                // scheduledDate holds the timeslot or the update time.
                if (nonActiveOrders != null && !nonActiveOrders.contains(
                        subscription?.orderStatus?.id
                    )
                ) {
                    scheduledDate = data.timeslot?.timeslotFullFormatted

                    if (!scheduledDate.isNullOrEmpty()) {
                        scheduleLabel.set(
                            (languageFile?.orderScheduledFor
                                ?: "Scheduled For") + " " + scheduledDate
                        )
                    }
                    // Returning skips the update-time label below.
                    return
                }

                // No try surrounds this parse, so a null or malformed updatedAt throws to the
                // caller. On fetchOrder's path, its catch handles it.
                val s = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(data.updatedAt)
                // Kept so that a later updateScheduleLabel(false) can show this formatted time.
                scheduledDate =
                    SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault()).format(s)
                scheduleLabel.set(
                    data.orderStatus?.name + " " + (languageFile?.locationOn
                        ?: "On") + " " + scheduledDate
                )
            } else {
                planName.set(data.grandTotal?.formatted)
                showDetails.set(data.canCancel)
                renewalDate.set(data.payment?.name)
                statusText.set(data.delivery?.name)
            }
        }
    }

    /**
     * Strings are stored for labels built afterwards. A scheduleLabel already built with the
     * "Scheduled For" or "On" fallback is not rebuilt here.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        headerText.set(languageFile?.orderHelp)
        footerText.set(languageFile?.orderCancelOrder)
        view?.setLanguageFile(languageFile)
    }
}
