package com.valdetec.customer.ui.home.navigation.storetype;

import h.d.l.c;

/**
 * An error handler that drops every throwable, so a failed placeholder step ends silently.
 */
final class ThrowableIgnoreConsumer<T>
implements c<Throwable> {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    ThrowableIgnoreConsumer() {
    }

    @Override
    public final void a(Throwable it) {
    }
}
