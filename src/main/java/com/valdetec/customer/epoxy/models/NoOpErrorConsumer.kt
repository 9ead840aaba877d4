/*
 * Rx error consumer that ignores every throwable passed to it.
 */
package com.valdetec.customer.epoxy.models

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
