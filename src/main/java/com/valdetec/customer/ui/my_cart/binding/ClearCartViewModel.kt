/*
 * Holds the clear-cart sheet's title and two button labels as observable fields for data binding.
 * In init it registers itself as its own language callback, so whenever the base view model
 * delivers AppStrings, onLanguageLoaded copies the three cart-delete strings. A null strings
 * object sets all three fields to null.
 */
package com.valdetec.customer.ui.my_cart.binding

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class ClearCartViewModel(dataManager: Session,
                         schedulerProvider: DispatcherProvider
) : BaseViewModel<Any?>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {


    val headerText: ObservableField<String> = ObservableField()
    val positiveText: ObservableField<String> = ObservableField()
    val negativeText: ObservableField<String> = ObservableField()

    override fun onLanguageLoaded(languageFile: AppStrings?) {
        headerText.set(languageFile?.cartDeleteAllTitle)
        positiveText.set(languageFile?.cartDeleteAllPositiveButton)
        negativeText.set(languageFile?.cartDeleteAllNegativeButton)
    }

    init {
        setLanguageCallback(this)
    }

}
