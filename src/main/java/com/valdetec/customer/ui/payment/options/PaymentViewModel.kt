/*
 * Forwards two UI events to the PaymentOptionsListener view: a submit becomes onCancel, and a
 * changed card value becomes onOptionChosen with that value. It keeps no state, and nothing
 * happens while no view is set.
 */
package com.valdetec.customer.ui.payment.options

import com.valdetec.customer.core.Session
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class PaymentViewModel protected constructor(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<PaymentOptionsListener>(dataManager, schedulerProvider) {

    fun onSubmit() {

        view?.onCancel()
    }

    fun onCardNumberChanged(cardValue: String) {
        view?.onOptionChosen(cardValue)
    }
}
