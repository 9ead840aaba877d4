/*
 * Forwards coupon-screen actions to the attached CartPresenterView and pushes language strings to
 * it. Each call does nothing while view is null. On language load, applyText gets the coupon entry
 * hint, while the view receives the whole strings object and sets its apply label from it.
 */
package com.valdetec.customer.ui.my_cart.coupon_fragment

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

/** View model for the coupon entry screen. */
class CouponViewModel(
                      dataManager: Session,
                      schedulerProvider: DispatcherProvider)
    : BaseViewModel<CartPresenterView>(dataManager, schedulerProvider), BaseViewModel.LanguageCallback {

    val applyText: ObservableField<String?> = ObservableField()

    init {
        setLanguageCallback(this)
    }

    fun submitCoupon(value: String) {
        view?.onCouponSubmitted(value)
    }

    fun onCloseClicked() {
        view?.closeCouponScreen()
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {
        applyText.set(languageFile?.cartCouponEnterHint)
        view?.setLanguageFile(languageFile)
    }
}
