package com.valdetec.customer.ui.splash

import h.d.l.c

/**
 * Discards every error, so that stream ends without a callback or log.
 */
object NoOpErrorHandler : c<Throwable> {
    override fun a(e: Throwable?) {
        // no-op error handler
    }
}
