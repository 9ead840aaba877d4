/*
 * Registers itself as the language callback on construction and passes each loaded AppStrings,
 * possibly null, to the attached CartItemsCallback's setLanguageFile. Nothing is passed while no
 * view is attached.
 */
package com.valdetec.customer.ui.cart

import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class OrderContainerLanguageListener (
        dataManager: Session,
        schedulerProvider: DispatcherProvider
) : BaseViewModel<CartItemsCallback>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback{


    init {
        setLanguageCallback(this)
    }

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        view?.setLanguageFile(languageFile)
    }
}
