package com.valdetec.customer.ui.settings;

/**
 * Screen callbacks that switch between empty, loading, content and error states, plus a retry
 * hook.
 */
public interface SlotSelectView  {
    void showEmpty();
    void showLoading();
    void showContent();
    void onRetry();
    void showError();

}
