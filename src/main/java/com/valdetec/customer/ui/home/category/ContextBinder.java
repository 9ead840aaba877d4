/*
 * Static helper that sets the context field of a CategoryFragment to the given Context.
 */
package com.valdetec.customer.ui.home.category;

import android.content.Context;

public final class ContextBinder {

    public static void attachContext(CategoryFragment categoryFragment, Context context) {
        categoryFragment.context=context;
    }
}
