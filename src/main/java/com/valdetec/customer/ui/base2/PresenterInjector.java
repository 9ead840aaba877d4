/*
 * Assigns the given CouponViewModel to the dialog's viewModel field directly.
 */
package com.valdetec.customer.ui.base2;

public final class PresenterInjector {
    public static void inject(CouponDialog dialog, CouponViewModel viewModel) {
        dialog.viewModel = viewModel;
    }
}
