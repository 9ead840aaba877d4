/*
 * Adapts a Kotlin Function1 to androidx.arch.core.util.Function by passing each apply call
 * straight to invoke.
 */
package com.valdetec.customer.ui.home.store;

import kotlin.jvm.functions.Function1;

final class ApplyWrapper implements androidx.arch.core.util.Function {
    private final Function1 function;

    ApplyWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object it) {
        return this.function.invoke(it);
    }
}
