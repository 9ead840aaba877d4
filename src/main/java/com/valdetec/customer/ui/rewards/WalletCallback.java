package com.valdetec.customer.ui.rewards;

/**
 * Asks the wallet screen to reload its data.
 */
public interface WalletCallback {
    void onRefresh();
}
