package com.valdetec.customer.ui.welcome;

/**
 * Actions of the welcome screen: continue onward or retry.
 */
public interface WelcomeView {

    void onContinue();

    void onRetry();
}
