/*
 * Logs, at info level, a failure of the local quantity lookup or merge in SearchResultConsumer;
 * the later page is then never delivered.
 */
package com.valdetec.customer.ui.home.search2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

final class ProductErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProductErrorLogger INSTANCE = new ProductErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.i("whatIsProductLiocal", "id name etc " + throwable);
    }
}
