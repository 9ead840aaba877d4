package com.valdetec.customer.ui.callback;

/**
 * Callbacks for the empty screen's button: shop now, retry, refresh, or no action.
 */
public interface ScreenActions {
    void onShopNow();
    void onRetry();
    void onRefresh();
    void onNoAction();
}
