/*
 * Wraps a Kotlin Function1 so it can be passed where an androidx.arch Function is expected; apply
 * simply forwards to invoke.
 */
package com.valdetec.customer.ui.home.search;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an androidx Function.
final class FunctionAdapter implements Function {
    private final Function1 mapper;

    FunctionAdapter(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Raw types: argument and result pass through untyped, so any cast is up to the wrapped
        // function and the caller.
        return this.mapper.invoke(obj);
    }
}
