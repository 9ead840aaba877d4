/*
 * Supplies the two schedulers DispatcherProvider asks for: the Android main thread for UI work and
 * RxJava's shared I/O pool for blocking work.
 */
package com.valdetec.customer.utils.dispatch;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public Scheduler mainDispatcher() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler ioDispatcher() {
        return Schedulers.io();
    }
}
