package com.valdetec.customer.ui.welcome;

/**
 * Actions of the welcome screen: continue onward or ask for the location permission.
 */
public interface WelcomeView {

    void onContinue();

    void requestLocationPermission();
}
