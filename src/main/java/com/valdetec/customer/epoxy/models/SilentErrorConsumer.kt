package com.valdetec.customer.epoxy.models

/**
 * Discards every throwable it receives, including null.
 */
internal object SilentErrorConsumer : h.d.l.c<Throwable?> {
    override fun a(throwable: Throwable?) {
        // Do nothing
    }
}
