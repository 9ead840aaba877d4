/*
 * Drives the home screen. It holds data-binding flags for the home, banner and footer areas, the
 * current address label and city, and a LiveData of cart products from Session. The address fields
 * come from Session's saved address when one exists, and otherwise from the selected-location
 * heading and long value. Init and refreshAddress apply that same choice, and refreshAddress is
 * what re-reads Session after construction. When loggedIn is true, loadFirstCartItem queries
 * OrderToRateQuery and passes the first order's alphaId to the view, while clicks and language
 * changes go to an optional HomeView.
 */
package com.valdetec.customer.ui.home

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.OrderToRateQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.core.cart.model.CartItem
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import java.util.Locale

/**
 * View's Presenter Implementation.
 */
class HomePresenter (
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<HomeView?>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    var isHomeVisible = ObservableField(true)
    var isBannerVisible = ObservableField(true)
    var isFooterVisible = ObservableField(true)
    var isBusy = ObservableField<Boolean>()
    val addressType : ObservableField<String>
    val addressCity : ObservableField<String>
    var products: LiveData<List<CartItem>>

    init {
        // Example: a saved addressType of "HOME" becomes "Home", since it is lowercased with the
        // default locale and then its first letter upper-cased.
        addressType = ObservableField( if( dataManager.savedAddress != null) dataManager.savedAddress.addressType.toLowerCase(Locale.getDefault()).capitalize() else dataManager.selectedLocationHeading)
        addressCity = ObservableField( if( dataManager.savedAddress != null) dataManager.savedAddress.state else  dataManager.selectedLocationLong)
        // Observers of products receive whatever Session's LiveData emits; within this class the
        // field is only assigned here.
        products = dataManager.observeProducts()

        setLanguageCallback(this)

    }


    fun loadFirstCartItem() {
        Log.i("updatingDataAgaina",  "______>" + System.currentTimeMillis())
        // loggedIn.get() may be null, and comparing it with true treats null as logged out, so no
        // query is sent.
        if (loggedIn.get() == true){
            val city = ApolloProvider.getApolloClient().query(OrderToRateQuery())
            city.enqueue(object : ApolloCall.Callback<OrderToRateQuery.Data>() {
                override fun onResponse(response: Response<OrderToRateQuery.Data>) {
                    if (response.hasErrors()) {
                        response.errors.toString().contains("JWTExpired")
                    } else {
                        // Only a non-empty order list reaches the view, and only the first order's
                        // alphaId is shown; null data or a null list is handled like an empty one.
                        if (response.data?.orders?.isNotEmpty() == true)
                            view?.showSnackbar(response.data?.orders?.get(0)?.alphaId)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    // A transport failure only clears the loading state, and the view is not told.
                    setLoading(false)
                }
            })
        }
    }


    fun handleBack(isHomeButton : Boolean){
        // Back is passed to the view only when the press did not come from the home button; a
        // home-button press does nothing here.
        if(!isHomeButton) {
            view?.onBackPressed()
        }
    }


    fun onHomeClicked(){
        view?.openLocationPicker()
    }

    /**
     * The cart icon. The view opens the cart.
     */
    fun onCartClicked(){
        view?.showNoNetwork()
    }
    fun changeLanguage(selectedLanguage : String?) {
        // Null or empty selections are ignored. Otherwise the view shows the title, Session stores
        // the choice, and then the restart message is shown.
        if(!selectedLanguage.isNullOrEmpty()) {
            view?.showTitle(selectedLanguage)
            dataManager.setSelectedLanguage(selectedLanguage)
            view?.showMessage("Restarting your app hold on tightly")
        }
    }

    fun refreshAddress(){
        addressType.set( if( dataManager.savedAddress != null) dataManager.savedAddress.addressType.toLowerCase(Locale.getDefault()).capitalize() else dataManager.selectedLocationHeading)
        addressCity.set(if( dataManager.savedAddress != null) dataManager.savedAddress.state else dataManager.selectedLocationLong)
    }

    fun updateVisibility(type : Int){
        // Example: type 0 keeps the banner and footer visible and shows home; type 4 hides the
        // banner but keeps the footer; type 2 hides both. Any value outside 2 to 6 leaves the
        // banner and footer visible, and only 0 shows home.
        isBannerVisible.set( type != 2
                && type != 3
                && type != 4
                && type != 6
                && type != 5)

        isFooterVisible.set( type != 2
                && type != 3
                && type != 6)

        isHomeVisible.set( type == 0)
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // The loaded strings go straight to the view and are not kept in this object.
        view?.showServiceType(languageFile)
    }
}
