package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.h0.d.k_2;

/**
 * Only logs a failure of the list mapping in InitialLoadObserver. The paging callback is not
 * called.
 */
final class SearchErrorLogger<T> implements h.d.l.c<Throwable> {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    @Override
    public final void a(Throwable throwable) {
        k_2.f(throwable, "throwable");
        Log.i("whatIsProductLiocal", "id name etc " + throwable);
    }
}
