/*
 * Rx error handler that ignores each Throwable given to it, with no logging.
 */
package com.valdetec.customer.epoxy.models

internal object SilentThrowableConsumer : io.reactivex.functions.Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // Do nothing
    }
}
