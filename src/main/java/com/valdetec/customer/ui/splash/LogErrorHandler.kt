/*
 * Rx error consumer that writes the text of each throwable it receives to the info log.
 */
package com.valdetec.customer.ui.splash

import android.util.Log
import io.reactivex.functions.Consumer

object LogErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Log.i("whatIsHerereHappM", e.toString())
    }
}
