package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.h0.d.k_2;

/**
 * Only logs a failure of the local lookup in SearchResultConsumer. The callback is not called.
 */
final class ProductErrorLogger<T> implements h.d.l.c<Throwable> {
    public static final ProductErrorLogger INSTANCE = new ProductErrorLogger();

    @Override
    public final void a(Throwable throwable) {
        k_2.f(throwable, "throwable");
        Log.i("whatIsProductLiocal", "id name etc " + throwable);
    }
}
