/*
 * Error consumer for the local quantity lookup of a loadAfter page; it only logs the throwable at
 * info level.
 */
package com.valdetec.customer.ui.home.collection.paging;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class LocalErrorLogger implements Consumer<Throwable> {
    public static final LocalErrorLogger INSTANCE = new LocalErrorLogger();

    LocalErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Log.i("whatIsProductLiocal", "id name etc " + th);
    }
}
