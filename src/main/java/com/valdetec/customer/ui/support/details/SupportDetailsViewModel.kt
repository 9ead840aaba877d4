/*
 * Fetches the FAQ entries of one help category through the Apollo client and passes them to the
 * view. loadDetails turns loading on and queries with the category id and the session's selected
 * language. Both the response callback and the failure callback turn loading off again, so the
 * flag is cleared whatever the result. goBack forwards to the view's onBack.
 */
package com.valdetec.customer.ui.support.details

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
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

    fun loadDetails(id: Int) {
        setLoading(true)
        // The language comes from the session at call time, so a later language change needs a new
        // load.
        val language = dataManager.selectedLanguage
        ApolloProvider.getApolloClient().query(
            GetFAQOfHelpCategoryQuery(
                id,
            language
            )
        ).enqueue(object : ApolloCall.Callback<GetFAQOfHelpCategoryQuery.Data>() {
            override fun onResponse(response: Response<GetFAQOfHelpCategoryQuery.Data>) {
                setLoading(false)
                if (response.hasErrors()) {
                    // GraphQL errors are checked by searching for this text in the printed error
                    // list.
                    if (response.errors.toString().contains("JWTExpired")) {
                    }
                } else {
                    // showDetail is reached only when response.hasErrors() returns false; the other branch
                    // does not notify the view.
                    view?.showDetail(response.data)

                }
            }

            // Transport or parse failures only clear the loading flag and leave the view without
            // data.
            override fun onFailure(e: ApolloException) {
                setLoading(false)
            }
        })
    }



    fun goBack() {
        view?.onBack()
    }
}
