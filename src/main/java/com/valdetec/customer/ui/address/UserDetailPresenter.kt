package com.valdetec.customer.ui.address

import androidx.databinding.ObservableField
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.valdetec.customer.GetMenuQuery
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

/**
 * The account page: the user's heading (or the login heading), the horizontal options and the
 * side menu from GetMenuQuery. The view is told: setLanguageFile when the strings load,
 * showMenu with the menu, openProfile for the profile, onLoginHeadingClicked for login and
 * onSessionExpired when the session ran out.
 */
class UserDetailPresenter(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<AddressListView?>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback, BaseViewModel.TokenListener {

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val description = ObservableField<String>()
    val descriptionHidden = ObservableField(true)
    val aboutLabel = ObservableField<String>()
    /**
     * True once the menu has horizontal options to show.
     */
    val loadingState = ObservableField(false)
    private var languageFile: AppStrings? = null

    init {
        setLanguageCallback(this)
        tokenListener = this
        updateUser()
    }

    /**
     * Logged in: name, phone and e-mail. Logged out: the login message and button.
     */
    fun updateUser() {
        loggedIn.set(isLoggedIn())
        if (isLoggedIn()) {
            title.set(dataManager.currentUserName)
            subtitle.set(dataManager.currentUserPhoneNumber)
            description.set(dataManager.currentUserEmail)
            descriptionHidden.set(dataManager.currentUserEmail.isNullOrEmpty())
        } else {
            title.set(languageFile?.userLoginMessage)
            subtitle.set(languageFile?.userLoginSignupButton)
            description.set(null)
            descriptionHidden.set(true)
        }
    }

    fun loadMenu() {
        setLoading(true)
        ApolloProvider.getApolloClient().query(GetMenuQuery(dataManager.selectedLanguage ?: "en"))
            .enqueue(object : ApolloCall.Callback<GetMenuQuery.Data>() {
                override fun onResponse(response: Response<GetMenuQuery.Data>) {
                    setLoading(false)
                    if (!response.hasErrors()) {
                        loadingState.set(!response.data?.appMenuHorizontal.isNullOrEmpty())
                        view?.showMenu(response.data)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    setLoading(false)
                }
            })
    }

    /**
     * The logged-in heading: the profile.
     */
    fun onItemClick() {
        view?.openProfile()
    }

    fun onImageClick() {
        view?.openProfile()
    }

    /**
     * The logged-out heading's button: login.
     */
    fun navigateHome() {
        view?.onLoginHeadingClicked()
    }

    /**
     * The logout prompt's confirm: the session is cleared locally.
     */
    fun logout() {
        dataManager.logout()
        updateUser()
    }

    override fun onLanguageLoaded(appStrings: AppStrings?) {
        languageFile = appStrings
        aboutLabel.set(appStrings?.userAccount)
        updateUser()
        view?.setLanguageFile(appStrings)
    }

    override fun onTokenRefreshed() {
    }

    /**
     * BaseViewModel has already logged out.
     */
    override fun onTokenExpired() {
        updateUser()
        loadMenu()
        view?.onSessionExpired()
    }
}
