package com.valdetec.customer.ui.address2;

import kotlin.h0.c.l_2;

/**
 * apply hands its argument to function.g and returns the result unchanged.
 */
final class FunctionAdapter implements e.b.a.c.a {
    private final l_2 function;

    FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.g(obj);
    }
}
