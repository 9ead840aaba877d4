/*
 * Wraps a Kotlin Function1 as an androidx Function, so a Kotlin lambda can be passed where the
 * arch-core mapping interface is expected.
 */
package com.valdetec.customer.ui.home.category;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

final class MapFunctionAdapter<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> mapper;

    MapFunctionAdapter(Function1<? super T, ? extends R> mapper) {
        this.mapper = mapper;
    }

    @Override 
    public final R apply(T t) {
        return this.mapper.invoke(t);
    }
}
