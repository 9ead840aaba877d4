package com.valdetec.customer.ui.home.store;

import kotlin.h0.c.l_2;

/**
 * Forwards apply to the wrapped function and returns its result unchanged.
 */
final class ApplyWrapper implements e.b.a.c.a {
    private final l_2 function;

    ApplyWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object it) {
        return this.function.g(it);
    }
}
