package com.valdetec.customer.epoxy.models.orders;

// Errors while building the placeholder are ignored
final class IgnoreErrorConsumer<T>
implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
    }

    /**
     * It keeps no state, so one shared instance serves every bind.
     */
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
}
