/*
 * A view model for the prompt dialog that exposes header, body, confirm and cancel texts as
 * observable fields for data binding. It forwards confirm and cancel to the attached ViewCallback.
 * Because it registers itself as the language callback, each loaded AppStrings fills all four
 * fields, and a null file sets them all to null.
 */
package com.valdetec.customer.ui.base2

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class CouponViewModel(
    dataManager: Session,
    schedulerProvider: DispatcherProvider
) :
    BaseViewModel<ViewCallback>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {

    fun cancel() {
        // view is null until setView runs, so until then a click does nothing.
        view?.onCancel()
    }


    fun confirm() {
        view?.onConfirm()
    }

    init {
        setLanguageCallback(this)
    }

    val headerText = ObservableField<String>()
    val bodyText = ObservableField<String>()
    val confirmText = ObservableField<String>()
    val cancelText = ObservableField<String>()


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        headerText.set(languageFile?.logoutSure)
        bodyText.set(languageFile?.userLogout)
        confirmText.set(languageFile?.ok)
        cancelText.set(languageFile?.cancel)
    }


}
