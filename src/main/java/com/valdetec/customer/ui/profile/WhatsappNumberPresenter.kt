/*
 * Backs a profile screen that shows the user's details and lets them set a WhatsApp number.
 * Registering itself as the language callback means localized labels arrive first; only then are
 * the user details fetched, so the welcome template is already available when the fetch result
 * comes back. The fetch fills the observable fields and splits the branch's stored WhatsApp value
 * into a dial code, which goes to the view, and a number. On submit, those parts are joined back
 * together and sent with the current name, email and mobile fields in one update mutation, and a
 * successful result is copied into the session. All server responses arrive through asynchronous
 * Apollo callbacks, which then clear the loading state and notify the view.
 */
package com.valdetec.customer.ui.profile

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.GetUserMutation
import com.valdetec.customer.RefreshTokenMutation
import com.valdetec.customer.UpdateUserMutation
import com.valdetec.customer.core.Session
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.GetUserResponse
import com.valdetec.customer.data.model.api.UpdateUserResponse
import com.valdetec.customer.v1.SampleUpdateUserInput
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.LoginMode
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.google.gson.Gson

class WhatsappNumberPresenter(dataManager: Session , schedulerProvider: DispatcherProvider) :
    BaseViewModel<ProgressView>(dataManager, schedulerProvider) ,
    BaseViewModel.LanguageCallback {

    /**
     * Null until onLanguageLoaded runs; the fetch callback reads it to format the welcome message.
     */
    private var language: AppStrings? = null

    val name= ObservableField<String>()
    val surname= ObservableField<String>()
    val email= ObservableField<String>()
    val nameError= ObservableField<String>("Must be more than 1 letter")
    val emailError= ObservableField<String>()
    val mobileNumber= ObservableField<String>()
    val welcomeMessage= ObservableField<String>()
    val currentUser = ObservableField(LoginMode.fromValue(dataManager.loginType))
    val phoneNumber = ObservableField(dataManager.phoneValidationRegex)
    val otpLength = ObservableField(6)
    val phoneNumberMaxLength = ObservableField(dataManager.maxPhoneLength)
    val dialCode = ObservableField("+${dataManager.countryPhoneCode}")
    val invalidWhatsappError = ObservableField("Invalid Whatsapp Number")
    val maxNumberLength = ObservableField(15)
    val minNumberLength = ObservableField(5)
    /**
     * One digit followed by 5 to 15 more, so 6 to 16 digits in total: "123456" matches and "12345"
     * does not.
     */
    val numberPattern = ObservableField("^[0-9]\\d{5,15}\$")
    val countryCodeLabel = ObservableField<String>()
    val whatsappLabel = ObservableField<String>()

    /**
     * Despite its name, this holds the second space-separated part of the stored WhatsApp value,
     * and submitWhatsappNumber places it after the code it is given.
     */
    val selectedCountryCode = ObservableField<String>()

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val hintText = ObservableField<String>()
    val verifyButtonLabel = ObservableField<String>()
    val errorText = ObservableField<String>()
    val warningText = ObservableField<String>()
    val sendButtonLabel = ObservableField<String>()
    val emailRegex = ObservableField<String>()
    /**
     * Built from the same loginType value as currentUser, so both start out equal.
     */
    val mode = ObservableField(com.valdetec.customer.utils.LoginMode.fromValue(dataManager.loginType))

    init {
        // Registering here is what eventually triggers onLanguageLoaded and, through it, the first
        // fetchUserDetails call.
        setLanguageCallback(this)
    }

    /**
     * A null languageFile sets every label below to null rather than leaving its previous value.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {

        language = languageFile
        title.set(languageFile?.userEditProfile)
        description.set(languageFile?.userSettingsLanguage)
        buttonText.set(languageFile?.loginHintEnterFirstName)
        hintText.set(languageFile?.loginHintEnterLastName)
        verifyButtonLabel.set(languageFile?.loginHintEnterEmail)
        emailError.set(languageFile?.loginErrorEmail)
        warningText.set(languageFile?.loginHintEnterWhatsapp)
        errorText.set(languageFile?.loginHintEnterPassword)
        sendButtonLabel.set(languageFile?.loginHintEnterPhone)
        countryCodeLabel.set(languageFile?.apply)
        whatsappLabel.set(languageFile?.validationLastName)
        // Called after language is stored so the welcome message can use its template.
        fetchUserDetails()
    }

    /**
     * Sends the session access token and shows loading until onResponse or onFailure clears it.
     */
    fun fetchUserDetails() {
        setLoading(true)

        ApolloProvider.apolloClient
            .mutate(com.valdetec.customer.GetUserMutation(dataManager.accessToken))
            .enqueue(object : ApolloCall.Callback<GetUserMutation.Data>() {
                override fun onResponse(response: Response<GetUserMutation.Data>) {
                    setLoading(false)
                    // On a GraphQL error, only loading is cleared and every field keeps its value.
                    if (response.hasErrors()) {
                        val errorText = response.errors.toString()
                        if (errorText.contains("JWTExpired")) {
                        }
                    } else {
                        // Parsing only happens when getUser is present and reports status 200; any
                        // other status leaves every field as it was.
                        if (response.data?.getUser != null && response.data?.getUser?.status == 200) {
                            val gson = Gson()
                            // The Apollo data is serialized back to JSON and reparsed with Gson,
                            // so fields are read through GetUserResponse's nested data path.
                            val userDetailJson = response.data?.let { it.toJson() }
                            if (userDetailJson != null) {
                                val userDetailData = gson.fromJson(
                                    userDetailJson,
                                    GetUserResponse::class.java
                                )
                                name.set(userDetailData.data?.user?.data?.user?.firstName)
                                surname.set(userDetailData.data?.user?.data?.user?.lastName)
                                email.set(userDetailData.data?.user?.data?.user?.email)
                                mobileNumber.set(userDetailData.data?.user?.data?.user?.mobilePhone)
                                val branch = userDetailData.data?.user?.data?.user?.branch
                                // For example, "+91 9876543210" sends "+91" to the view and stores
                                // "9876543210". A value with no space throws on index 1, which is
                                // caught and logged before anything is set.
                                if (branch?.whatsapp != null) {
                                    try {
                                        // stored as "<code> <number>"
                                        val whatsapp = branch.whatsapp.split(" ")
                                        selectedCountryCode.set(whatsapp[1].trim())
                                        whatsapp[0].trim().let { view?.setCountryPhoneCode(it) }
                                    } catch (e: Exception) {
                                        Log.i("setSelectedCoubntryCodE", e.toString())
                                    }

                                }
                                // The template's format argument receives the first name, e.g. "Hi
                                // %s" with "Ana" gives "Hi Ana".
                                welcomeMessage.set(String.format(language?.userEditProfileSubHeading.toString(),userDetailData.data?.user?.data?.user?.firstName))
                            }
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    // Transport failures only clear loading, with no message to the view.
                    setLoading(false)
                }
            })
    }

    fun goBack() {
        view?.close()
    }

    fun refreshAccessToken() {
        // Sends both the stored refresh token and the current access token. The parsed reply is
        // not written anywhere in this method.
        ApolloProvider.apolloClient
            .mutate(
                RefreshTokenMutation(
                    dataManager.session.tokens.refreshToken,
                    dataManager.accessToken
                )
            )
            .enqueue(object : ApolloCall.Callback<RefreshTokenMutation.Data>() {
                override fun onResponse(response: Response<RefreshTokenMutation.Data>) {
                    setLoading(false)
                    if (response.hasErrors()) {
                        val errorText = response.errors.toString()
                        if (errorText.contains("JWTExpired")) {
                        }
                    } else {
                        val gson = Gson()
                        val data = gson.fromJson(response.data?.let { it.toJson() }, UpdateUserResponse::class.java)


                        data.data?.updateUser?.data?.user
                    }
                }

                override fun onFailure(e: ApolloException) {

                }
            })
    }

    /**
     * Validation is left to the view; this only forwards the click.
     */
    fun openNextScreen() {
        view?.validateAndSubmit()
    }

    /**
     * The argument becomes the part before the space. With "+91" and a stored "9876543210", the
     * map holds "+91 9876543210", the same format that fetchUserDetails splits.
     */
    fun submitWhatsappNumber(selectedCountryCode :String? ) {
        val whatsapp = HashMap<String, String>()
        whatsapp["whatsapp"] = "$selectedCountryCode ${this.selectedCountryCode.get()}"
        // Arguments are positional. Whatever fetchUserDetails loaded into the email, name, surname
        // and mobile fields is sent back unless edited, and the user id comes from the session.
        val input =
            SampleUpdateUserInput(
                Input.absent(),
                Input.optional(whatsapp as Map<String, Any>),
                Input.optional(email.get()),
                Input.optional(name.get()),
                Input.optional(surname.get()),
                Input.optional(mobileNumber.get()),
                Input.absent(),
                dataManager.currentUserId,
                Input.absent()
            )

        ApolloProvider.apolloClient
            .mutate(
                UpdateUserMutation(
                    input
                )
            )
            .enqueue(object : ApolloCall.Callback<UpdateUserMutation.Data>() {
                override fun onResponse(response: Response<UpdateUserMutation.Data>) {
                    setLoading(false)
                    // Every error response reports failure to the view. A JWTExpired error also
                    // calls refreshTokenIfExpired first.
                    if (response.hasErrors()) {
                        val errorText = response.errors.toString()
                        if (errorText.contains("JWTExpired")) {
                            refreshTokenIfExpired()
                        }
                        view?.onProfileUpdated(false)
                    } else {
                        try {
                            val gson = Gson()
                            val data = gson.fromJson(
                                response.data?.let { it.toJson() },
                                UpdateUserResponse::class.java
                            )
                            // Without a user object nothing is saved and the view gets no
                            // onProfileUpdated call.
                            val userProfile = data.data?.updateUser?.data?.user
                            if (userProfile != null) {


                                dataManager.currentUserFirstName = userProfile.firstName
                                dataManager.currentUserLastName = userProfile.lastName
                                dataManager.currentUserEmail = userProfile.email
                                // currentUserName receives the mobile phone, not a name.
                                dataManager.currentUserName = userProfile.mobilePhone
                                // Full name is "first last", e.g. "Ana" and "Silva" give "Ana
                                // Silva".
                                dataManager.setFullName(
                                    "${userProfile.firstName} ${userProfile.lastName}")

                                Log.i("someThngHERED", "SUCEESS")
                                view?.onProfileUpdated(true)
                            }

                                // Runs after the null check whatever its result, so it is logged
                                // on success too.
                                Log.i("someThngHERED", "OUTSIDE NULL")
                        } catch (e: Exception) {
                            // A parse failure triggers a token refresh and leaves the view without
                            // an onProfileUpdated call.
                            refreshAccessToken()
                        }

                    }

                }

                // Transport failures clear loading and report a failed update.
                override fun onFailure(e: ApolloException) {
                    Log.i("someThngHERED","FAILED $e")
                    setLoading(false)
                    view?.onProfileUpdated(false)
                }
            })
    }

}
