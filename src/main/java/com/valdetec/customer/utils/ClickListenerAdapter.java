/*
 * Wraps a Kotlin one-argument function as an Android click listener. Each click invokes the
 * function with the clicked view and ignores its Unit result.
 */
package com.valdetec.customer.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1<? super View, Unit> action;

    ClickListenerAdapter(Function1<? super View, Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super View, Unit> callback = this.action;
        callback.invoke(view);
    }
}
