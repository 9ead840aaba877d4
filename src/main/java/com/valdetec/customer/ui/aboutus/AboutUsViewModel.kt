/*
 * Backs the about page with observable text fields for data binding. The version text comes from a
 * GraphQL page query that uses the session's page id and language. Title, subtitle, body and
 * version label come from the language file, which arrives through the LanguageCallback registered
 * in init. Click handlers only forward to the SelectionListener that the fragment set, so setView
 * must run before any click.
 */
package com.valdetec.customer.ui.aboutus

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import androidx.databinding.ObservableField
import com.valdetec.customer.GetPageContentQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class AboutUsViewModel internal constructor(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<SelectionListener>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Starts as an empty string rather than null, so the bound view has text before the query
     * answers.
     */
    val versionText = ObservableField("")
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val bodyText = ObservableField<String>()
    val isVersionSupported = ObservableField<String>()


    init {
        // Registers this view model to receive onLanguageLoaded for the label fields below.
        setLanguageCallback(this)
    }

    /**
     * Requests page content for the session's page id and selected language. Loading is turned off
     * on a network failure or any response.
     */
    fun fetchVersion() {
        setLoading(true)
        ApolloProvider.getApolloClient().query(GetPageContentQuery(dataManager.aboutUsPage, dataManager.selectedLanguage)).enqueue(object :
            ApolloCall.Callback<GetPageContentQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                setLoading(false)
            }

            override fun onResponse(response: Response<GetPageContentQuery.Data>) {
                if (response.hasErrors()) {
                    setLoading(false)
                    // Errors are turned into one string so a single substring check can look for
                    // the expiry marker.
                    val result = response.errors.toString()
                    if (result.contains("JWTExpired")) {
                    }
                } else {
                    setLoading(false)
                    try {
                        // Only the first page entry is used. A null data, page or content sets
                        // null, while an empty page list throws, and the swallowed exception
                        // leaves the previous text in place.
                        versionText.set(response.data?.page?.get(0)?.content)

                    } catch (ignored: Exception) {
                    }

                }
            }
        })
    }



    fun onBackClicked() {
        view?.onBack()
    }

    fun onPrivacyPolicyClicked() {
        view?.openPrivacyPolicy()
    }

    fun onTermsClicked() {
        view?.openTerms()
    }

    /**
     * A null language file clears title, subtitle and body to null rather than keeping older
     * values.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        titleText.set(languageFile?.aboutUsTermsAndCondition)
        subtitleText.set(languageFile?.aboutUsPrivacyPolicy)
        bodyText.set(languageFile?.aboutUs)
        // With no language file or prefix, only the version number is shown.
        isVersionSupported.set((languageFile?.aboutUsVersionPrefix ?: "") + "2.1.1")
    }

}
