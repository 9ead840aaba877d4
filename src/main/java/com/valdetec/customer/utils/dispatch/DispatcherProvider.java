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

    /*
     * Kotlin callers read the dispatchers as properties (ioDispatcher, mainDispatcher) and others
     * call io(), main() and ui(): each returns one of the two dispatchers above.
     */
    default Scheduler getIoDispatcher() {
        return ioDispatcher();
    }

    default Scheduler getMainDispatcher() {
        return mainDispatcher();
    }

    default Scheduler io() {
        return ioDispatcher();
    }

    default Scheduler main() {
        return mainDispatcher();
    }

    default Scheduler ui() {
        return mainDispatcher();
    }
}
