/*
 * Holds the text for a session-expired dialog and turns its clicks into view callbacks. The title
 * and message start with fixed English text. The two button labels stay empty until the base class
 * delivers the language strings. Dismiss calls onDismiss on the view, and login calls onRefresh.
 */
package com.valdetec.customer.ui.home.events

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class SessionExpiredViewModel(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<HomeActionListener>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {
    init {
        // Registers for the language callback as soon as the object is created, so that
        // onLanguageLoaded can fill the labels.
        setLanguageCallback(this)
    }

    val loginMessage = ObservableField<String>("Session Expired please login")
    val titleText: ObservableField<String> = ObservableField("Session Expired")
    val labelPrimary: ObservableField<String> = ObservableField()
    val labelSecondary: ObservableField<String> = ObservableField()

    fun onDismissClick() {
        view?.onDismiss()
    }

    fun onLoginClick() {
        view?.onRefresh()
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        // A null language file sets both labels to null.
        labelPrimary.set(languageFile?.ok)
        labelSecondary.set(languageFile?.cancel)
    }


}
