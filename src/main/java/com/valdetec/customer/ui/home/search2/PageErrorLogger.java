package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.h0.d.k_2;

/**
 * Only logs a failure of the list mapping in PageLoadObserver. The load state is not changed.
 */
final class PageErrorLogger<T> implements h.d.l.c<Throwable> {
    public static final PageErrorLogger INSTANCE = new PageErrorLogger();

    @Override
    public final void a(Throwable throwable) {
        k_2.f(throwable, "throwable");
        Log.i("hereSomeErrorororo", "someError " + throwable);
    }
}
