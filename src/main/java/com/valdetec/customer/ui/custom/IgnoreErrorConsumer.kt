package com.valdetec.customer.ui.custom

import h.d.l.c

/**
 * Drops every throwable passed to it, so failed image work ends with no report.
 */
internal object IgnoreErrorConsumer : c<Throwable> {
    override fun a(throwable: Throwable) {}
}
