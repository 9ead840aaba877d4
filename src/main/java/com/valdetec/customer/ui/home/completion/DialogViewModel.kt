package com.valdetec.customer.ui.home.completion

import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

/**
 * Passes its session and dispatcher to the base class. All text fields have private setters and
 * stay null unless set inside this class.
 */
class DialogViewModel protected constructor(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<HomeCompletion>(dataManager, schedulerProvider) {
    var titleText: ObservableField<String>? = null
        private set
    var messageText: ObservableField<String>? = null
        private set
    var buttonText: ObservableField<String>? = null
        private set
    var hintText: ObservableField<String>? = null
        private set
    var cancelText: ObservableField<String>? = null
        private set

    /**
     * Does nothing when no view is attached.
     */
    fun onPrimaryAction() {
        view?.onComplete()
    }
}
