/*
 * Backs the rating screen with observable text fields for the layout binding and runs the screen's
 * GraphQL calls. It registers itself as the language callback at construction. When the strings
 * arrive, it fills the labels and tells the view to load the order header, and the view answers by
 * calling loadOrderDetails. That query sets the header, the alpha id label and the delivery flag,
 * and also pushes the flag to the view. Submissions go out as a mutation that carries the form
 * map, and both calls clear the loading state on failure.
 */
package com.valdetec.customer.ui.cart.selection

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import androidx.databinding.ObservableField
import com.valdetec.customer.OrderRateHeaderQuery
import com.valdetec.customer.OrderRatingSaveMutation
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class RateFeedbackPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<CardSelectionView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
     val title: ObservableField<String> = ObservableField()
     val subtitle: ObservableField<String> = ObservableField()
    val orderHeader: ObservableField<String> = ObservableField()
    val alphaIdLabel: ObservableField<String> = ObservableField()
    /**
     * Holds the same value that setDeliveryOrder gives the fragment, exposed here for the layout
     * binding.
     */
    val isDelivery: ObservableField<Boolean> = ObservableField()
    val orderRatingText: ObservableField<String> = ObservableField()
    val deliveryText: ObservableField<String> = ObservableField()
    val ratingHintText: ObservableField<String> = ObservableField()
    val submitFeedbackText: ObservableField<String> = ObservableField()

    private var languageFile: AppStrings? = null

     init {
        // Registering in init makes this presenter receive onLanguageLoaded, and that callback is
        // what starts the header load.
        setLanguageCallback(this)
    }

    override fun onLanguageLoaded(it: AppStrings?) {
        // Stored before loadOrderHeader runs, because the header built in loadOrderDetails reads
        // languageFile?.rate.
        languageFile = it
        orderRatingText.set(languageFile?.orderRatingOrder)
        deliveryText.set(languageFile?.orderRatingDelivery)
        ratingHintText.set(languageFile?.orderRatingHint)
        submitFeedbackText.set(languageFile?.orderRatingSubmitFeedback)
        title.set(languageFile?.imagePriorityHighDeliveryRating)
        subtitle.set(languageFile?.imagePriorityHighOrderRating)
        view?.loadOrderHeader(it)
    }


    fun loadOrderDetails(alphaId: String) {
        ApolloProvider.apolloClient.query(OrderRateHeaderQuery(alphaId)).enqueue(object : ApolloCall.Callback<OrderRateHeaderQuery.Data>() {
            override fun onResponse(response: Response<OrderRateHeaderQuery.Data>) {
                // Only the first order is used, and an empty list leaves the origin as "null". A null
                // languageFile puts the text "null" before the origin.
                orderHeader.set("${languageFile?.rate} ${response.data?.orders?.getOrNull(0)?.from}")
                // the rating form shows the delivery part only for delivery orders
                response.data?.orders?.getOrNull(0)?.delivery_mode.apply {
                    (this@apply.toString().trim() == "delivery").apply {
                        // The view's flag and the observable field always get the same value.
                        view?.setDeliveryOrder(this)
                        isDelivery.set(this)
                    }
                }
                alphaIdLabel.set(alphaId)
                setLoading(false)
            }

            override fun onFailure(e: ApolloException) {
                setLoading(false)
            }

        })
    }

    fun submitRatings(alphaId: String, params:HashMap<String,Any?> ) {
        ApolloProvider.apolloClient.mutate(OrderRatingSaveMutation(Input.optional(params),alphaId)).enqueue(object : ApolloCall.Callback<OrderRatingSaveMutation.Data>() {
            // A successful save changes nothing here: the loading state stays as it was and the
            // view is not told.
            override fun onResponse(response: Response<OrderRatingSaveMutation.Data>) {
            }

            override fun onFailure(e: ApolloException) {
                setLoading(false)
            }

        })
    }

    /**
     * Forwards to the view's navigateBack, which the fragment passes on to the host's
     * onBackPressed.
     */
    fun goBack() {
        view?.navigateBack()
    }

    fun submitReviewRequest() {
        // The view's submitRatingForm gathers the form values and calls submitRatings.
        view?.submitRatingForm()
    }
}
