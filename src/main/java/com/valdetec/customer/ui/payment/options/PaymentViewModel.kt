package com.valdetec.customer.ui.payment.options

import com.valdetec.customer.ui.base.BaseViewModel

class PaymentViewModel protected constructor() : BaseViewModel<PaymentOptionsListener>(null, null) {

    /**
     * Submit is reported to the view as onCancel.
     */
    fun onSubmit() {

        view?.onCancel()
    }

    fun onCardNumberChanged(cardValue: String) {
        view?.onOptionChosen(cardValue)
    }
}
