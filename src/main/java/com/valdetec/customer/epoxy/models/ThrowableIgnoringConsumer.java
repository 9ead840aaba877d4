/*
 * Shared error handler for the placeholder subscription in StoreListItemModel4; it drops every
 * Throwable, so a failed placeholder load changes nothing.
 */
package com.valdetec.customer.epoxy.models;

final class ThrowableIgnoringConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ThrowableIgnoringConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
        // errors are ignored
    }

    static {
        ThrowableIgnoringConsumer instance = new ThrowableIgnoringConsumer();
        INSTANCE = instance;
    }
}
