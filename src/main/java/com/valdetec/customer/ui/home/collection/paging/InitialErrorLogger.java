/*
 * Error consumer for the initial page's mapping stream; it logs the throwable at info level and
 * does nothing more.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class InitialErrorLogger implements Consumer<Throwable> {
    public static final InitialErrorLogger INSTANCE = new InitialErrorLogger();

    InitialErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Log.i("hereSomeErrorororo", "someError " + th);
    }
}
