/*
 * Error consumer that swallows every throwable, so a failed placeholder task in StoreTypeAdapter
 * ends silently instead of crashing.
 */
package com.valdetec.customer.ui.home.navigation.storetype;

import io.reactivex.functions.Consumer;

final class ThrowableIgnoreConsumer<T>
implements Consumer<Throwable> {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    ThrowableIgnoreConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
