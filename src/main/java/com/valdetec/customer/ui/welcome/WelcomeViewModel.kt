/*
 * Fills the welcome screen's text fields from the loaded language strings and forwards button
 * clicks to the WelcomeView. Registering itself as the language callback in init lets
 * onLanguageLoaded set the fields when the strings arrive. refreshTitle, called from the
 * activity's onResume, rebuilds the title from the stored strings and appends the user's first
 * name when logged in.
 */
package com.valdetec.customer.ui.welcome

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class WelcomeViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<WelcomeView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
    // Last loaded strings, used to rebuild the title when the login state changes.
    private var languageFile: AppStrings? = null
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val signInText = ObservableField<String>()
    val signUpText = ObservableField<String>()

    init {
        setLanguageCallback(this)
    }

    fun refreshTitle() {
        loggedIn.set(isLoggedIn())
        // For a logged-in user the title is introLetsStart followed by a comma, a space and the
        // first name; otherwise it is introLetsStart alone.
        title.set(languageFile?.introLetsStart + if (isLoggedIn()) ", " + dataManager.currentUserFirstName else "")
    }

    fun onSignInClick() {
        view?.onContinue()
    }

    fun onEnableLocationClick() {
        view?.requestLocationPermission()
    }



    /**
     * The strings are kept so that later refreshTitle calls can rebuild the title with the current
     * login state.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        this.languageFile = languageFile
        title.set(languageFile?.introLetsStart)
        subtitle.set(languageFile?.introDeliveryLocation)
        signInText.set(languageFile?.introHaveAccount)
        signUpText.set(languageFile?.loginLogin)
    }

}
