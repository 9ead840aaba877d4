/*
 * Holds the settings screen's texts and toggle states as observable fields for data binding, and
 * turns click handlers into calls on the SlotSelectView that the fragment sets. At construction it
 * registers itself as its own language callback. When BaseViewModel delivers the loaded
 * AppStrings, onLanguageLoaded copies selected strings into the text fields and then asks the view
 * to refresh the toggles. Clicks and loads that happen while no view is set are ignored through
 * the null-safe view calls.
 */
package com.valdetec.customer.ui.settings

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class SettingsViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) : BaseViewModel<SlotSelectView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {
    val titleText = ObservableField<String>()
    val phoneText = ObservableField<String>()
    val languageName = ObservableField<String>()
    val versionText = ObservableField<String>()
    val privacyText = ObservableField<String>()
    val termsText = ObservableField<String>()
    val contactText = ObservableField<String>()
    val helpText = ObservableField<String>()
    val logoutText = ObservableField<String>()
    /**
     * Both toggles are written only by the fragment's refreshToggles, never by this class.
     */
    val notificationsEnabled = ObservableField<Boolean>()
    val locationEnabled = ObservableField<Boolean>()



    /**
     * Each click handler only forwards to the view. The fragment does the actual navigation or
     * starts the intent.
     */
    fun onBackClicked() {
        view?.onBack()
    }

    fun onLanguageClicked() {
        view?.showLanguageDialog()
    }

    fun onAppSettingsClicked() {
        view?.openAppDetailsSettings()
    }

    fun onNotificationSettingsClicked() {
        view?.openNotificationSettings()
    }

    init {
        this.setLanguageCallback(this)
    }

    /**
     * The text fields take AppStrings keys that differ from their names, for example phoneText
     * takes userSettingsHeading and titleText takes imagePriorityLowSettingsLanguage. To change
     * what a field shows, change the mapping here. A null languageFile sets the plain text fields
     * to null.
     */
    override fun onLanguageLoaded(languageFile: AppStrings?) {
        //populate the languages in the to UI
        phoneText.set(
            languageFile?.userSettingsHeading
        )
        languageName.set(
            languageFile?.userSettingsBody
        )
        // The version shown is the localized prefix followed by a fixed version literal.
        versionText.set(
            languageFile?.aboutUsVersionPrefix + "2.1.1"
        )
        privacyText.set(
            languageFile?.userSettingsLocation


        )
        termsText.set(
            languageFile?.userSettingsNotification


        )
        contactText.set(
            languageFile?.userSettingsLanguage


        )
        helpText.set(
            languageFile?.locationOn


        )
        logoutText.set(
            languageFile?.locationOff


        )
        titleText.set(
            languageFile?.imagePriorityLowSettingsLanguage


        )
        // Refreshing here updates the permission toggles on every language load, in addition to
        // every onResume.
        view?.refreshToggles()


    }


}
