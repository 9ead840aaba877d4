/*
 * Fetches the language list with an Apollo GraphQL query and hands a successful result to the
 * SlotListView. It also exposes a localized label for the dialog. The query runs asynchronously
 * through enqueue. Only a response without errors reaches the view, while failures and error
 * responses make no call to the view. The view model also registers itself as its own language
 * callback, so the label is filled when the language strings load.
 */
package com.valdetec.customer.ui.settings.language

import androidx.databinding.ObservableField
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class LanguageViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<SlotListView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
    val languageLabel = ObservableField<String>()

    /**
     * Builds a longitude-then-latitude string. It uses savedAddress when that is present, and
     * otherwise the saved location values, which are joined with a spaced separator.
     */
    init {
        var address = ""
        if (dataManager.savedAddress != null) {
            address =
                dataManager.savedAddress.longitude.toString() + "," + dataManager.savedAddress.latitude
        } else {
            address = dataManager.savedLocationLng.toString() + " , " + dataManager.savedLocationLat
        }
        this.setLanguageCallback(this)
    }

     fun loadLanguages() {

        // getView() is read when the response arrives, not when the query is sent.
        ApolloProvider.apolloClient.query(AllLanguageQuery())
            .enqueue(object : ApolloCall.Callback<AllLanguageQuery.Data>() {
                override fun onFailure(error: ApolloException) {
                }

                override fun onResponse(response: Response<AllLanguageQuery.Data>) {
                    if (response.hasErrors()) {


                        if ("${response.errors}".contains("JWTExpired")) {
                        } else {
                        }
                    } else {
                        // response.data?.languages may be null, and it is passed to the view
                        // unchanged.
                        getView()?.showLanguages(
                            response.data?.languages
                        )
                    }

                }
            })
    }

    /**
     * A null languageFile sets the label to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        //populate the languages in the to UI
        languageLabel.set(
            languageFile?.changeLanguage
        )
    }


}
