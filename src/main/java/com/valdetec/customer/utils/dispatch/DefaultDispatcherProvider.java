package com.valdetec.customer.utils.dispatch;

import h.d.e_2;

/**
 * Default implementation. Callers that depend on the interface can be given other dispatchers.
 */
public class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public e_2 mainDispatcher() {
        return h.d.i.c.a.a();
    }

    @Override
    public e_2 ioDispatcher() {
        return h.d.p.a.b();
    }
}
