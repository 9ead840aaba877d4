package com.valdetec.customer.ui.home.landing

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
     * Longitude comes before latitude, matching GeoJSON Point order, e.g. "55.27,25.2". A saved
     * address takes priority over the saved location.
     */
    private val addressLabel = StringBuilder().let {
        if (dataManager.savedAddressLocal != null) {
            it.append(dataManager.savedAddressLocal?.longitude)
            it.append(',')
            it.append(dataManager.savedAddressLocal?.latitude)
        } else {
            it.append(dataManager.savedLocationLng)
            it.append(" , ")
            it.append(dataManager.savedLocationLat)
        }
        ObservableField(it.toString())
    }

    // constructor
    init {
        // The view model registers itself for language and token events.
        languageCallback = this
        tokenListener = this
    }

    fun fetchStores(){

        val location =
            "{  \"type\": \"Point\", \"coordinates\": [     ${addressLabel.get()}   ] }"

        // Both callbacks clear loading and refreshing. On success, stores are delivered before
        // sliders.
        ApolloProvider.getApolloClient().d(
            GetAllAppStartSlidersQuery(
                inputPoint = f.d.a.i.j_2.c.b(location),
                accessToken = dataManager.selectedLanguage,
                )).c(object : f.d.a.a.a_2<GetAllAppStartSlidersQuery.Data>() {
            override fun b(error: f.d.a.k.b) {
                setLoading(false)
                refreshing.set(false)
            }
            override fun f(response: f.d.a.i.q<GetAllAppStartSlidersQuery.Data>) {
                setLoading(false)
                refreshing.set(false)
                view?.showProducts(response.b()?.stores)
                view?.showBanners(response.b()?.sliders)

            }
        })
    }
    fun loadData() {


        setLoading(true)
        // The label is rebuilt on each load so a newly saved address is used.
        this.addressLabel.set(
            StringBuilder().let {

                if (dataManager.savedAddressLocal != null) {
                    it.append(dataManager.savedAddressLocal?.longitude)
                    it.append(',')
                    it.append(dataManager.savedAddressLocal?.latitude)
                } else {
                    it.append(dataManager.savedLocationLng)
                    it.append(" , ")
                    it.append(dataManager.savedLocationLat)
                }
                it.toString()
            })
        val location =
            "{  \"type\": \"Point\", \"coordinates\": [     ${addressLabel.get()}   ] }"

        ApolloProvider.getApolloClient().d(
            GetAllAppStartBannersQuery(
                accessToken = dataManager.selectedLanguage,

                inputPoint = f.d.a.i.j_2.c.b(location),
            )).c(object : f.d.a.a.a_2<GetAllAppStartBannersQuery.Data>() {
            override fun b(error: f.d.a.k.b) {
                setLoading(false)
            }

            override fun f(response: f.d.a.i.q<GetAllAppStartBannersQuery.Data>) {
                // Only an error text containing JWTExpired clears the auth token and notifies the
                // view. Other errors leave loading on.
                if (response.e()) {

                    if(response.c().toString().contains("JWTExpired")){
                        dataManager.headerAuthToken=null;
                        view?.refreshList()
                    }

                } else {
                    // Loading is not cleared here. fetchStores, called from showOrders, clears it
                    // when its query finishes.
                    view?.showOrders(response.b()?.appStarts)
                }
            }
        })
    }

    fun refreshData() {
        // refreshing is set back to false only by the fetchStores callbacks.
        refreshing.set(true)
        loadData()
    }

    override fun onTokenRefreshed() {
        Log.i("whatsIsHere", "onRefresh")
        refreshData()
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.showSelectedItem(languageFile)

    }

    override fun onTokenExpired() {
        view?.hideLoading();
        Log.i("whatsIsHere", "showTokenExpiredPopup")

    }

}
