/*
 * Logs, at info level, any error from mapping a later page's products in InitialLoadObserver; that
 * page is then never delivered.
 */
package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

final class SearchErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.i("whatIsProductLiocal", "id name etc " + throwable);
    }
}
