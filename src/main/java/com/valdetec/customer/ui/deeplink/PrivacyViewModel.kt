/*
 * A view model that loads one content page, either the privacy policy or the terms, through an
 * Apollo GraphQL query. The fragment first sets policyType. When the language strings arrive,
 * loadPolicy sets the title, turns loading on and queries the page id chosen from Session in the
 * selected language. Failure or error responses only turn loading off. A successful response posts
 * the first page's content into body on the main thread.
 */
package com.valdetec.customer.ui.deeplink

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.ApolloCall
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.valdetec.customer.GetPageContentQuery
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class PrivacyViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider) :
    BaseViewModel<NavCallback>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {

    private var policyType: String? = null
    val title = ObservableField("")
    val body = ObservableField("")


    /**
     * A null language file triggers no load, so title and body stay empty.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        languageFile?.let {
            loadPolicy(policyType, it)
        }
    }

    /**
     * Only an exact "PRIVACY_POLICY" match picks the privacy title and page id. Any other value,
     * including null, picks the terms title and page.
     */
    fun loadPolicy(string: String?, languageFile: AppStrings) {
        setLoading(true)
        title.set(if (string == "PRIVACY_POLICY") languageFile.aboutUsPrivacyPolicy else languageFile.aboutUsTermsAndCondition)
        ApolloProvider.apolloClient
            .query(GetPageContentQuery(if (string == "PRIVACY_POLICY") dataManager.privacyPolicyPage else dataManager.termsAndConditionsPage, dataManager.selectedLanguage))
            .enqueue(object : ApolloCall.Callback<GetPageContentQuery.Data>(){
                override fun onFailure(error: ApolloException) {
                    setLoading(false)
                }

                // When the response has errors, loading is cleared and body keeps its previous
                // text.
                override fun onResponse(response: Response<GetPageContentQuery.Data>) {
                    if (response.hasErrors()){
                        response.errors.toString().contains("JWTExpired")
                        setLoading(false)
                    } else {
                        // The Apollo callback may not run on the main thread, so the update is
                        // posted to the main looper 100 ms later. An empty page list gives
                        // getOrNull(0) null, so body becomes null.
                        Handler(Looper.getMainLooper()).postDelayed({
                            setLoading(false)
                        body.set(response.data?.page?.getOrNull(0)?.content)
                        }, 100)


                    }
                }
            })
    }


    fun goBack(){
        view?.onNavigate()
    }

    fun setPolicyType(string: String?){
        // This must run before the language file is delivered, because onLanguageLoaded reads
        // policyType at that moment.
        policyType = string
    }

    init {
        setLanguageCallback(this)
    }

}
