/*
 * Rx error consumer that ignores every throwable it receives.
 */
package com.valdetec.customer.ui.splash

import io.reactivex.functions.Consumer

object NoOpErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        // no-op error handler
    }
}
