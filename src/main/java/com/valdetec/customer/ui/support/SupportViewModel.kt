/*
 * Fetches help categories with an Apollo query in the session's selected language and hands them
 * to the view, and it passes language strings to the view unchanged. The loading flag stays true
 * from the start of the query until a response or a failure arrives. A response with errors, or a
 * failure, leads to no view call, so the list keeps what it had.
 */
package com.valdetec.customer.ui.support

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import com.valdetec.customer.GetHelpCategoriesQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class SupportViewModel(dataManager: Session,
                       schedulerProvider: DispatcherProvider) : BaseViewModel<PaymentView>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback {



    fun loadFaqs(){
        loading.set(true)
        // The query is built with dataManager.selectedLanguage, so the categories come back in the
        // current language.
        ApolloProvider.apolloClient.query(GetHelpCategoriesQuery(dataManager.selectedLanguage))
                .enqueue(object : ApolloCall.Callback<GetHelpCategoriesQuery.Data>(){
                    override fun onResponse(response: Response<GetHelpCategoriesQuery.Data>) {
                        loading.set(false)
                        if (response.hasErrors()){
                            // An expired token is detected here but not acted upon
                            response.errors.toString().contains("JWTExpired")
                        } else {
                            view?.showHelpCategories(response.data)
                        }
                    }

                    // A network failure only clears loading and does not tell the view.
                    override fun onFailure(e: ApolloException) {
                        loading.set(false)
                    }
                })
    }

    /**
     * The contact button only goes back through the view.
     */
    fun onContactClicked() {
        view?.onBack() }

    /**
     * Forwards the strings as they are, including null, to the fragment, which hands them to the
     * controller.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.setLanguageFile(languageFile)
    }

    init {
        setLanguageCallback(this)
    }

}
