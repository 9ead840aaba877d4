/*
 * Error consumer for the loadAfter product-mapping stream; it only logs the throwable at info
 * level.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class AfterErrorLogger implements Consumer<Throwable> {
    public static final AfterErrorLogger INSTANCE = new AfterErrorLogger();

    AfterErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        // The error is swallowed, so that page never reaches the paging callback.
        Log.i("whatIsProductLiocal", "id name etc " + th);
    }
}
