/*
 * Shows loading for about one second after creation: init turns loading on, then posts a
 * main-thread task that turns it off after 1000 ms.
 */
package com.valdetec.customer.ui.returns

import android.os.Handler
import android.os.Looper
import com.valdetec.customer.core.Session
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class ReturnsViewModel(dataManager: Session, schedulerProvider: DispatcherProvider): BaseViewModel<Any>(dataManager,schedulerProvider) {

    init {
        setLoading(true)
        // Posted to the main looper, so setLoading(false) runs on the main thread whichever thread
        // created the ViewModel.
        Handler(Looper.getMainLooper()).postDelayed({
            setLoading(false)
        },1000)
    }
}
