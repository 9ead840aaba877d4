/*
 * Drives a sign-up screen: it exposes observable fields that the bound layout reads, fills their
 * text from a language file once that file is loaded, and forwards clicks and input changes to the
 * attached view. A request goes through signUp, which sends a CreateUserMutation carrying a
 * whatsapp/referral map. On a 200 status it either requests an OTP through a LoginMutation or
 * saves the returned tokens to the session. The session's referral id is cleared once the
 * create-user call answers in any way, and signUp itself never checks termsAccepted; that check
 * happens in fnOnSignUpClicked before it asks the view to submit.
 */
package com.valdetec.customer.ui.user_login_signup.h

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.LoginMutation
import com.valdetec.customer.CreateUserMutation
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.LoginResponse
import com.valdetec.customer.data.model.api.SignUpResponse
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.LoginMode
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

/**
 * Implements LanguageCallback so the base view model can hand over the loaded strings; both
 * constructor arguments go straight to BaseViewModel, whose dataManager and view members are used
 * throughout.
 */
class SignUpPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<SignUpView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Kept so later messages, such as the terms warning, can be looked up after loading; stays
     * null until onLanguageLoaded runs.
     */
    private var languageFile: AppStrings? = null
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val buttonText = ObservableField<String>()
    /**
     * The initial mode comes from the session's stored loginType, read once at construction.
     */
    val userModel: ObservableField<LoginMode> = ObservableField(LoginMode.fromValue(dataManager.loginType))
    val hintFirstName = ObservableField<String>()
    val hintLastName = ObservableField<String>()
    val whatsappLabel = ObservableField<String>()
    val hintPassword = ObservableField<String>()
    /**
     * Starts false, so a sign-up click is refused until fnOnSharedPreferenceValueUpdated sets it
     * to true.
     */
    val termsAccepted = ObservableField<Boolean>(false)
    val submitEnabled = ObservableField<Boolean>(false)
    val firstNameLabel = ObservableField<String>()
    val lastNameLabel = ObservableField<String>()
    val emailLabel = ObservableField<String>()
    val passwordLabel = ObservableField<String>()
    /**
     * Seeded from the session's phoneValidationRegex, not from a typed number.
     */
    val phoneNumber = ObservableField<String>(dataManager.phoneValidationRegex)
    val otpLength = ObservableField<Int>(6)
    val passwordMaxLength = ObservableField<Int>(15)
    val passwordMinLength = ObservableField<Int>(5)
    /**
     * Matches one digit followed by 5 to 15 more, so 6 to 16 digits in all: "123456" passes, while
     * "12345" and anything with a non-digit fail.
     */
    val phoneRegex = ObservableField<String>("^[0-9]\\d{5,15}$")
    /**
     * Read once from the session's maxPhoneLength at construction.
     */
    val phoneMinLength = ObservableField<Int>(dataManager.maxPhoneLength)
    /**
     * Built by concatenation, so a countryPhoneCode of 44 gives "+44".
     */
    val countryCodePrefix = ObservableField<String>("+" + dataManager.countryPhoneCode)
    val firstNameError = ObservableField<String>()
    val lastNameError = ObservableField<String>()
    val emailError = ObservableField<String>()
    val lastNameHint = ObservableField<String>()
    val phoneError = ObservableField<String>()
    val whatsappError = ObservableField<String>()
    val hintEmail = ObservableField<String>()
    val whatsappHint = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val languageLabel = ObservableField<String>()
    val confirmPasswordError = ObservableField<String>()
    val privacyText = ObservableField<String>()
    val termsText = ObservableField<String>()
    val emailText = ObservableField<String>()
    val firstNameText = ObservableField<String>()
    val passwordText = ObservableField<String>()

    init {
        // Registering here lets onLanguageLoaded fill the labels whenever the base class delivers
        // the strings.
        setLanguageCallback(this)
    }

    /**
     * Each field gets one entry from the file; with a null file every one of these fields is set
     * to null, so bound views show no text.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        title.set(languageFile?.loginCreateAccount)
        firstNameLabel.set(languageFile?.loginAgree)
        lastNameLabel.set(languageFile?.loginTerms)
        emailLabel.set(languageFile?.loginAnd)
        passwordLabel.set(languageFile?.loginPolicy)
        hintPassword.set(languageFile?.loginErrorName)
        whatsappLabel.set(languageFile?.loginErrorWhatsapp)
        hintLastName.set(languageFile?.loginErrorPhone)
        hintFirstName.set(languageFile?.loginErrorPassword)
        buttonText.set(languageFile?.loginErrorEmail)
        subtitle.set(languageFile?.loginSameAsAbove)
        firstNameError.set(languageFile?.loginHintEnterPhone)
        lastNameError.set(languageFile?.loginHintEnterEmail)
        emailError.set(languageFile?.loginHintEnterPassword)
        lastNameHint.set(languageFile?.loginHintEnterWhatsapp)
        phoneError.set(languageFile?.loginHintEnterFirstName)
        whatsappError.set(languageFile?.loginHintEnterLastName)
        privacyText.set(languageFile?.apply)
        termsText.set(languageFile?.validationLastName)
    }

    /**
     * Stores the inverse of the passed flag: passing false marks the terms as accepted, passing
     * true marks them as not accepted.
     */
    fun fnOnSharedPreferenceValueUpdated(isCheckedValue: Boolean): Unit {
        termsAccepted.set(!isCheckedValue)
    }

    /**
     * The !! relies on termsAccepted holding a value; it starts false and is only ever set from a
     * non-null Boolean.
     */
    fun fnOnSignUpClicked() {
        if (termsAccepted.get()!!) {
            view?.submitSignUp()
        } else {
            // Falls back to a fixed English message when no language file has loaded or the file
            // lacks the entry.
            view?.showSignUpError(languageFile?.loginAcceptTermsAndCondition ?: "Accept terms and condition")
        }
    }

    fun fnPhoneNumberInputChanged(text: String) {
        view?.setPhoneField(text)
    }
    /**
     * Asks the view to validate the phone, then turns submit off when the given text differs from
     * confirmPassword; nothing here turns it back on.
     */
    fun fnPhoneNumberFocused(text: String) {
        view?.verifyPhone()
        if (text != confirmPassword.get()) {
            submitEnabled.set(false)
        }
    }

    fun fnOpenPrivacyPolicy() {
        // The key string tells the view which content page to open.
        view?.openContainer("PRIVACY_POLICY")
    }
    fun fnOpenTermsAndConditions() {
        view?.openContainer("TERMS_AND_CONDITION")
    }

    fun fnCheckedChanged(it: Boolean) {
        Log.d("Z1D1", "onCheckedChange: $it")

        // Only a checked state copies the confirm-password text into its error field; unchecking
        // leaves the previous value in place.
        if (it) {
            confirmPasswordError.set(confirmPassword.get())
        }
    }

    /**
     * Sends the create-user request and returns at once; results arrive in the callback, which
     * reports through showSignUpError, showOtpCode, onError, onOtpRequested or onSignUpComplete.
     */
    fun signUp(firstname: String, lastname: String, phoneNumber: String, email: String, password: String, whatsapp: String) {
        val whatsappMap = HashMap<String, String>()
        whatsappMap["whatsapp"] = whatsapp
        // referring_user is added only for a non-empty id, so a null or empty id sends just the
        // whatsapp entry.
        if (!dataManager.referringId.isNullOrEmpty()) {
            whatsappMap["referring_user"] = dataManager.referringId
            Log.i("refffreringId", dataManager.referringId)
        }

        ApolloProvider.apolloClient
            .mutate(
                CreateUserMutation(
                    "2019-05-29",
                    email,
                    firstname,
                    lastname,
                    phoneNumber,
                    password, Input.optional(whatsappMap),
                    dataManager.selectedLanguage.toString()
                )
            )
            .enqueue(object : ApolloCall.Callback<CreateUserMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    dataManager.referringId = null
                    view?.showSignUpError(e.toString())
                }

                override fun onResponse(response: Response<CreateUserMutation.Data>) {
                    // GraphQL errors are shown as the error list's string form, and the referral
                    // id is cleared just as on failure.
                    if (response.hasErrors()) {
                        response.errors.toString()
                            .contains("JWTExpired")
                        dataManager.referringId = null
                        view?.showSignUpError(response.errors.toString())
                    } else {
                        // The referral id is also cleared on failure, so it is cleared once the
                        // callback reaches either onFailure or this branch. It is also cleared when
                        // response.hasErrors() is true.
                        dataManager.referringId = null
                        try {
                            // The typed response.data is turned into JSON and parsed again into
                            // SignUpResponse; any exception from this goes to the catch at the end
                            // of this branch.
                            val gson = Gson()
                            val jsonObject =
                                response.data?.let { it.toJson() }
                            val myData: SignUpResponse = gson.fromJson(
                                jsonObject,
                                SignUpResponse::class.java
                            )
                            val data = myData.data?.createUser?.data
                            // Success is decided by the status on response.data, while the saved
                            // values come from the Gson re-parse into SignUpResponse.
                            if (response.data?.createUser?.status == 200) {
                                // The session flag picks between two paths: request an OTP for the
                                // number just registered, or log straight in with the tokens from
                                // the create-user response.
                                if (dataManager.signUpRequireOtp) {
                                    // The account needs an OTP: request one for the new phone number
                                    ApolloProvider.apolloClient.mutate(
                                        LoginMutation(phoneNumber, dataManager.selectedLanguage.toString())
                                    ).enqueue(object : ApolloCall.Callback<LoginMutation.Data>() {
                                        override fun onResponse(response: Response<LoginMutation.Data>) {
                                            // Only status 200 from the login call counts; any
                                            // other status, including a missing one, shows a
                                            // generic message.
                                            if (response.data?.login?.status == 200) {
                                                try {
                                                    val gson = Gson()
                                                    val jsonObject =
                                                        response.data?.let { it.toJson() }
                                                    val loginResponse: LoginResponse = gson.fromJson(
                                                        jsonObject,
                                                        LoginResponse::class.java
                                                    )
                                                    // A null code makes the !! throw, which the catch
                                                    // turns into view.onError; an empty code shows
                                                    // nothing.
                                                    if (loginResponse.data?.login?.data?.code?.isNotEmpty()!!) {
                                                        loginResponse.data?.login?.data?.code?.toString()
                                                            ?.let { view?.showOtpCode(it) }
                                                    }
                                                } catch (e: Exception) {
                                                    // Parse errors are logged and passed to onError, and
                                                    // the OTP step below still runs afterwards.
                                                    Log.i("whyItIsFailing", e.toString())
                                                    view?.onError(e)
                                                }
                                                // Runs only when the login call returned 200,
                                                // including after the code was passed to displayError.
                                                view?.onOtpRequested(phoneNumber)
                                            } else {
                                                view?.showSignUpError("Something went wrong! please try again later")
                                            }
                                        }
                                        override fun onFailure(e: ApolloException) {
                                            // On failure, the error text is shown as a sign-up
                                            // error.
                                            view?.showSignUpError(e.toString())
                                        }
                                    })
                                } else {
                                    // Saves the new session in server login mode, with null for
                                    // the third and eleventh arguments. The display name is built
                                    // by a string template, so a null first or last name appears
                                    // as the text "null".
                                    dataManager.saveLogin(
                                        data?.token,
                                        data?.refreshToken,
                                        null,
                                        data?.user?.id,
                                        Session.LoginMode.LOGGED_IN_MODE_SERVER,
                                        data?.user?.username,
                                        data?.user?.firstName,
                                        data?.user?.lastName,
                                        "${data?.user?.firstName} ${data?.user?.lastName}",
                                        data?.user?.mobilePhone,
                                        null, "nothing"
                                    )
                                    view?.onSignUpComplete(true)
                                    // branchUrl is stored after the view is told, from the new
                                    // user's referral branchLink, or null when any link in that
                                    // chain is missing.
                                    dataManager.branchUrl = data?.user?.referral?.branchLink
                                }
                            } else {
                                // Only the first user error is shown. With no field errors nothing
                                // is shown at all, and an empty list makes get(0) throw into the
                                // catch below.
                                data?.fieldErrors?.userErrors?.get(0)?.message?.let { view?.showSignUpError(it) }
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing or from the branches above ends here,
                            // with its text shown as the sign-up error.
                            view?.showSignUpError(e.toString())
                        }
                    }
                }
            })
    }
}
