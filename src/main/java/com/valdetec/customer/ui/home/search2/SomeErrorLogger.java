/*
 * Logs, at info level, a failure of the local quantity lookup or merge in LocalMatchConsumer; the
 * first page then never reaches Paging.
 */
package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

final class SomeErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final SomeErrorLogger INSTANCE = new SomeErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "throwable");
        Log.i("hereSomeErrorororo", "someError " + it);
    }
}
