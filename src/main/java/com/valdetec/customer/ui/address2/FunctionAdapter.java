package com.valdetec.customer.ui.address2;

import kotlin.jvm.functions.Function1;

/**
 * apply hands its argument to function.invoke and returns the result unchanged.
 */
final class FunctionAdapter implements androidx.arch.core.util.Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
