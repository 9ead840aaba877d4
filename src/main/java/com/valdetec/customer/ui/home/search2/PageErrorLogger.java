/*
 * Logs, at info level, any error from the first-page mapping stream in PageLoadObserver; the
 * stream then ends and no page is delivered.
 */
package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

final class PageErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final PageErrorLogger INSTANCE = new PageErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.i("hereSomeErrorororo", "someError " + throwable);
    }
}
