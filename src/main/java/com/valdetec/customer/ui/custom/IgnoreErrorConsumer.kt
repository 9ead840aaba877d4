/*
 * Error handler for RxJava subscriptions that discards every throwable it receives.
 */
package com.valdetec.customer.ui.custom

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
