/*
 * Error consumer for the initial page's local quantity lookup; it logs the throwable at info level
 * and does not rethrow it.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class SomeErrorLogger implements Consumer<Throwable> {
    public static final SomeErrorLogger INSTANCE = new SomeErrorLogger();

    SomeErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Log.i("hereSomeErrorororo", "someError " + th);
    }
}
