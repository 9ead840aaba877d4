/*
 * Drives a phone-number OTP login screen: requestOtp sends a login mutation for the stored number
 * and selected language, and loginWithOtp sends the entered code for verification. Both are
 * enqueued on the shared Apollo client and report back through the nullable view, with transport
 * failures, GraphQL errors and a non-200 payload status handled as separate paths. On successful
 * verification the payload is re-parsed with Gson, and the tokens and profile are saved to the
 * session before the view hears that login is complete. setPhoneNumber must run before requestOtp
 * or onLanguageLoaded, since both read the lateinit number.
 */
package com.valdetec.customer.ui.user_login_signup.otp

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.LoginMutation
import com.valdetec.customer.LoginVerifyOTPMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.AuthResponse
import com.valdetec.customer.data.model.api.LoginResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson
import java.util.Locale

/**
 * Registers itself as the language callback so that onLanguageLoaded fills the observable screen
 * texts.
 */
class OtpLoginViewModel(dataManager: Session, schedulerProvider: DispatcherProvider) : BaseViewModel<AuthCallback>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback{

    /**
     * Reading this before setPhoneNumber throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    val phoneLabel: ObservableField<String> = ObservableField()
    val titleText: ObservableField<String> = ObservableField()
    /**
     * "RESEND" holds only until onLanguageLoaded replaces it, with null if the language file lacks
     * that text.
     */
    val resendText: ObservableField<String> = ObservableField("RESEND")
    val subtitleText: ObservableField<String> = ObservableField()
    val otpHint: ObservableField<String> = ObservableField()
    val showError: ObservableField<Boolean> = ObservableField(false)
    private val isRtl : ObservableField<Boolean> = ObservableField(false)

    init {
        setLanguageCallback(this)
        // Direction is read once from the default locale when the model is built; a later locale
        // change does not update it.
        isRtl.set (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
    }


    /**
     * Success needs three checks in turn: no GraphQL errors, a loginVerifyOTP payload with status
     * 200, and non-null nested login data in the Gson-parsed AuthResponse.
     */
    fun loginWithOtp(code: String) {
        ApolloProvider.apolloClient.mutate(LoginVerifyOTPMutation(code))
            .enqueue(object : ApolloCall.Callback<LoginVerifyOTPMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    Log.i("loginWIthOtp", "FAILED  " + "$e")
                    view?.displayError("Something went wrong! please try again later")
                }
                override fun onResponse(response: Response<LoginVerifyOTPMutation.Data>) {
                    if (!response.hasErrors()) {
                        val dataOtpMutaion = response.data?.loginVerifyOTP;
                        if (dataOtpMutaion!= null && dataOtpMutaion.status == 200) {
                            try {
                                Log.i("loginWIthOtp", "SUCCESS  " + "${response.data?.toJson()}")
                                // The generated data is serialized back to JSON and read into
                                // AuthResponse, so that class's field names must match the
                                // response JSON.
                                val loginResponse = Gson().fromJson(response.data?.toJson(), AuthResponse::class.java)
                                loginResponse.data?.loginVerifyOtp?.data?.let {
                                    // get(0) takes the first registration; an empty list throws,
                                    // and the catch below turns that into the generic message.
                                    dataManager.saveLogin(
                                        it?.token,
                                        it?.refreshToken,
                                        it?.user?.registrations?.get(0)?.applicationId,
                                        it?.user?.id,
                                        Session.LoginMode.LOGGED_IN_MODE_SERVER,
                                        it?.user?.username,
                                        it?.user?.firstName,
                                        it?.user?.lastName,
                                        it?.user?.firstName + " " + it?.user?.lastName,
                                        it?.user?.mobilePhone,
                                        it?.user?.email,
                                        "nothing"
                                    )
                                    // onLoginComplete runs before branchUrl is stored, so the view
                                    // sees a saved session whose branch link is not yet set.
                                    view?.onLoginComplete(true)
                                    dataManager.branchUrl = it?.user?.data?.branchLink
                                } ?: view?.displayError("Invalid OTP")
                            } catch (e: Exception) {
                                Log.i("loginWIthOtp", "FAILED  " + "$e")
                                view?.displayError("Something went wrong! please try again later")
                            }
                        } else {
                            // Only the missing or non-200 payload case sets showError; the other
                            // failure paths just show a message.
                            showError.set(true)
                            view?.displayError("Invalid OTP")
                        }
                    } else {
                        val errors = response.errors.toString()
                        // The user always sees the raw error list text; the JWTExpired check
                        // changes only the log line.
                        Log.i("handleerrorTodo", if (errors.contains("JWTExpired")) "JWT_EXPIRED_TEXT_COMPARE" else "ERROR--->$errors")
                        view?.displayError(errors)
                    }
                }

            })
    }

    fun dismiss () {
        view?.submitOtp()
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Notifies the view first, then sends the number and the selected language as a string; status
     * 200 counts as success even when no code comes back.
     */
    fun requestOtp() {
        view?.onOtpRequested()

        ApolloProvider.apolloClient.mutate(LoginMutation(phoneNumber ,dataManager?.getSelectedLanguage().toString()))
            .enqueue(object : ApolloCall.Callback<LoginMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    view?.displayError("Something went wrong! please try again later")
                }
                override fun onResponse(response: Response<LoginMutation.Data>) {
                    if (!response.hasErrors()) {
                        if (response.data?.login != null && response.data?.login?.status == 200) {

                            try {

                                val loginResponse = Gson().fromJson(response.data?.toJson(), LoginResponse::class.java)

                                // Shows the returned OTP code when the server sends one
                                if (loginResponse.data?.login?.data?.code?.isNotEmpty() == true) {
                                    loginResponse.data?.login?.data?.code?.toString()?.let { view?.displayError("OTP--->"+it) }
                                }

                            } catch (e: Exception) {
                                Log.i("whyItIsFailing", e.toString())
                                // Parse failures go to onError rather than displayError.
                                view?.onError(e)
                            }

                        } else {
                            view?.displayError("OTP request failed")
                        }
                    } else {
                        val errors = response.errors.toString()
                        Log.i("handleerrorTodo", if (errors.contains("JWTExpired")) "JWT_EXPIRED_TEXT_COMPARE" else "ERROR--->$errors")
                        view?.displayError(errors)
                    }
                }

            })
    }

    /**
     * Each text is set straight from the file, so a null file or field leaves that field null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        titleText.set(languageFile?.loginVerify)
        subtitleText.set(languageFile?.loginLogin)
        resendText.set(languageFile?.loginResend)
        otpHint.set(languageFile?.loginOtpInvalid)
        // Joins the send-to text and country code with no gap, then a space and the number, so a
        // prefix "Sent to ", code "+1" and number "5550100" give "Sent to +1 5550100".
        phoneLabel.set("${languageFile?.loginOtpSendTo}${dataManager.getCountryPhoneCode()} $phoneNumber" )
    }


}
