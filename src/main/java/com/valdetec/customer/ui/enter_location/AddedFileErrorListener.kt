package com.valdetec.customer.ui.enter_location

import android.util.Log
import h.d.l.c

/**
 * Logs under the same tag as the success listener, so both outcomes show under one log filter.
 */
object AddedFileErrorListener : c<Throwable> {
    @Throws(Exception::class)
    override fun a(throwable: Throwable) {
        Log.i("addedFileResponse", throwable.toString())
    }
}
