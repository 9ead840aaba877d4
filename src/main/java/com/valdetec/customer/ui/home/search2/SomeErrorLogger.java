package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.h0.d.k_2;

/**
 * Only logs a failure of the local lookup in LocalMatchConsumer. The callback is not called.
 */
final class SomeErrorLogger<T> implements h.d.l.c<Throwable> {
    public static final SomeErrorLogger INSTANCE = new SomeErrorLogger();

    @Override
    public final void a(Throwable it) {
        k_2.f(it, "throwable");
        Log.i("hereSomeErrorororo", "someError " + it);
    }
}
