/*
 * View model of PaymentActivity, bound as viewModel in its layout. It holds the observable loading
 * flag that the activity sets through setLoadingState. It also registers itself as the language
 * callback, so loaded strings go to the view's setLanguageFile.
 */
package com.valdetec.customer.ui.payment

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class PaymentScreen(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<PaymentCallback>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    /**
     * Starts true, so loading shows until setLoadingState(false).
     */
    val loadingState = ObservableField(true)


    fun setLoadingState(shown: Boolean) {
        loadingState.set(shown)
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.setLanguageFile(languageFile)
    }

    /**
     * Language loads are forwarded to the view through setLanguageFile.
     */
    init {
        setLanguageCallback(this)
    }

}
