/*
 * Gives a SessionExpiredViewModel to a CouponDialogFragment by writing its viewModel field
 * directly.
 */
package com.valdetec.customer.ui.home.events;

public final class HomeBinder {
    public static void injectViewModel(CouponDialogFragment couponDialogFragment,
                                   SessionExpiredViewModel viewModel) {
        couponDialogFragment.viewModel = viewModel;
    }
}
