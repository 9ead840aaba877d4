/*
 * Backs a login-id entry screen by exposing observable text and settings for data binding, filled
 * from the Session on creation and from the language file once it loads, and by sending the
 * entered id to the server as a login mutation. The init block seeds country, dial code,
 * validation pattern and length fields from the Session, then registers this object as the
 * language callback so onLanguageLoaded can fill the labels. requestOtp runs asynchronously
 * through the Apollo client and reports back only through view callbacks: onOtpSent,
 * onLoginIdNotRegistered, displayError or onError. The two remaining methods forward straight to
 * the view.
 */
package com.valdetec.customer.ui.user_login_signup.otprequest

import android.util.Log
import androidx.databinding.ObservableField
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.LoginMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.data.model.api.LoginResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.LoginMode
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

class OtpRequestPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<LoginView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val title = ObservableField<String>()
    val country: ObservableField<LoginMode>
    val countryHeader = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val dialCode: ObservableField<String>
    val loginIdText: ObservableField<String>
    /**
     * Fixed at six regardless of session settings, while otpMaxLength follows the session's
     * maximum phone length.
     */
    val otpLength: ObservableField<Int>
    val otpMaxLength: ObservableField<Int>
    val placeholder = ObservableField<String>()
    val resendText = ObservableField<String>()
    val timerText = ObservableField<String>()
    val sendButtonText = ObservableField<String>()
    val verifyText = ObservableField<String>()
    val errorText = ObservableField<String>()
    val helpText = ObservableField<String>()
    val headerText = ObservableField<String>()
    val nextText = ObservableField<String>()
    private lateinit var languageModel: AppStrings

    init {
        this.country = ObservableField(LoginMode.fromValue(dataManager.loginType))
        // Prefixes the session's country phone code with a plus, so a code of 44 becomes +44.
        this.dialCode = ObservableField("+" + dataManager.countryPhoneCode)
        // Starts out holding the session's phone validation pattern rather than any user input.
        this.loginIdText = ObservableField(dataManager.phoneValidationRegex)
        this.otpLength = ObservableField(6)
        this.otpMaxLength = ObservableField(dataManager.maxPhoneLength)
        // Registered last, so onLanguageLoaded finds every field assigned whenever it runs.
        setLanguageCallback(this)
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // languageModel is only set from a non-null file. The 404 branch of requestOtp reads it
        // only once it is set.
        if (languageFile != null) {
            this.languageModel = languageFile
        }
        // A null file sets every label to null instead of keeping earlier text.
        title.set(languageFile?.loginErrorEmail)
        countryHeader.set(languageFile?.loginErrorPassword)
        subtitleText.set(languageFile?.loginErrorPhone)
        resendText.set(languageFile?.loginLogin)
        timerText.set(languageFile?.loginHeading)
        sendButtonText.set(languageFile?.loginForgotPassword)
        errorText.set(languageFile?.loginContinue)
        verifyText.set(languageFile?.loginLogin)
        helpText.set(languageFile?.loginHintEnterPhone)
        headerText.set(languageFile?.loginHintEnterEmail)
        nextText.set(languageFile?.loginHintEnterPassword)
    }

    fun requestOtp(loginId: String) {
        // The mutation carries the login id and the session's selected language as text, and the
        // callback below runs when the call completes.
        ApolloProvider.getApolloClient().mutate(LoginMutation(loginId, dataManager?.selectedLanguage.toString())).enqueue(object : ApolloCall.Callback<LoginMutation.Data>() {
            override fun onResponse(response: Response<LoginMutation.Data>) {
                if (response.hasErrors()) {
                    if (response.errors.toString().contains("JWTExpired")) {
                    }
                    // Any GraphQL error, JWTExpired or not, ends in this same generic message.
                    view?.displayError("Something went wrong! please try again later")
                } else {
                    val gson = Gson()
                    // A 200 always ends in onOtpSent. The code is taken from the response,
                    // re-read through Gson, and stays null if it is missing, empty or fails to
                    // parse.
                    if (response.data?.login?.status == 200) {
                        var code: String? = null
                        try {
                            val loginRes: LoginResponse = gson.fromJson(response.data?.toJson(), LoginResponse::class.java)
                            if (loginRes.data?.login?.data?.code?.isNotEmpty()!!) {
                                code = loginRes.data?.login?.data?.code?.toString()
                            }
                        } catch (e: Exception) {
                            Log.i("whyItIsFailing", e.toString())
                            // A missing code also lands here, because the !! on a null isNotEmpty
                            // result throws. After onError, onOtpSent still runs below with a null
                            // code.
                            view?.onError(e)
                        }
                        view?.onOtpSent(loginId, code)
                    } else if (response.data?.login?.status == 404) {
                        // A 404 shows the localized not-registered message, and shows nothing if
                        // that string or the language file is absent.
                        val notRegisteredError = if (::languageModel.isInitialized) languageModel.loginNotRegisteredError else null
                        if (notRegisteredError != null) {
                            view?.onLoginIdNotRegistered(notRegisteredError, loginId)
                        }
                    } else if (response.data?.login?.status == 401) {
                        // Statuses other than 200, 404 and 401, or a null status, fall through
                        // with no view callback.
                        view?.displayError("Something went wrong! try different login id, error code 401")
                    }

                }

            }

            override fun onFailure(e: ApolloException) {
                // Transport and parsing failures reported by Apollo get the same generic message
                // as GraphQL errors.
                view?.displayError("Something went wrong! please try again later")
            }
        })
    }


    fun navigateToOtp(loginId: String) {
        // Only forwards the id, with no validation or network call here.
        view?.submitLoginId(loginId)

    }

    fun dismissLoading() {
        // Its only effect is the view's onForgotPasswordClicked callback.
        view?.onForgotPasswordClicked()
    }
}
