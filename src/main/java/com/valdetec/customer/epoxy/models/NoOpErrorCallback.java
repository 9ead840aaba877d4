/*
 * Error consumer for RxJava subscriptions that drops every throwable it receives.
 */
package com.valdetec.customer.epoxy.models;

/**
 * Ignores errors.
 */
final class NoOpErrorCallback<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
