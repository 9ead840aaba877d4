package com.valdetec.customer.utils.dispatch;

import io.reactivex.Scheduler;

/**
 * Lets code ask for dispatchers instead of hard-wiring them.
 * <p>
 * Also the scheduler provider of the paging sources: io() and ui()/main() name the same two
 * schedulers, and Kotlin callers read them as the properties ioDispatcher and mainDispatcher.
 */
public interface DispatcherProvider {
    Scheduler ioDispatcher();

    Scheduler mainDispatcher();

    default Scheduler getIoDispatcher() {
        return ioDispatcher();
    }

    default Scheduler getMainDispatcher() {
        return mainDispatcher();
    }

    default Scheduler io() {
        return ioDispatcher();
    }

    default Scheduler ui() {
        return mainDispatcher();
    }

    default Scheduler main() {
        return mainDispatcher();
    }
}
