package com.valdetec.customer.ui.splash

import android.util.Log
import h.d.l.c

/**
 * Only logs the error text at info level, then drops it.
 */
object LogErrorHandler : c<Throwable> {
    override fun a(e: Throwable?) {
        Log.i("whatIsHerereHappM", e.toString())
    }
}
