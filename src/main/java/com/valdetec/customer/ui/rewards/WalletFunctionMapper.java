package com.valdetec.customer.ui.rewards;

import kotlin.h0.c.l_2;

/**
 * Forwards each apply call to the wrapped mapper and returns its result unchanged.
 */
final class WalletFunctionMapper implements e.b.a.c.a {
    private final l_2 mapper;

    WalletFunctionMapper(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.g(obj);
    }
}
