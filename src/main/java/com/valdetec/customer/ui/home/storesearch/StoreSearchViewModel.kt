/*
 * Runs the store search GraphQL query and routes search field events to the HomeView.
 * onSearchCleared, onSearchTyped, onQuerySubmitted and onBack each call one HomeView method, and
 * the fragment's handlers in turn call searchStores. searchStores picks coordinates, wraps the
 * query in % wildcards and enqueues it on the shared Apollo client, then hands data without errors
 * back through showMessage. Strings loaded by the base class fill the observable hint and text
 * fields and are forwarded to the view.
 */
package com.valdetec.customer.ui.home.storesearch

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import com.valdetec.customer.GetStoreSearchResultQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class StoreSearchViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) :
    BaseViewModel<HomeView?>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback {

    /**
     * searchStores overwrites it before each query, and the fragment's showError also sets it.
     */
    var filterPattern: String? = ""

    fun onBack(){
        this.view?.hideLoading()
    }

    /**
     * Filled in onLanguageLoaded for data binding to show.
     */
    val hintLive = androidx.databinding.ObservableField<String>()
    var textLive = androidx.databinding.ObservableField<String>()

    fun onSearchCleared() {
        this.view?.showLoading()
    }

    fun onSearchTyped(text: String) {
        this.view?.showError(text)
    }

    fun onQuerySubmitted(text: String) {
        this.view?.showTitle(text)
    }

    /**
     * Registers this object for language loading so that onLanguageLoaded is called.
     */
    init {
        setLanguageCallback(this)
    }

    fun searchStores(query: String) {
        // The loading flag set here is cleared in both onResponse and onFailure.
        this.setLoading(true)
        // Uses the saved address coordinates when an address exists, otherwise the saved location
        // coordinates.
        val lat = if (dataManager.savedAddress != null) dataManager.savedAddress.latitude else dataManager.savedLocationLat
        val lng = if (dataManager.savedAddress != null) dataManager.savedAddress.longitude else dataManager.savedLocationLng
        filterPattern = "%$query%"

        // filterPattern was assigned just above, so the non-null assertion holds; the callbacks
        // run later, once the query returns.
        ApolloProvider.apolloClient.query(
            GetStoreSearchResultQuery(filterPattern!!,lat, lng,dataManager.selectedLanguage)
        )
            .enqueue(object :
                ApolloCall.Callback<GetStoreSearchResultQuery.Data>() {
                override fun onResponse(response: Response<GetStoreSearchResultQuery.Data>) {
                    this@StoreSearchViewModel.setLoading(false)
                    // Responses carrying errors are never passed to the view.
                    if (response.hasErrors()) {
                        if("${response.errors}".contains("JWTExpired")){
                        }
                    }else{
                        // Responses without errors pass their data to the view. The query is passed along
                        // so the no-results heading can repeat it.
                        view?.showMessage(response.data,query)
                    }

                }

                // On failure only the loading flag is cleared, so the list stays in whatever state
                // the fragment last set.
                override fun onFailure(e: ApolloException) {
                    this@StoreSearchViewModel.setLoading(false)
                }
            })

    }

    /**
     * Null strings set both observable fields to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.textLive.set(languageFile?.searchStore)
        this@StoreSearchViewModel.hintLive.set(languageFile?.storeSearchName)
        this.view?.showSelectedAddress(languageFile)
    }
}
