/*
 * Adapts a Kotlin Function1 to the androidx.arch Function interface: apply hands its argument to
 * invoke and returns that result.
 */
package com.valdetec.customer.ui.rewards;

import kotlin.jvm.functions.Function1;

final class WalletFunctionMapper implements androidx.arch.core.util.Function {
    private final Function1 mapper;

    WalletFunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
