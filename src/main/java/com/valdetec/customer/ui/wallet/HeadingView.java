package com.valdetec.customer.ui.wallet;

/**
 * View with a single retry callback.
 */
public interface HeadingView {
    void onRetry();


}
