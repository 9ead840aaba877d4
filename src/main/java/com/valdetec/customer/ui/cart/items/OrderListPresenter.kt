/*
 * Fetches the user's past orders with an asynchronous Apollo GraphQL query and passes orders,
 * errors or an empty page to an ItemListView. The query callbacks set dataLoaded, then combine it
 * with refreshRequested, which requestRefresh and onRetryClicked set, to drive the inherited
 * loading flag. Language strings reach the view through a callback registered at construction.
 */
package com.valdetec.customer.ui.cart.items

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import com.valdetec.customer.GetPastOrdersQuery
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.OrdersResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

class OrderListPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<ItemListView>(dataManager, schedulerProvider),
        BaseViewModel.LanguageCallback {


    private var dataLoaded = false
    private var refreshRequested = false

    fun loadOrders() {
        if (isLoggedIn()) {
            // The query is only enqueued here, so dataLoaded and loading change later, inside the
            // callbacks.
            ApolloProvider.getApolloClient().query(GetPastOrdersQuery(Input.optional(dataManager.nonActiveOrders), 0, 200,
                    dataManager.getSelectedLanguage()))
                    .enqueue(object : ApolloCall.Callback<GetPastOrdersQuery.Data>() {
                        override fun onFailure(throwable: ApolloException) {
                            dataLoaded = true
                            // Since dataLoaded was just set, this reduces to !refreshRequested:
                            // loading stays on unless a refresh was requested.
                            loading.set(!refreshRequested || !dataLoaded)
                            view?.showItemsError(throwable)
                        }

                        override fun onResponse(response: Response<GetPastOrdersQuery.Data>) {
                            dataLoaded = true
                            if (response.hasErrors()) {
                                // Prepending an empty string turns the error list into text, so it
                                // can be searched and wrapped in an Exception.
                                val error = "" + response.errors
                                // Same rule as on failure: with refreshRequested false this sets
                                // loading to true.
                                loading.set(!(refreshRequested && dataLoaded))
                                if (error.contains("JWTExpired")) {
                                    // An expired token is reported like any other error below
                                }
                                view?.showItemsError(Exception(error))
                            } else {
                                loading.set(!(refreshRequested && dataLoaded))
                                try {
                                    // The typed data is serialized to JSON and parsed again by
                                    // Gson into OrdersResponse; any exception here goes to
                                    // showItemsError instead of escaping the callback.
                                    val ordersResponse: OrdersResponse = Gson().fromJson(response.data?.let { it.toJson() }, OrdersResponse::class.java)
                                    view?.showPastOrders(ordersResponse.data?.orders)
                                } catch (e: Exception) {
                                    view?.showItemsError(e)
                                }


                            }
                        }
                    })
        } else {

            dataLoaded = true
            // Logged-out users skip the query, and loading again follows only refreshRequested.
            loading.set((!refreshRequested))
            view?.showEmptyPage()
        }
    }

    fun requestRefresh() {
        refreshRequested = true
        // Loading stays on only while no load has finished yet.
        loading.set(!dataLoaded)
    }

    fun onRetryClicked() {
        if (isLoggedIn()) {
            // Logged-in retries go through the view's subscription rather than loadOrders.
            view?.subscribeToActiveOrders()
        } else {
            refreshRequested = true
            loading.set(!dataLoaded)
        }

    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.setLanguageFile(languageFile)
    }

    init {

        // Registers this presenter so onLanguageLoaded forwards strings to the view.
        setLanguageCallback(this)
    }
}
