/*
 * Backs the language screen: it holds the title and button texts the layout observes, forwards
 * clicks to the view, stores the chosen language in the session and loads the onboarding languages
 * over GraphQL. Registering itself as the language callback in init lets loaded strings replace
 * the English defaults.
 */
package com.valdetec.customer.ui.enter_language

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class EnterLanguagePresenter(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<EnterLanguageView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Shown until onLanguageLoaded supplies translated strings.
     */
    val titleText = ObservableField<String>("Select language")
    val buttonText = ObservableField<String>("Next")
    /**
     * A null strings object sets both texts to null instead of keeping the defaults.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        titleText.set(languageFile?.languageHeading)
        buttonText.set(languageFile?.next)
    }

    fun onNextClicked() {
        getView()?.openWelcome()
    }

    fun onLanguageClicked() {
        getView()?.showLanguageDialog()
    }

    fun saveLanguage(selectedLanguage: String?) {
        // Null or empty codes are ignored, so neither the session nor the locale changes.
        if (!selectedLanguage.isNullOrEmpty()) {
            Log.i("OnCOdeChange", selectedLanguage)
            getDataManager().selectedLanguage = selectedLanguage
            getView()?.applyLocale("Restarting your app hold on tightly")
        }
    }

    fun fetchLanguages() {
        // Failures and error responses never reach showLanguages, so the view keeps whatever list
        // it already had.
        ApolloProvider.getApolloClient().query(AllLanguageQuery()).enqueue(object : ApolloCall.Callback<AllLanguageQuery.Data>() {
            override fun onFailure(error: ApolloException) {
            }

            override fun onResponse(response: Response<AllLanguageQuery.Data>) {
                if (response.hasErrors()) {
                    val error = response.errors.toString()

                    if (error.contains("JWTExpired")) {
                    }
                } else {
                    val data = response.data
                    // Null onboardings passes null, which openWelcome treats as not loaded.
                    getView()?.showLanguages(data?.onboardings?.toMutableList())
                }
            }

        })

    }

    init {
        setLanguageCallback(this)
    }
}
