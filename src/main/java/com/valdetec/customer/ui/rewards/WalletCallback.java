package com.valdetec.customer.ui.rewards;

/**
 * Asks the rewards screen to go back.
 */
public interface WalletCallback {
    void onBack();
}
