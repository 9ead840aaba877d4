package com.valdetec.customer.epoxy.models;

/**
 * Drops every error, so a failed stream ends without any visible effect.
 */
final class NoOpErrorConsumer<T> implements h.d.l.c<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void a(Throwable error) {
    }
}
