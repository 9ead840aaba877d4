package com.valdetec.customer.ui.support

import com.valdetec.customer.GetHelpCategoriesQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import f.d.a.a.a_2
import f.d.a.i.q
import f.d.a.k.b

class SupportViewModel(dataManager: Session,
                       schedulerProvider: DispatcherProvider) : BaseViewModel<PaymentView>(dataManager, schedulerProvider),BaseViewModel.LanguageCallback {



    fun loadFaqs(){
        // Set before the request. Both callback overrides below clear it, so it does not stay set
        // after either one.
        loading = true
        ApolloProvider.apolloClient.d(GetHelpCategoriesQuery(dataManager.selectedLanguage))
                .c(object : a_2<GetHelpCategoriesQuery.Data>(){
                    override fun f(response: q<GetHelpCategoriesQuery.Data>) {
                        loading = false
                        if (response.e()){
                            // An expired token is detected here but not acted upon
                            response.c().toString().contains("JWTExpired")
                        } else {
                            view?.showOptions(response.b())
                        }
                    }

                    override fun b(e: b) {
                        loading = false
                    }
                })
    }

    fun onContactClicked() {
        view?.onRetry() }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // The language file is passed on to the fragment, which hands it to the list controller.
        view?.showStatus(languageFile)
    }

    init {
        languageCallback = this
    }

}
