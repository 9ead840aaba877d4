/*
 * Loads the landing data with two Apollo GraphQL queries filtered by the saved location and the
 * selected language, and passes the results to the ProductListView. loadData rebuilds the
 * coordinate text and queries the banners, and a success goes to showOrders. The fragment then
 * calls fetchStores, which reuses the same coordinates for the stores and sliders query. The
 * loading flag and refreshing are set at the start and cleared in the query callbacks. Language
 * and token events from BaseViewModel are also passed on to the view.
 */
package com.valdetec.customer.ui.home.landing

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.GetAllAppStartBannersQuery
import com.valdetec.customer.GetAllAppStartSlidersQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class FirstLandingViewModel(
    dataManager: Session,
    backgroundDispatcher: DispatcherProvider
)
    : BaseViewModel<ProductListView>(dataManager, backgroundDispatcher),
    BaseViewModel.LanguageCallback, BaseViewModel.TokenListener {

    val refreshing = ObservableField(false)
    /**
     * Builds the GeoJSON coordinate text, longitude first. For example, longitude 55.3 and
     * latitude 25.2 give "55.3,25.2" from a saved address, or "55.3 , 25.2" from the saved
     * location; missing values append as "null".
     */
    private val addressLabel = StringBuilder().let {
        if (dataManager.savedAddress != null) {
            it.append(dataManager.savedAddress?.longitude)
            it.append(',')
            it.append(dataManager.savedAddress?.latitude)
        } else {
            it.append(dataManager.savedLocationLng)
            it.append(" , ")
            it.append(dataManager.savedLocationLat)
        }
        ObservableField(it.toString())
    }

    // constructor
    init {
        // Registers this object for onLanguageLoaded and the token callbacks below.
        setLanguageCallback(this)
        tokenListener = this
    }

    /**
     * Uses the coordinates as loadData last set them, so it should follow loadData. Both callbacks
     * clear loading and refreshing.
     */
    fun fetchStores(){

        val location =
            "{  \"type\": \"Point\", \"coordinates\": [     ${addressLabel.get()}   ] }"

        ApolloProvider.getApolloClient().query(
            GetAllAppStartSlidersQuery(
                locationInfo = Input.optional(location),
                lnCode = dataManager.selectedLanguage,
                )).enqueue(object : ApolloCall.Callback<GetAllAppStartSlidersQuery.Data>() {
            override fun onFailure(error: ApolloException) {
                setLoading(false)
                refreshing.set(false)
            }
            override fun onResponse(response: Response<GetAllAppStartSlidersQuery.Data>) {
                setLoading(false)
                refreshing.set(false)
                // A missing data section is passed on as null, and the fragment then keeps what it
                // showed before.
                view?.showProducts(response.data?.stores)
                view?.showBanners(response.data?.sliders)

            }
        })
    }
    /**
     * The coordinates are rebuilt on each call, so a changed saved address or location is picked
     * up.
     */
    fun loadData() {


        setLoading(true)
        this.addressLabel.set(
            StringBuilder().let {

                if (dataManager.savedAddress != null) {
                    it.append(dataManager.savedAddress?.longitude)
                    it.append(',')
                    it.append(dataManager.savedAddress?.latitude)
                } else {
                    it.append(dataManager.savedLocationLng)
                    it.append(" , ")
                    it.append(dataManager.savedLocationLat)
                }
                it.toString()
            })
        val location =
            "{  \"type\": \"Point\", \"coordinates\": [     ${addressLabel.get()}   ] }"

        ApolloProvider.getApolloClient().query(
            GetAllAppStartBannersQuery(
                lnCode = dataManager.selectedLanguage,

                locationInfo = Input.optional(location),
            )).enqueue(object : ApolloCall.Callback<GetAllAppStartBannersQuery.Data>() {
            override fun onFailure(error: ApolloException) {
                setLoading(false)
                refreshing.set(false)
            }

            override fun onResponse(response: Response<GetAllAppStartBannersQuery.Data>) {
                // Only an error text containing JWTExpired clears the auth token and notifies the
                // view. Other errors clear loading and refreshing.
                if (response.hasErrors()) {

                    // The JWTExpired check runs on the text of the whole error list.
                    if(response.errors.toString().contains("JWTExpired")){
                        dataManager.headerAuthToken=null;
                        view?.refreshList()
                    } else {
                        setLoading(false)
                        refreshing.set(false)
                    }

                } else {
                    // Success does not clear loading here; that waits for fetchStores, which the
                    // view starts from showOrders.
                    view?.showOrders(response.data?.appStarts)
                }
            }
        })
    }

    fun refreshData() {
        // refreshing is set back to false by the fetchStores callbacks or when the banners query fails.
        refreshing.set(true)
        loadData()
    }

    /**
     * A refreshed token reloads everything and shows the pull-to-refresh state.
     */
    override fun onTokenRefreshed() {
        Log.i("whatsIsHere", "onRefresh")
        refreshData()
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.showSelectedItem(languageFile)

    }

    /**
     * The view reports an expired session to its host.
     */
    override fun onTokenExpired() {
        view?.hideLoading();
        Log.i("whatsIsHere", "showTokenExpiredPopup")

    }

}
