package com.valdetec.customer.ui.wallet;

/**
 * View with a single back callback.
 */
public interface HeadingView {
    void onBack();


}
