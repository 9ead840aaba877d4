package com.valdetec.customer.utils.dispatch;

import h.d.e_2;

/**
 * Lets code ask for dispatchers instead of hard-wiring them.
 */
public interface DispatcherProvider {
    e_2 ioDispatcher();

    e_2 mainDispatcher();
}
