package com.valdetec.customer.ui.support.details

import androidx.databinding.ObservableField
import com.valdetec.customer.GetFAQOfHelpCategoryQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class SupportDetailsViewModel (
    dataManager: Session, schedulerProvider: DispatcherProvider
) : BaseViewModel<PaymentDetailView>(dataManager, schedulerProvider) {
    val title: ObservableField<String?> = ObservableField()

    /**
     * isLoading stays true until one of the two callbacks below runs.
     */
    fun loadDetails(id: Int) {
        isLoading = true
        val language = dataManager.selectedLanguage
        ApolloProvider.getApolloClient().d(
            GetFAQOfHelpCategoryQuery(
                id,
            language
            )
        ).c(object : f.d.a.a.a_2<GetFAQOfHelpCategoryQuery.Data>() {
            override fun f(response: f.d.a.i.q<GetFAQOfHelpCategoryQuery.Data>) {
                isLoading = false
                if (response.e()) {
                    if (response.c().toString().contains("JWTExpired")) {
                    }
                } else {
                    // showDetail is reached only when response.e() returns false; the other branch
                    // does not notify the view.
                    view?.showDetail(response.b())

                }
            }

            // On failure only the loading flag is cleared; the view gets no callback, so the list
            // stays as it was.
            override fun b(e: f.d.a.k.b) {
                isLoading = false
            }
        })
    }



    fun goBack() {
        view?.onRetry()
    }
}
