/*
 * Shared RxJava error handler that ignores every Throwable, so a failed placeholder build in
 * OfferProductEpoxy is dropped silently.
 */
package com.valdetec.customer.epoxy.models;

final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable e) {
    }

    ErrorConsumer() {
    }

    static {
        ErrorConsumer consumer = new ErrorConsumer();
        INSTANCE = consumer;
    }
}
