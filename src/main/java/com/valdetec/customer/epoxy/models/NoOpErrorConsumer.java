package com.valdetec.customer.epoxy.models;

/**
 * Drops every error, so a failed stream ends without any visible effect.
 */
final class NoOpErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void a(Throwable error) {
    }
}
